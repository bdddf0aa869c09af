/*
 * Checks that the launcher intent resolves to MainActivity and that the menu's buttons open the
 * screens in SCREENS order. It also checks that each screen's Menú button returns to MainActivity.
 * Navigation is read back from the intents Robolectric records when one activity starts another,
 * without moving to the new screen.
 */
package com.galvitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Same order as the menu's buttons, with the history screen last.
     */
    private static final Class<?>[] SCREENS = {McmActivity.class, McdActivity.class,
            PercentActivity.class, EsprimerActivity.class, ProporActivity.class,
            TrigoActivity.class, HistorialActivity.class};

    /**
     * Takes the next recorded started intent off Robolectric's record for that activity, so after
     * each click the call sees that click's own intent.
     */
    private static String nextScreen(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theLauncherOpensTheMenuWhoseButtonsOpenEachScreenInOrder() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galvitor");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The content view's single child holds the buttons; its child count must equal
        // SCREENS.length so that index i lines up in both.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(SCREENS.length, buttons.getChildCount());
        for (int i = 0; i < SCREENS.length; i++) {
            buttons.getChildAt(i).performClick();
            assertEquals(SCREENS[i].getName(), nextScreen(menu));
        }
    }

    @Test
    public void everyScreensMenuButtonGoesBackToTheMenu() {
        for (Class<?> screen : SCREENS) {
            Activity activity = Screens.open(screen.asSubclass(Activity.class));
            Screens.press(activity, "Menú");
            // The screen's simple name is the failure message, naming the screen whose button went
            // wrong.
            assertEquals(screen.getSimpleName(), MainActivity.class.getName(), nextScreen(activity));
        }
    }
}
