package org.belbeno.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import org.belbeno.android.schedule.ScheduleFragment;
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

        assertTrue(RuntimeEnvironment.getApplication() instanceof BelbenoApp);
        int[] titles = {R.id.schedule_title, R.id.people_title, R.id.favorites_title, R.id.about_title};
        String[] texts = {"Schedule", "People", "Favorites", "About"};
        for (int i = 0; i < titles.length; i++) {
            TextView title = (TextView) activity.findViewById(titles[i]);
            assertEquals(texts[i], title.getText().toString());
            assertEquals(ContextCompat.getColor(activity, i == 0 ? R.color.color_primary_dark : R.color.text_secondary),
                    title.getCurrentTextColor());
        }
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_frame) instanceof ScheduleFragment);
    }
}
