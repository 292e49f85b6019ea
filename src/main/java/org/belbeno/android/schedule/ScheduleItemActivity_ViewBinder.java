/*
 * Hands view binding for ScheduleItemActivity to ScheduleItemActivity_ViewBinding, returning it as
 * the Unbinder that later clears the fields.
 */
package org.belbeno.android.schedule;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScheduleItemActivity_ViewBinder implements ViewBinder<ScheduleItemActivity> {
  @Override
  public Unbinder bind(Finder finder, ScheduleItemActivity target, Object source) {
    return new ScheduleItemActivity_ViewBinding<>(target, finder, source);
  }
}
