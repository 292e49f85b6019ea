/*
 * Tests DataManager's list loading against a local DataServer. One test checks that a list is
 * requested once and then served from memory. The other points the app at a folder named none and
 * checks that the list ends empty and the screens show nothing, with no uncaught exception. After
 * each test, StandIn.start sets belbeno.data.url back to the shared server, because serve changes
 * it.
 */
package org.belbeno.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.belbeno.android.schedule.ScheduleItem;
import org.belbeno.android.schedule.ScheduleItemActivity;
import org.belbeno.android.speakers.Speaker;
import org.belbeno.android.speakers.SpeakerActivity;
import org.belbeno.stubs.DataServer;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        // The cached lists are dropped first so the next call really fetches. The count is read
        // before the call because earlier tests in this JVM may already have requested the file.
        StandIn.forgetLists();
        int asked = StandIn.sServer.requestCount("/people.json");
        List<ArrayList<Speaker>> got = new ArrayList<>();

        DataManager.getSpeakers().subscribe(got::add);
        // The first list arrives asynchronously, so the test idles until it is delivered.
        StandIn.idleUntil(() -> got.size() == 1);
        assertEquals(12, got.get(0).size());
        assertEquals(asked + 1, StandIn.sServer.requestCount("/people.json"));

        DataManager.getSpeakers().subscribe(got::add);
        // No idle comes before this line, so the second subscription delivered the same list
        // object synchronously, and the request count shows it never reached the server.
        assertSame(got.get(0), got.get(1));
        assertEquals(asked + 1, StandIn.sServer.requestCount("/people.json"));
    }

    @Test
    public void serverErrorEndsTheListEmptyAndTheScreensShowNothingWithoutCrashing() throws Exception {
        // serve also drops the cached lists and calls DataManager.init again, so the following
        // fetches go to this server.
        DataServer failing = StandIn.serve(new File(System.getProperty("belbeno.stubs"), "none"));
        List<ScheduleItem> items = new ArrayList<>();
        boolean[] completed = {false};

        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions thrown uncaught on the test thread are collected instead of ending the test.
        // The finally block restores the previous handler.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));

        // The main screen, the direct subscription and both detail screens all start their fetches
        // before the wait below.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        DataManager.getSchedule().subscribe(items::addAll, error -> {}, () -> completed[0] = true);
        Robolectric.buildActivity(ScheduleItemActivity.class,
                new Intent().putExtra(ScheduleItemActivity.ARG_SCHEDULE_ITEM, 1)).setup();
        Robolectric.buildActivity(SpeakerActivity.class, new Intent().putExtra(SpeakerActivity.ARG_SPEAKER, 1)).setup();
        try {
            // Waits until the schedule subscription has completed and each file has seen exactly
            // the request count this test expects.
            StandIn.idleUntil(() -> completed[0] && failing.requestCount("/schedule_items.json") == 3
                    && failing.requestCount("/people.json") == 1);
            // The sleep and a last idle give late callbacks a chance to run, so a crash in one of
            // them lands in crashes before the handler is restored.
            Thread.sleep(200);
            StandIn.idleUntil(() -> true);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
            failing.stop();
        }

        // The collected errors become the failure message, so a crash shows its cause.
        assertTrue(crashes.toString(), crashes.isEmpty());

        assertTrue(items.isEmpty());
        // An empty schedule gives zero pages and no day titles.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(0, ((LinearLayout) main.findViewById(R.id.pager_title_strip)).getChildCount());
    }
}
