/*
 * Adapter over ScheduleItem values. It inflates list_item_schedule rows without attaching them to
 * the parent and wraps each in a ScheduleViewHolder given this adapter.
 */
package org.belbeno.android.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvilix.recycleradapter.MBAdapter;
import com.lanvilix.recycleradapter.MBViewHolder;

import org.belbeno.android.R;

public class ScheduleAdapter extends MBAdapter<ScheduleItem>
{
	public ScheduleAdapter(Context context)
	{
		super(context);
	}

	@Override
	public MBViewHolder<ScheduleItem> onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup)
	{
		return new ScheduleViewHolder(this, layoutInflater.inflate(R.layout.list_item_schedule, viewGroup, false));
	}
}
