/*
 * Fills the database by running the lcm screen, then opens the history screen and reads its text.
 * The tests check the empty message, the cap of five entries and the newest-first order.
 */
package com.galvitor;

import static com.galvitor.Screens.calculate;
import static com.galvitor.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Reads the first child of the content view's first child, where the history screen puts its
     * whole listing as one text.
     */
    private static String history() {
        ViewGroup content = open(HistorialActivity.class).findViewById(R.id.content);
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void withNothingSavedTheHistorySaysSo() {
        assertEquals("No hi ha registres encara", history());
    }

    @Test
    public void theHistoryListsTheLastFiveSavedOperationsNewestFirst() {
        McmActivity mcm = open(McmActivity.class);
        for (int n = 1; n <= 6; n++) {
            // Six runs of n with 5; the newest, 6 and 5, gives lcm 30.
            calculate(mcm, new int[] {R.id.editText1, R.id.editText2}, String.valueOf(n), "5");
        }
        String history = history();
        // The check stops at the date's first character, since the rest depends on when the test
        // runs.
        assertTrue(history, history.startsWith("tipus operació: m.c.m.\noperands: 6    5\nResultats: 30        \ndata: 2"));
        // Splitting on the header gives one more piece than there are entries, so five entries
        // give six pieces.
        assertEquals(5, history.split("tipus operació: ").length - 1);
        assertTrue(history.indexOf("operands: 3 ") < history.indexOf("operands: 2 "));
        // The first run, the oldest of six, falls outside the five shown.
        assertFalse(history.contains("operands: 1 "));
    }
}
