/*
 * Looks up the title strip and the pager by id in the source and stores them in the fragment's
 * fields. unbind clears those fields and the held target.
 */
package org.belbeno.android.schedule;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.belbeno.android.R;

public class ScheduleFragment_ViewBinding<T extends ScheduleFragment> implements Unbinder {
    protected T target;

    public ScheduleFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The description string names the field in the error raised when the view is missing or
        // has another type.
        target.mPagerTitleStrip = finder.findRequiredViewAsType(source, R.id.pager_title_strip, "field 'mPagerTitleStrip'", LinearLayout.class);
        target.mPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null below, so a second call to unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mPagerTitleStrip = null;
        target.mPager = null;

        this.target = null;
    }
}
