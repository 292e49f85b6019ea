/*
 * Hands view binding for ScheduleViewHolder to ScheduleViewHolder_ViewBinding, creating one
 * binding per target and source view.
 */
package org.belbeno.android.schedule;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScheduleViewHolder_ViewBinder implements ViewBinder<ScheduleViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ScheduleViewHolder target, Object source) {
    return new ScheduleViewHolder_ViewBinding<>(target, finder, source);
  }
}
