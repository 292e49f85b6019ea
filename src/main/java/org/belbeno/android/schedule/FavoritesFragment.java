/*
 * Lists only the favorite schedule entries. onCreateView binds the list view and filters
 * DataManager's schedule by DataManager.isFavorite on each item id. It hands the result to a
 * ScheduleAdapter set on the list.
 */
package org.belbeno.android.schedule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import org.belbeno.android.DataManager;
import org.belbeno.android.R;
import org.belbeno.android.BelbenoFragment;

import rx.Observable;

public class FavoritesFragment extends BelbenoFragment
{
	@BindView(R.id.favorites)
	protected RecyclerView mFavorites;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_favorites, container, false);
		ButterKnife.bind(this, view);

		ScheduleAdapter adapter = new ScheduleAdapter(mContext);
		// toList emits a single list only after the schedule observable completes. Items from
		// every schedule list it emitted end up together, and an observable that never completes
		// leaves the adapter empty.
		DataManager.getSchedule()
								.flatMap(scheduleItems -> Observable.from(scheduleItems))
								.filter(scheduleItem -> DataManager.isFavorite(scheduleItem.id))
								.toList()
								.map(scheduleItems -> new ArrayList<>(scheduleItems))
								.subscribe(adapter::setItems);

		mFavorites.setLayoutManager(new LinearLayoutManager(mContext));
		mFavorites.setAdapter(adapter);

		return view;
	}
}
