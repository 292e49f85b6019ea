/*
 * Checks MainActivity's bottom tabs. The app starts on Schedule with the four titles in order.
 * Tapping a tab shows its fragment and tints it, and going back to People shows the same fragment
 * instance again. assertTabSelected checks every tab, so a tab left tinted also fails.
 */
package org.belbeno.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import org.belbeno.android.schedule.ScheduleFragment;
import org.belbeno.android.speakers.SpeakersFragment;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void startsOnTheScheduleTab() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // Also confirms the app runs with BelbenoApp as its application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BelbenoApp);
        String[] texts = {"Schedule", "People", "Favorites", "About"};
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], activity.mTabTitles[i].getText().toString());
        }
        assertTabSelected(activity, 0);
        assertTrue(shown(activity) instanceof ScheduleFragment);
    }

    @Test
    public void tappingATabShowsItsFragmentAndTintsIt() throws Exception {
        MainActivity activity = StandIn.openTab(1);
        assertTrue(shown(activity) instanceof SpeakersFragment);
        assertTabSelected(activity, 1);
        Fragment people = shown(activity);

        activity.mTabButtons[0].performClick();
        // Swapping the fragment is asynchronous, so the test polls instead of asserting right
        // after the click.
        StandIn.idleUntil(() -> shown(activity) instanceof ScheduleFragment);
        assertTabSelected(activity, 0);
        activity.mTabButtons[1].performClick();
        // An identity check: the People fragment is kept and shown again, not recreated.
        StandIn.idleUntil(() -> shown(activity) == people);
    }

    private static Fragment shown(MainActivity activity) {
        // The visible tab is whichever fragment occupies fragment_frame.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
    }

    private static void assertTabSelected(MainActivity activity, int tab) {
        for (int i = 0; i < activity.mTabIcons.length; i++) {
            // The selected tab expects color_primary_dark and every other tab text_secondary,
            // checked on both the icon tint and the title text color.
            int color = ContextCompat.getColor(activity, i == tab ? R.color.color_primary_dark : R.color.text_secondary);
            assertEquals(color, activity.mTabIcons[i].getTint());
            assertEquals(color, activity.mTabTitles[i].getCurrentTextColor());
        }
    }
}
