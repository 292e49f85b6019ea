/*
 * Builds one vertical RecyclerView page for each list of schedule items passed to addPage, and
 * serves those pages to a ViewPager by position. Pages are created once and kept for the adapter's
 * lifetime. instantiateItem attaches a stored view and destroyItem detaches it. isViewFromObject
 * compares by identity because the view itself is the page key.
 */
package org.belbeno.android.schedule;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.belbeno.android.R;

/**
 * A basic {@link PagerAdapter} for paginated schedules
 */

public class SchedulePagerAdapter extends PagerAdapter {

	private Context               mContext;
	/**
	 * The index in this list is the pager position.
	 */
	private ArrayList<RecyclerView> mPages;

	public SchedulePagerAdapter(Context context) {
		mContext = context;
		mPages = new ArrayList<>();
	}

	public void addPage(ArrayList<ScheduleItem> scheduleItems) {
		ScheduleAdapter adapter = new ScheduleAdapter(mContext);
		adapter.setItems(scheduleItems);

		int padding = mContext.getResources().getDimensionPixelSize(R.dimen.list_vertical_margin);
		RecyclerView schedule = new RecyclerView(mContext);
		schedule.setPadding(0, padding, 0, padding);
		schedule.setClipChildren(false);
		// Children are not clipped to the padding, so rows scroll through the top and bottom
		// margin.
		schedule.setClipToPadding(false);
		schedule.setLayoutManager(new LinearLayoutManager(mContext));
		schedule.setAdapter(adapter);
		mPages.add(schedule);

		// Tells the pager that getCount changed so the new page appears.
		notifyDataSetChanged();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = mPages.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (object instanceof View) {
			container.removeView((View) object);
		}
	}

	@Override
	public int getCount() {
		return mPages.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Pages are numbered from 1, so position 0 is titled with "1".
		return mContext.getString(R.string.title_page, String.valueOf(position + 1));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
