/*
 * Tests the Schedule tab. It checks one ViewPager page per day titled Day 1 to Day 3, items in
 * start-time order, the category filter dialog and its stored choices, days from different months
 * placed in date order, and no duplicated pages when tabs are switched while the schedule loads.
 * The helpers read the pages left to right through StandIn and collect each page's adapter items,
 * so the assertions see everything a list holds, not just the rows on screen.
 */
package org.belbeno.android.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.belbeno.android.FilterManager;
import org.belbeno.android.MainActivity;
import org.belbeno.android.R;
import org.belbeno.android.StandIn;
import org.belbeno.stubs.DataServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void showsOnePagePerDayWithItsTitle() throws Exception {
        ViewPager pager = StandIn.openSchedule();
        LinearLayout titles = (LinearLayout) ((Activity) pager.getContext()).findViewById(R.id.pager_title_strip);

        List<List<ScheduleItem>> days = days(pager);
        // The shared server's data spans 15 to 17 June 2026 with 23 items in all.
        assertEquals(3, days.size());
        int count = 0;
        for (int day = 0; day < 3; day++) {
            assertEquals("Day " + (day + 1), ((TextView) titles.getChildAt(day)).getText().toString());
            // previous starts empty, so the first item always passes. Comparing the strings works
            // because the start times are fixed-width dates, e.g. 2026-06-15T09:00:00 sorts before
            // 2026-06-15T10:30:00.
            String previous = "";
            for (ScheduleItem item : days.get(day)) {
                assertEquals("2026-06-" + (15 + day), item.startTime.substring(0, 10));
                assertTrue(previous.compareTo(item.startTime) <= 0);
                previous = item.startTime;
                count++;
            }
        }
        assertEquals(23, count);

        // Tapping the third title moves the pager to it. Afterwards only that title uses
        // text_primary_light, and the others use text_disabled_light.
        titles.getChildAt(2).performClick();
        StandIn.idleUntil(() -> pager.getCurrentItem() == 2);
        for (int day = 0; day < 3; day++) {
            assertEquals(ContextCompat.getColor(pager.getContext(), day == 2 ? R.color.text_primary_light : R.color.text_disabled_light),
                    ((TextView) titles.getChildAt(day)).getCurrentTextColor());
        }
    }

    @Test
    public void filterHidesTheSwitchedOffCategory() throws Exception {
        ViewPager pager = StandIn.openSchedule();

        AlertDialog dialog = openFilter(pager);
        // The Sport Psychology switch starts checked. Clicking it turns it off, and the positive
        // button applies the change.
        assertTrue(((SwitchCompat) dialog.findViewById(R.id.sport)).isChecked());
        dialog.findViewById(R.id.sport).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        List<ScheduleItem> items = all(pager);
        // Of the 23 items, the 6 in Sport Psychology are hidden, which leaves 17.
        assertEquals(17, items.size());
        for (ScheduleItem item : items) {
            assertFalse(item.title, TextUtils.equals("Sport Psychology", item.researchStream));
        }
        // Running init again must still report Sport Psychology as off and Exercise Psychology as
        // on, so the choice outlasts a restart.
        FilterManager.init(RuntimeEnvironment.getApplication());
        assertFalse(FilterManager.isEnabled(FilterManager.Category.SPORT_PSYCHOLOGY));
        assertTrue(FilterManager.isEnabled(FilterManager.Category.EXERCISE_PSYCHOLOGY));
    }

    @Test
    public void cancelKeepsThePagesAndItemsWithoutStreamPassEveryFilter() throws Exception {
        ViewPager pager = StandIn.openSchedule();

        AlertDialog dialog = openFilter(pager);
        dialog.findViewById(R.id.sport).performClick();
        // The negative button discards the toggle, so the filter stays on and all 23 items remain.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(FilterManager.isEnabled(FilterManager.Category.SPORT_PSYCHOLOGY));
        assertEquals(23, all(pager).size());

        dialog = openFilter(pager);
        // With all three categories off, the 5 items left are exactly those with no research
        // stream, so such items pass every filter.
        for (int id : new int[] {R.id.sport, R.id.exercise, R.id.psychomotor}) {
            dialog.findViewById(id).performClick();
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<ScheduleItem> items = all(pager);
        assertEquals(5, items.size());
        for (ScheduleItem item : items) {
            assertTrue(item.title, TextUtils.isEmpty(item.researchStream));
        }
    }

    @Test
    public void daysOfDifferentMonthsGetTheirOwnPagesInDateOrder() throws Exception {
        File data = Files.createTempDirectory("schedule").toFile();
        StringBuilder json = new StringBuilder();
        for (String day : new String[] {"07-30", "06-30", "07-01"}) {
            // Each id is the JSON's length at that point, so the ids differ: the first item gets
            // 7, the length of [{"id":. The days are written out of order and span two months.
            json.append(json.length() == 0 ? "[" : ",").append("{\"id\":").append(json.length())
                    .append(",\"title\":\"").append(day).append("\",\"start_time\":\"2026-").append(day)
                    .append("T09:00:00\",\"end_time\":\"2026-").append(day).append("T10:00:00\"}");
        }
        Files.write(new File(data, "schedule_items.json").toPath(), json.append("]").toString().getBytes(StandardCharsets.UTF_8));
        DataServer server = StandIn.serve(data);
        try {
            List<List<ScheduleItem>> days = days(StandIn.openSchedule());
            // The expected order sorts by full date. Sorting by day of month alone would wrongly
            // put 07-01 first.
            assertEquals(3, days.size());
            for (int day = 0; day < 3; day++) {
                assertEquals(1, days.get(day).size());
                assertEquals(new String[] {"06-30", "07-01", "07-30"}[day], days.get(day).get(0).title);
            }
        } finally {
            // Restores the shared server and drops the lists fetched from the temp folder, so
            // later tests fetch from the shared server again.
            server.stop();
            StandIn.forgetLists();
            StandIn.start();
        }
    }

    @Test
    public void switchingTabsWhileTheScheduleLoadsShowsEachDayOnce() throws Exception {
        // The cached lists are dropped so the schedule really fetches. The hook swaps the
        // new-thread scheduler for a TestScheduler, so work scheduled on it waits until
        // triggerActions. This keeps the schedule loading while the tabs switch.
        StandIn.forgetLists();
        TestScheduler requests = new TestScheduler();
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> requests);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        try {
            StandIn.tap(main, 1);
            StandIn.tap(main, 0);
            // Releases all held work at once, after leaving the Schedule tab and returning to it.
            // The reset in finally restores the normal schedulers for other tests.
            requests.triggerActions();
        } finally {
            RxJavaHooks.reset();
        }
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        StandIn.idleUntil(() -> pager.getAdapter().getCount() > 0);
        // Exactly three pages and three titles means each day was added only once.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((LinearLayout) main.findViewById(R.id.pager_title_strip)).getChildCount());
    }

    private static AlertDialog openFilter(ViewPager pager) throws Exception {
        shadowOf((Activity) pager.getContext()).clickMenuItem(R.id.filter);
        // Polls until the newest dialog exists and is showing before it is returned.
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static List<List<ScheduleItem>> days(ViewPager pager) throws Exception {
        List<List<ScheduleItem>> days = new ArrayList<>();
        // StandIn.pages returns the lists sorted by their left edge, so days come in page order.
        StandIn.pages(pager).forEach(page -> days.add(StandIn.items(page)));
        return days;
    }

    private static List<ScheduleItem> all(ViewPager pager) throws Exception {
        List<ScheduleItem> items = new ArrayList<>();
        days(pager).forEach(items::addAll);
        return items;
    }
}
