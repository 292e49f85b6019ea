/*
 * Tests the schedule item screen and favorites: opening an item from the Day 1 list, its fields
 * and co-authors, and toggling favorites. It checks that favorites appear on the Favorites tab in
 * schedule order, that optional sections stay hidden, and that a favorite is still set after
 * DataManager.init runs again. The helper open builds ScheduleItemActivity for an id and waits
 * until the name is filled in, because the item arrives asynchronously.
 */
package org.belbeno.android.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.belbeno.android.DataManager;
import org.belbeno.android.MainActivity;
import org.belbeno.android.R;
import org.belbeno.android.StandIn;
import org.belbeno.android.speakers.Speaker;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScheduleItemTest {
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void rowOpensTheItemWithPresenterAndCoAuthorsInOrder() throws Exception {
        // pages sorts by left edge, so index 0 is the Day 1 list.
        RecyclerView day1 = StandIn.pages(StandIn.openSchedule()).get(0);
        View row = null;
        // Only rows already laid out are searched, so the title being looked for must be among the
        // visible rows of Day 1.
        for (int i = 0; i < day1.getChildCount(); i++) {
            if (text(day1.getChildAt(i), R.id.title).equals("Pre-competition anxiety in young swimmers")) row = day1.getChildAt(i);
        }
        row.performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // detail activity from that intent itself.
        Intent intent = shadowOf((Activity) day1.getContext()).getNextStartedActivity();
        ScheduleItemActivity details = Robolectric.buildActivity(ScheduleItemActivity.class, intent).setup().get();
        RecyclerView coAuthors = (RecyclerView) details.findViewById(R.id.co_author_list);
        // Co-authors load separately, so the test waits until both are in the adapter.
        StandIn.idleUntil(() -> coAuthors.getAdapter().getItemCount() == 2);

        View screen = details.getWindow().getDecorView();
        assertEquals("Pre-competition anxiety in young swimmers", text(screen, R.id.name));
        // The time line shows the start and end on a 12-hour clock, joined by a dash.
        assertEquals("10:30 AM - 10:50 AM", text(screen, R.id.time));
        assertEquals("Room A", text(screen, R.id.location));
        assertEquals("Sport Psychology", text(screen, R.id.description));
        assertEquals("Accepted as oral", text(screen, R.id.final_decision));
        assertEquals(View.VISIBLE, details.findViewById(R.id.abstract_card).getVisibility());
        assertEquals("Sofia Rossi", text(screen, R.id.speaker_name));
        assertEquals("University of Bologna", text(screen, R.id.speaker_affiliation));
        // The presenter is shown in the speaker card, and only the co-authors are in this list, in
        // the expected order.
        List<Speaker> speakers = StandIn.items(coAuthors);
        assertEquals(Arrays.asList("Liam Fitzgerald", "Amelia Dawson"),
                speakers.stream().map(speaker -> speaker.name).collect(Collectors.toList()));

        // Pressing the Up arrow must finish the detail screen.
        shadowOf(details).clickMenuItem(android.R.id.home);
        assertTrue(details.isFinishing());
    }

    @Test
    public void favoritesTabListsTheFavoritedItemsInScheduleOrder() throws Exception {
        // Favoriting item 10 must change the button to Unfavorite in color_primary right away.
        TextView favorite = (TextView) open(10).findViewById(R.id.favorite);
        favorite.performClick();
        assertEquals("Unfavorite", favorite.getText().toString());
        assertEquals(ContextCompat.getColor(favorite.getContext(), R.color.color_primary), favorite.getCurrentTextColor());
        // Item 3 is favorited after item 10, yet the tab is expected to list 3 first, so the order
        // follows the schedule, not the order of favoriting.
        open(3).findViewById(R.id.favorite).performClick();

        MainActivity main = StandIn.openTab(2);
        StandIn.idleUntil(() -> favorites(main).equals(Arrays.asList(3, 10)));

        favorite = (TextView) open(3).findViewById(R.id.favorite);
        favorite.performClick();
        assertEquals("Favorite", favorite.getText().toString());
        assertEquals(ContextCompat.getColor(favorite.getContext(), R.color.text_secondary), favorite.getCurrentTextColor());
        // Leaving the tab and coming back makes the Favorites list load again, so the removal of
        // item 3 shows up.
        StandIn.tap(main, 0);
        StandIn.tap(main, 2);
        StandIn.idleUntil(() -> favorites(main).equals(Arrays.asList(10)));
    }

    @Test
    public void optionalSectionsStayHiddenAndFavoritesOutlastARestart() throws Exception {
        ScheduleItemActivity details = open(1);
        // The speaker card appears only after the item's data has arrived, so waiting for it shows
        // that the hidden sections below were checked on a loaded screen.
        StandIn.idleUntil(() -> details.findViewById(R.id.speaker_card).getVisibility() == View.VISIBLE);
        for (int id : new int[] {R.id.description, R.id.final_decision, R.id.abstract_title, R.id.abstract_card,
                R.id.co_author_title, R.id.co_author_list}) {
            assertEquals(View.GONE, details.findViewById(id).getVisibility());
        }

        // Running init again must not reset favorites, so item 7 must still be a favorite, as it
        // would be after a restart.
        DataManager.toggleFavorite(7);
        DataManager.init(RuntimeEnvironment.getApplication());
        assertTrue(DataManager.isFavorite(7));
    }

    private static ScheduleItemActivity open(int id) throws Exception {
        Intent intent = new Intent().putExtra(ScheduleItemActivity.ARG_SCHEDULE_ITEM, id);
        ScheduleItemActivity details = Robolectric.buildActivity(ScheduleItemActivity.class, intent).setup().get();
        StandIn.idleUntil(() -> text(details.getWindow().getDecorView(), R.id.name).length() > 0);
        return details;
    }

    private static List<Integer> favorites(MainActivity main) {
        View list = main.getSupportFragmentManager().findFragmentById(R.id.fragment_frame).getView();
        // Returns null while the frame holds a fragment whose view is not a list.
        if (!(list instanceof RecyclerView)) return null;
        return StandIn.<ScheduleItem>items((RecyclerView) list).stream().map(item -> item.id).collect(Collectors.toList());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
