package com.galvitor;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: use a screen as its user does, and read back what the app saved. */
final class Screens {

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks the button that shows this label. */
    static void press(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button) {
                view.performClick();
                return;
            }
        }
        fail("no button " + label);
    }

    /** Types each value into the field beside it, then presses Calcula. */
    static void calculate(Activity activity, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        press(activity, "Calcula");
    }

    static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every saved row, newest first, as its columns tipus to res3 joined by |. */
    static List<String> saved() {
        CalcDB base = new CalcDB(RuntimeEnvironment.getApplication(), "BaseCalcDB", null, 1);
        List<String> rows = new ArrayList<>();
        try (Cursor c = base.getReadableDatabase().rawQuery(
                "SELECT tipus, op1, op2, res1, res2, res3 FROM operacio ORDER BY _id DESC", null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|"
                        + c.getString(3) + "|" + c.getString(4) + "|" + c.getString(5));
            }
        }
        base.close();
        return rows;
    }
}
