package org.belbeno.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.belbeno.android.schedule.ScheduleItem;
import org.belbeno.android.speakers.Speaker;
import org.belbeno.stubs.DataServer;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @After
    public void backToTheStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void fetchesAListOnceThenServesItFromMemory() throws Exception {
        StandIn.forgetLists();
        int asked = StandIn.sServer.requestCount("/people.json");
        List<ArrayList<Speaker>> got = new ArrayList<>();

        DataManager.getSpeakers().subscribe(got::add);
        StandIn.idleUntil(() -> got.size() == 1);
        assertEquals(12, got.get(0).size());
        assertEquals(asked + 1, StandIn.sServer.requestCount("/people.json"));

        DataManager.getSpeakers().subscribe(got::add);
        assertSame(got.get(0), got.get(1));
        assertEquals(asked + 1, StandIn.sServer.requestCount("/people.json"));
    }

    @Test
    public void serverErrorEndsTheListEmptyAndTheScheduleShowsNoPage() throws Exception {
        DataServer failing = new DataServer(new File(System.getProperty("belbeno.stubs"), "none"), 0);
        System.setProperty("belbeno.data.url", failing.url());
        StandIn.forgetLists();
        DataManager.init(RuntimeEnvironment.getApplication());
        List<ScheduleItem> items = new ArrayList<>();
        boolean[] completed = {false};

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        DataManager.getSchedule().subscribe(items::addAll, error -> {}, () -> completed[0] = true);
        StandIn.idleUntil(() -> completed[0] && failing.requestCount("/schedule_items.json") == 2);
        Thread.sleep(200);
        StandIn.idleUntil(() -> true);
        failing.stop();

        assertTrue(items.isEmpty());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(0, ((LinearLayout) main.findViewById(R.id.pager_title_strip)).getChildCount());
    }
}
