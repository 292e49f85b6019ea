/*
 * Shows the detail screen for one schedule entry, chosen by the int id in the intent extra.
 * onCreate binds the views and prepares the co-author list. It then scans the schedule stream for
 * the first entry with that id and fills the text fields through bindView. Only after that entry
 * arrives are the speakers loaded. Those whose id appears in the entry's people list are kept,
 * ordered as that list orders them, and split into a main speaker card and a co-author list.
 * Optional sections are made visible only when they have content.
 */
package org.belbeno.android.schedule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.belbeno.android.DataManager;
import org.belbeno.android.R;
import org.belbeno.android.BelbenoActivity;
import org.belbeno.android.common.DateUtils;
import org.belbeno.android.speakers.Speaker;
import org.belbeno.android.speakers.SpeakerAdapter;

import rx.Observable;

public class ScheduleItemActivity extends BelbenoActivity {

	/**
	 * Intent extra key whose value is the entry's int id, as ScheduleViewHolder puts it.
	 */
	public final static String ARG_SCHEDULE_ITEM = "schedule_item";

	@BindView(R.id.name)            protected TextView mTitle;
	@BindView(R.id.description)     protected TextView mDescription;
	@BindView(R.id.time)            protected TextView mTime;
	@BindView(R.id.location)        protected TextView mLocation;
	@BindView(R.id.final_decision)  protected TextView mFinalDecision;
	@BindView(R.id.favorite)        protected TextView mFavorite;
	@BindView(R.id.speaker_title)   protected TextView mSpeakerTitle;
	@BindView(R.id.speaker_card)    protected FrameLayout mSpeakerCard;
	@BindView(R.id.speaker_name)    protected TextView mSpeakerName;
	@BindView(R.id.speaker_affiliation)  protected TextView mSpeakerAffiliation;
	@BindView(R.id.co_author_title)   protected TextView mCoAuthorTitle;
	@BindView(R.id.co_author_list)    protected RecyclerView mCoAuthorList;
	@BindView(R.id.abstract_title)  protected TextView mAbstractTitle;
	@BindView(R.id.abstract_card)   protected FrameLayout mAbstractCard;
	@BindView(R.id.abstract_text)   protected TextView mAbstract;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schedule_item);
		setTitle(R.string.app_name);
		ButterKnife.bind(this);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Created once and captured by the speaker callback below, which appends every speaker
		// after the first to it.
		SpeakerAdapter adapter = new SpeakerAdapter(this);
		mCoAuthorList.setLayoutManager(new LinearLayoutManager(this));
		mCoAuthorList.setNestedScrollingEnabled(false);
		mCoAuthorList.setAdapter(adapter);

		// -1 when the extra is absent. No item has that id, so take(1) ends empty and the screen
		// stays blank, as it does when the schedule cannot be loaded.
		final int id = getIntent().getIntExtra(ARG_SCHEDULE_ITEM, -1);
		DataManager.getSchedule()
				.flatMap(scheduleItems -> Observable.from(scheduleItems))
				.filter(scheduleItem -> scheduleItem.id == id)
				.take(1)
				.doOnNext(scheduleItem -> bindView(scheduleItem))
				.subscribe(scheduleItem -> {
					DataManager.getSpeakers()
							.flatMap(speakers -> Observable.from(speakers))
							.filter(speaker -> scheduleItem.people != null && scheduleItem.people.contains(speaker.id))
							// Keep speakers in the order they are listed for the item
							.toSortedList((s1, s2) -> {
								// Whichever id turns up first in people decides. For people [7, 3,
								// 9], comparing ids 9 and 3 stops at 3 and returns 1, so 3 sorts
								// before 9. The 0 fallback only applies to ids absent from people,
								// which the filter already removed.
								for (int i : scheduleItem.people) {
									if (i == s1.id) return -1;
									else if (i == s2.id) return 1;
								}
								return 0;
							}).subscribe(speakers -> {
								for (int i = 0; i < speakers.size(); i++) {
									Speaker speaker = speakers.get(i);
									// Index 0 is the main speaker. With three speakers, one fills
									// the card and two go to the co-author list.
									if (i == 0) {
										mSpeakerTitle.setVisibility(View.VISIBLE);
										mSpeakerCard.setVisibility(View.VISIBLE);
										mSpeakerName.setText(speaker.name);
										mSpeakerAffiliation.setText(speaker.affiliation);

									} else {
										mCoAuthorTitle.setVisibility(View.VISIBLE);
										mCoAuthorList.setVisibility(View.VISIBLE);
										adapter.addItem(speaker);
									}
								}
							});
				});
	}

	final void bindView(ScheduleItem scheduleItem) {
		mTitle.setText(scheduleItem.title);
		mTime.setText(DateUtils.getTime(scheduleItem.startTime)
				+ " - " + DateUtils.getTime(scheduleItem.endTime));
		mLocation.setText(scheduleItem.room);

		if (!TextUtils.isEmpty(scheduleItem.researchStream)) {
			mDescription.setVisibility(View.VISIBLE);
			mDescription.setText(scheduleItem.researchStream);
		}
		if (!TextUtils.isEmpty(scheduleItem.finalDecision)) {
			mFinalDecision.setVisibility(View.VISIBLE);
			mFinalDecision.setText(scheduleItem.finalDecision);
		}
		if (!TextUtils.isEmpty(scheduleItem.abstractText)) {
			mAbstractTitle.setVisibility(View.VISIBLE);
			mAbstractCard.setVisibility(View.VISIBLE);
			mAbstract.setText(scheduleItem.abstractText);
		}
		// Toggling and then re-running bindView refreshes the button's color and label. The re-run
		// also replaces this listener and rewrites the other fields with the same values.
		mFavorite.setOnClickListener(v -> {
			DataManager.toggleFavorite(scheduleItem.id);
			bindView(scheduleItem);
		});
		// Favorite state is read from DataManager on every bind, so it reflects the latest toggle.
		boolean isFavorite = DataManager.isFavorite(scheduleItem.id);
		mFavorite.setTextColor(ContextCompat.getColor(this, isFavorite ? R.color.color_primary : R.color.text_secondary));
		mFavorite.setText(isFavorite ? R.string.button_unfavorite : R.string.button_favorite);
	}
}
