/*
 * Assigns ScheduleFilterViewHolder's sport, exercise and psychomotor switches on construction and
 * keeps the holder, so unbind can null those fields.
 */
package org.belbeno.android.schedule;

import android.support.v7.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.belbeno.android.R;

public class ScheduleFilterViewHolder_ViewBinding<T extends ScheduleFilterViewHolder> implements Unbinder {
  protected T target;

  public ScheduleFilterViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the source lacks that id or the view found is not a SwitchCompat, and
    // the message names the field.
    target.mSport = finder.findRequiredViewAsType(source, R.id.sport, "field 'mSport'", SwitchCompat.class);
    target.mExercise = finder.findRequiredViewAsType(source, R.id.exercise, "field 'mExercise'", SwitchCompat.class);
    target.mPsychomotor = finder.findRequiredViewAsType(source, R.id.psychomotor, "field 'mPsychomotor'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSport = null;
    target.mExercise = null;
    target.mPsychomotor = null;

    this.target = null;
  }
}
