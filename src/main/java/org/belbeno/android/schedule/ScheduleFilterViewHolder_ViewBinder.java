/*
 * Creates the ScheduleFilterViewHolder_ViewBinding that assigns the holder's three switch fields
 * from the source view, and returns it as their Unbinder.
 */
package org.belbeno.android.schedule;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScheduleFilterViewHolder_ViewBinder implements ViewBinder<ScheduleFilterViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ScheduleFilterViewHolder target, Object source) {
    return new ScheduleFilterViewHolder_ViewBinding<>(target, finder, source);
  }
}
