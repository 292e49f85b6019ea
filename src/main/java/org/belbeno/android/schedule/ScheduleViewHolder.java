/*
 * Fills one schedule row with title, time range and room, and makes a tap open
 * ScheduleItemActivity for that row's item id.
 */
package org.belbeno.android.schedule;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvilix.recycleradapter.MBAdapter;
import com.lanvilix.recycleradapter.MBViewHolder;

import org.belbeno.android.R;
import org.belbeno.android.common.DateUtils;

public class ScheduleViewHolder extends MBViewHolder<ScheduleItem> {

	@BindView(R.id.title)    protected TextView mTitle;
	@BindView(R.id.time)     protected TextView mTime;
	@BindView(R.id.location) protected TextView mLocation;

	public ScheduleViewHolder(MBAdapter<ScheduleItem> mbAdapter, View itemView) {
		super(mbAdapter, itemView);
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void bind(int position) {
		ScheduleItem scheduleItem = mAdapter.getItem(position);
		// Set on every bind because holders are reused across positions; the lambda captures the
		// item for the current position.
		this.itemView.setOnClickListener(v -> {
			Intent intent = new Intent(mContext, ScheduleItemActivity.class);
			intent.putExtra(ScheduleItemActivity.ARG_SCHEDULE_ITEM, scheduleItem.id);
			mContext.startActivity(intent);
		});
		mTitle.setText(scheduleItem.title);
		// Start and end are formatted separately by DateUtils and joined as "start - end".
		mTime.setText(DateUtils.getTime(scheduleItem.startTime)
				+ " - " + DateUtils.getTime(scheduleItem.endTime));
		mLocation.setText(scheduleItem.room);
	}
}
