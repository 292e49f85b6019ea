/*
 * Tests the People tab and the speaker screen. It checks the twelve names in alphabetical order,
 * case-insensitive search with a clear button, an empty result, and a speaker's presentations
 * sorted by start time, each opening its item. openPeople sets mMain and mList, which names() and
 * the tests rely on, so each test calls it first.
 */
package org.belbeno.android.speakers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.belbeno.android.MainActivity;
import org.belbeno.android.R;
import org.belbeno.android.StandIn;
import org.belbeno.android.schedule.ScheduleItem;
import org.belbeno.android.schedule.ScheduleItemActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    /**
     * The order the list shows, so an index here equals the adapter position used by StandIn.row.
     */
    private static final List<String> ALL = Arrays.asList("Amelia Dawson", "Chen Wei", "Daniel Schmidt",
            "Fatima El Amrani", "Hanna Kowalska", "Jonas Berg", "Kenji Matsuda", "Liam Fitzgerald", "Maria Alvarez",
            "Olivia Turner", "Pierre Dubois", "Sofia Rossi");

    private MainActivity mMain;
    private RecyclerView mList;

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void searchKeepsMatchingNamesIgnoringCaseAndClearBringsAllBack() throws Exception {
        openPeople();
        EditText search = (EditText) mMain.findViewById(R.id.search);

        // "aN" matches "an" regardless of case: Daniel, Amrani and Hanna contain it, and no other
        // name does.
        search.setText("aN");
        StandIn.idleUntil(() -> names().equals(Arrays.asList("Daniel Schmidt", "Fatima El Amrani", "Hanna Kowalska")));

        // Clear must empty the field, and the list must then go back to all twelve names.
        mMain.findViewById(R.id.clear).performClick();
        assertEquals("", search.getText().toString());
        StandIn.idleUntil(() -> names().equals(ALL));
    }

    @Test
    public void speakerShowsPresentationsByStartTime() throws Exception {
        openPeople();
        StandIn.row(mList, ALL.indexOf("Jonas Berg")).performClick();
        Intent intent = shadowOf(mMain).getNextStartedActivity();
        SpeakerActivity speaker = Robolectric.buildActivity(SpeakerActivity.class, intent).setup().get();
        RecyclerView presentations = (RecyclerView) speaker.findViewById(R.id.presentations);
        StandIn.idleUntil(() -> presentations.getAdapter().getItemCount() > 0);

        // These fields are read directly from the activity, so they must already be set by the
        // time the presentations have loaded.
        assertEquals("Jonas Berg", speaker.mName.getText().toString());
        assertEquals("Norwegian School of Sport Sciences", speaker.mAffiliation.getText().toString());
        assertEquals(View.VISIBLE, speaker.mPresentationsTitle.getVisibility());
        assertEquals(View.VISIBLE, presentations.getVisibility());
        // Jonas Berg's items 5, 14 and 17, in order of start time.
        assertEquals(Arrays.asList(5, 14, 17), StandIn.<ScheduleItem>items(presentations).stream()
                .map(item -> item.id).collect(Collectors.toList()));

        StandIn.row(presentations, 0).performClick();
        Intent details = shadowOf(speaker).getNextStartedActivity();
        assertEquals(ScheduleItemActivity.class.getName(), details.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the comparison with 5.
        assertEquals(5, details.getIntExtra(ScheduleItemActivity.ARG_SCHEDULE_ITEM, -1));
        // Pressing the Up arrow must finish the speaker screen.
        shadowOf(speaker).clickMenuItem(android.R.id.home);
        assertTrue(speaker.isFinishing());
    }

    @Test
    public void searchThatMatchesNobodyLeavesAnEmptyList() throws Exception {
        openPeople();
        ((EditText) mMain.findViewById(R.id.search)).setText("xyz");
        StandIn.idleUntil(() -> names().isEmpty());
    }

    private void openPeople() throws Exception {
        mMain = StandIn.openTab(1);
        mList = (RecyclerView) mMain.findViewById(R.id.speakers);
        // Waits until the whole list is loaded before a test starts searching or tapping.
        StandIn.idleUntil(() -> names().equals(ALL));
    }

    private List<String> names() {
        return StandIn.<Speaker>items(mList).stream().map(speaker -> speaker.name).collect(Collectors.toList());
    }
}
