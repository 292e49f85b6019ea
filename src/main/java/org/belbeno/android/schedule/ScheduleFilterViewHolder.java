/*
 * Keeps three category switches in step with FilterManager. The constructor binds the switches and
 * sets each one from its category's stored state, and save writes each switch's current state
 * back.
 */
package org.belbeno.android.schedule;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.belbeno.android.FilterManager;
import org.belbeno.android.R;

public class ScheduleFilterViewHolder
{
	@BindView(R.id.sport)
	public SwitchCompat mSport;

	@BindView(R.id.exercise)
	public SwitchCompat mExercise;

	@BindView(R.id.psychomotor)
	public SwitchCompat mPsychomotor;

	public ScheduleFilterViewHolder(View view)
	{
		ButterKnife.bind(this, view);

		mSport.setChecked(FilterManager.isEnabled(FilterManager.Category.SPORT_PSYCHOLOGY));
		mExercise.setChecked(FilterManager.isEnabled(FilterManager.Category.EXERCISE_PSYCHOLOGY));
		mPsychomotor.setChecked(FilterManager.isEnabled(FilterManager.Category.PSYCHOMOTOR_LEARNING));
	}

	/**
	 * Switch changes reach FilterManager only when this is called; until then, toggles made in the
	 * view are not stored.
	 */
	public void save()
	{
		FilterManager.setEnabled(FilterManager.Category.SPORT_PSYCHOLOGY, mSport.isChecked());
		FilterManager.setEnabled(FilterManager.Category.EXERCISE_PSYCHOLOGY, mExercise.isChecked());
		FilterManager.setEnabled(FilterManager.Category.PSYCHOMOTOR_LEARNING, mPsychomotor.isChecked());
	}
}
