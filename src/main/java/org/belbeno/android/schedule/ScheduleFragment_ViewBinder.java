/*
 * Creates the binding that fills ScheduleFragment's view fields from a source whenever ButterKnife
 * binds that fragment.
 */
package org.belbeno.android.schedule;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScheduleFragment_ViewBinder implements ViewBinder<ScheduleFragment> {

    @Override
    public Unbinder bind(Finder finder, ScheduleFragment target, Object source) {
        return new ScheduleFragment_ViewBinding(target, finder, source);
    }
}
