/*
 * Drives each calculator screen through Screens as a user would: it types values into the fields,
 * presses Calcula, then compares the result views and the rows that saved() reads back newest
 * first. Each test opens its screens fresh. The saved-row checks count on the database holding
 * only what that test method wrote. Cases cover a normal result, edge inputs such as zero, an
 * angle of 90 and a product beyond the int range, and inputs that must give a message and save
 * nothing.
 */
package com.galvitor;

import static com.galvitor.Screens.calculate;
import static com.galvitor.Screens.open;
import static com.galvitor.Screens.saved;
import static com.galvitor.Screens.shown;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * Field ids in the order calculate types the values, so the position of each string in a call
     * matches its place in these arrays.
     */
    private static final int[] TWO_NUMBERS = {R.id.editText1, R.id.editText2};
    private static final int[] PERCENT = {R.id.editText31, R.id.editText32};
    private static final int[] PRIME = {R.id.editText41};
    private static final int[] PROPORTION = {R.id.editText51, R.id.editText52, R.id.editText53, R.id.editText54};
    private static final int[] ANGLE = {R.id.editText61};

    @Test
    public void mcmShowsAndSavesTheLeastCommonMultiple() {
        McmActivity mcm = open(McmActivity.class);
        // lcm(4, 6) = 4·6 / gcd 2 = 12; the saved row holds single spaces in res2 and res3.
        calculate(mcm, TWO_NUMBERS, "4", "6");
        assertEquals("12", shown(mcm, R.id.textView4));
        assertEquals("m.c.m.|4|6|12| | ", saved().get(0));
        // A zero operand is expected to give 0 rather than a message.
        calculate(mcm, TWO_NUMBERS, "0", "6");
        assertEquals("0", shown(mcm, R.id.textView4));
    }

    @Test
    public void mcdShowsAndSavesTheGreatestCommonDivisor() {
        McdActivity mcd = open(McdActivity.class);
        // gcd(12, 18) = 6.
        calculate(mcd, TWO_NUMBERS, "12", "18");
        assertEquals("6", shown(mcd, R.id.textView4));
        assertEquals("M.C.D.|12|18|6| | ", saved().get(0));
    }

    @Test
    public void percentShowsAndSavesThePartTheIncreaseAndTheDecrease() {
        PercentActivity percent = open(PercentActivity.class);
        // 15% of 50 is 7.5, yet 7 is expected, and then 57 = 50 + 7 and 43 = 50 − 7, so every
        // result is a whole number with the .5 dropped.
        calculate(percent, PERCENT, "50", "15");
        assertEquals("El 15% de 50 és 7", shown(percent, R.id.textView34));
        assertEquals("50 incrementat en un 15% és 57", shown(percent, R.id.textView35));
        assertEquals("50 decrementat en un 15% és 43", shown(percent, R.id.textView36));
        assertEquals("Percentatges|50|15%|%: 7|inc: 57|dec: 43", saved().get(0));
        // 30000000 × 80 = 2,400,000,000 is past Integer.MAX_VALUE (2,147,483,647), so this expects
        // the right part, 24000000, even where that product would wrap in an int.
        calculate(percent, PERCENT, "30000000", "80");
        assertEquals("El 80% de 30000000 és 24000000", shown(percent, R.id.textView34));
    }

    @Test
    public void esprimerAnswersBelowTwoAPrimeAndANumberWithADivisor() {
        EsprimerActivity esprimer = open(EsprimerActivity.class);
        // 1 is below two and so not prime; 9 = 3·3 has a divisor though it is odd.
        calculate(esprimer, PRIME, "1");
        assertEquals("El nombre 1 NO és PRIMER", shown(esprimer, R.id.textView44));
        calculate(esprimer, PRIME, "7");
        assertEquals("El nombre 7 Sí és PRIMER", shown(esprimer, R.id.textView44));
        calculate(esprimer, PRIME, "9");
        assertEquals("El nombre 9 NO és PRIMER", shown(esprimer, R.id.textView44));
        // Newest first: index 0 is the 9 row, so index 1 is the 7 row.
        assertEquals("ÉsPrimer?|7| |Sí és PRIMER| | ", saved().get(1));
    }

    @Test
    public void proporAnswersDirectInverseOrNone() {
        ProporActivity propor = open(ProporActivity.class);
        // 1/2 = 3/6, direct proportion.
        calculate(propor, PROPORTION, "1", "2", "3", "6");
        assertEquals("Són DIRECTAMENT prop.", shown(propor, R.id.textView54));
        // 2/3 against 6/4: the cross products 2·6 and 3·4 are both 12, inverse proportion.
        calculate(propor, PROPORTION, "2", "3", "6", "4");
        assertEquals("Són INVERSAMENT prop.", shown(propor, R.id.textView54));
        calculate(propor, PROPORTION, "1", "2", "3", "4");
        assertEquals("No són proporcionals", shown(propor, R.id.textView54));
        // Unlike the lcm rows, res2 and res3 here are empty strings, not single spaces.
        assertEquals("Proporcionalitat|1/2|3/4|No són proporcionals||", saved().get(0));
    }

    @Test
    public void trigoRoundsToTwoDecimalsAndHasNoTangentAtNinety() {
        TrigoActivity trigo = open(TrigoActivity.class);
        // sin 45° = cos 45° ≈ 0.7071 shows as 0.71; tan 45° is exactly 1 and shows as 1.0, with no
        // padding to two places.
        calculate(trigo, ANGLE, "45");
        assertEquals("El sinus de 45 és 0.71", shown(trigo, R.id.textView64));
        assertEquals("El cosinus de 45 és 0.71", shown(trigo, R.id.textView65));
        assertEquals("La tangent de 45 és 1.0", shown(trigo, R.id.textView66));
        // At 90° the tangent is undefined, so text replaces the number while sin and cos are still
        // saved.
        calculate(trigo, ANGLE, "90");
        assertEquals("La tangent de 90 No Existeix", shown(trigo, R.id.textView66));
        assertEquals("Trigonometria|45||sin: 0.71|cos: 0.71|tan: 1.0", saved().get(1));
        assertEquals("Trigonometria|90||sin: 1.0|cos: 0.0|tan: No Existeix", saved().get(0));
    }

    @Test
    public void anEmptyFieldShowsTheMessageClearsOldResultsAndSavesNothing() {
        // An empty field array types nothing, so the fresh screen's fields stay blank when Calcula
        // is pressed.
        assertMessage(McmActivity.class, new int[0], R.id.textView4, "introdueix valors enters");
        assertMessage(McdActivity.class, new int[0], R.id.textView4, "introdueix valors enters");
        assertMessage(EsprimerActivity.class, new int[0], R.id.textView44, "introdueix un valor enter");
        assertMessage(ProporActivity.class, new int[0], R.id.textView54, "introdueix valors enters");
        PercentActivity percent = open(PercentActivity.class);
        // The valid run first fills every result view, so the blank run after it proves the other
        // views are emptied rather than left holding 57 and 43.
        calculate(percent, PERCENT, "50", "15");
        calculate(percent, PERCENT, "50", "");
        assertEquals("introdueix valors enters", shown(percent, R.id.textView34));
        assertEquals("", shown(percent, R.id.textView35) + shown(percent, R.id.textView36));
        TrigoActivity trigo = open(TrigoActivity.class);
        calculate(trigo, ANGLE, "45");
        calculate(trigo, ANGLE, "");
        assertEquals("introdueix un valors en graus", shown(trigo, R.id.textView64));
        assertEquals("", shown(trigo, R.id.textView65) + shown(trigo, R.id.textView66));
        // Only the two valid runs, percent 50 and 15 and trigo 45, are saved.
        assertEquals(2, saved().size());
    }

    @Test
    public void aLoneMinusOrANumberTooLongForIntShowsTheMessageAndSavesNothing() {
        // A lone minus sign is not a number and 99999999999 is past the int range, so both must
        // give the same message as an empty field.
        assertMessage(EsprimerActivity.class, PRIME, R.id.textView44, "introdueix un valor enter", "-");
        assertMessage(McmActivity.class, TWO_NUMBERS, R.id.textView4, "introdueix valors enters", "99999999999", "4");
        assertMessage(McdActivity.class, TWO_NUMBERS, R.id.textView4, "introdueix valors enters", "4", "99999999999");
        assertMessage(PercentActivity.class, PERCENT, R.id.textView34, "introdueix valors enters", "-", "15");
        assertMessage(ProporActivity.class, PROPORTION, R.id.textView54, "introdueix valors enters", "1", "2", "3", "-");
        assertMessage(TrigoActivity.class, ANGLE, R.id.textView64, "introdueix un valors en graus", "-");
        assertEquals(0, saved().size());
    }

    /**
     * Opens a fresh screen, types the values into the fields in order, presses Calcula and checks
     * the message in the given result view.
     */
    private static void assertMessage(Class<? extends Activity> screen, int[] fields, int result, String message, String... values) {
        Activity activity = open(screen);
        calculate(activity, fields, values);
        assertEquals(message, shown(activity, result));
    }
}
