/*
 * Shows a conference schedule as a ViewPager with one page per day and a row of clickable day
 * titles above it. onCreateView binds the views and calls loadSchedule. loadSchedule streams items
 * from DataManager, keeps those the filter allows, groups them by day, hands each day to the
 * adapter and adds a title view for it to the strip. onPageSelected recolours the titles so that
 * the current day stands out. The options menu opens a filter dialog; confirming it saves the
 * choices and runs loadSchedule again.
 */
package org.belbeno.android.schedule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;

import org.belbeno.android.DataManager;
import org.belbeno.android.FilterManager;
import org.belbeno.android.R;
import org.belbeno.android.BelbenoFragment;
import org.belbeno.android.common.DateUtils;

import rx.Observable;
import rx.Subscription;
import rx.observables.GroupedObservable;

public class ScheduleFragment extends BelbenoFragment implements ViewPager.OnPageChangeListener {
    /**
     * Filled by the view binding during ButterKnife.bind in onCreateView; it holds one title view
     * per day page.
     */
    @BindView(R.id.pager_title_strip) protected LinearLayout mPagerTitleStrip;
    @BindView(R.id.pager) protected ViewPager mPager;

    /**
     * Titles in the same order as the adapter's pages, so a title's index in this list is also its
     * page index, both for clicks and for highlighting.
     */
    private ArrayList<TextView> mPagerTitles = new ArrayList<>();
    private SchedulePagerAdapter mPagerAdapter;
    /**
     * The latest schedule load, kept so that a reload can cancel it first.
     */
    private Subscription mSchedule;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this the fragment's menu, and so the filter item, would not be shown.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_schedule, container, false);
        ButterKnife.bind(this, v);

        // Keeps up to ten pages on each side of the current one alive instead of recreating them
        // while swiping.
        mPager.setOffscreenPageLimit(10);
        // The fragment is its own listener, so a swipe reaches onPageSelected and moves the
        // highlight.
        mPager.addOnPageChangeListener(this);

        // Runs after binding because loading writes into mPager and mPagerTitleStrip.
        loadSchedule();

        return v;
    }

    /**
     * This runs again after the filter dialog is confirmed, so the adapter, titles and strip are
     * all rebuilt from scratch. Items with an empty research stream always pass the filter. Items
     * are sorted by comparing startTime strings, so their order is only chronological if the
     * string format sorts that way. Pages are keyed by year and day of year. A load still running
     * is dropped, so its days do not land in the new pages.
     */
    private void loadSchedule() {
        mPagerAdapter = new SchedulePagerAdapter(mContext);
        mPager.setAdapter(mPagerAdapter);
        mPagerTitles.clear();
        mPagerTitleStrip.removeAllViews();

        // One page per day, filled with the items that pass the current filter
        if (mSchedule != null) mSchedule.unsubscribe();
        // Inside the subscriber, addPage runs before the title is inflated, so getCount() - 1 is
        // that day's index. After each day's title is added, onPageSelected(0) runs again and
        // highlights the first page.
        mSchedule = DataManager.getSchedule()
                .flatMap(Observable::from)
                .sorted((o1, o2) -> o1.startTime.compareTo(o2.startTime))
                .filter(scheduleItem -> TextUtils.isEmpty(scheduleItem.researchStream)
                        || (FilterManager.isEnabled(FilterManager.Category.SPORT_PSYCHOLOGY)
                        && scheduleItem.researchStream.toLowerCase().contains("sport"))
                        || (FilterManager.isEnabled(FilterManager.Category.EXERCISE_PSYCHOLOGY)
                        && scheduleItem.researchStream.toLowerCase().contains("exercise"))
                        || (FilterManager.isEnabled(FilterManager.Category.PSYCHOMOTOR_LEARNING)
                        && scheduleItem.researchStream.toLowerCase().contains("learning")))
                .groupBy(scheduleItem -> {
                    Calendar start = DateUtils.getCalendar(scheduleItem.startTime);
                    // DAY_OF_YEAR is at most 366, so keys within a year never overlap and sort in
                    // date order. For example, 1 March 2017 is day 60, which gives 2017 * 1000 +
                    // 60 = 2017060.
                    return start.get(Calendar.YEAR) * 1000 + start.get(Calendar.DAY_OF_YEAR);
                })
                // Each day is collected at once, so groupBy keeps requesting items; sorted then
                // orders the collected days
                .flatMap(day -> day.toList().map(items -> GroupedObservable.from(day.getKey(), Observable.from(items))))
                .sorted((o1, o2) -> o1.getKey().compareTo(o2.getKey()))
                .subscribe(scheduleItemObservable -> scheduleItemObservable.toList()
                        .map(ArrayList::new)
                        .doOnNext(mPagerAdapter::addPage)
                        .map(scheduleItems -> (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_pager_title, null))
                        .doOnNext(textView -> textView.setText(mPagerAdapter.getPageTitle(mPagerAdapter.getCount() -1)))
                        .doOnNext(textView -> textView.setOnClickListener(tv -> mPager.setCurrentItem(mPagerTitles.indexOf(tv))))
                        .doOnNext(textView -> mPagerTitles.add(textView))
                        .doOnNext(textView -> mPagerTitleStrip.addView(textView))
                        .toList()
                        .subscribe(schedule -> onPageSelected(0)));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.schedule, menu);
        // The schedule menu is inflated before the superclass adds its own entries.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored. Every path returns false, so the selection is still
        // offered to other handlers.
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case R.id.filter : {
                // Inflated without a parent because the dialog attaches it through setView.
                View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_filter, null);
                ScheduleFilterViewHolder filter = new ScheduleFilterViewHolder(dialogView);

                new AlertDialog.Builder(mContext)
                        .setTitle(R.string.dialog_filter_title)
                        .setMessage(R.string.dialog_filter_description)
                        .setView(dialogView)
                        .setNegativeButton(R.string.button_cancel, null)
                        .setPositiveButton(R.string.button_ok, (dialog, which) -> {
                            // save only runs on OK; Cancel has no listener, so it leaves the
                            // stored filter unchanged.
                            filter.save();
                            // Rebuilds every page so the new filter takes effect straight away.
                            loadSchedule();
                        })
                        .show();
                break;
            }
            default: {
                break;
            }
        }

        return false;
    }

    /**
     * Not needed here; the interface requires it.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // Only the title whose index equals position gets the primary colour. For example, with
        // three days and position 1, the middle title is primary and the other two use the
        // disabled colour.
        Observable.from(mPagerTitles)
                .doOnNext(tv -> tv.setTextColor(ContextCompat.getColor(mContext, mPagerTitles.indexOf(tv) == position ? R.color.text_primary_light : R.color.text_disabled_light)))
                .subscribe();
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
