/*
 * Looks up the title, time and location text views in a source view and stores them in a
 * ScheduleViewHolder's fields, then clears those fields again on unbind.
 */
package org.belbeno.android.schedule;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.belbeno.android.R;

public class ScheduleViewHolder_ViewBinding<T extends ScheduleViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required, so a missing view makes it fail, and the quoted field name shows
     * which field it was for.
     */
    public ScheduleViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mTitle = finder.findRequiredViewAsType(source, org.belbeno.android.R.id.title, "field 'mTitle'", TextView.class);
        target.mTime = finder.findRequiredViewAsType(source, org.belbeno.android.R.id.time, "field 'mTime'", TextView.class);
        target.mLocation = finder.findRequiredViewAsType(source, org.belbeno.android.R.id.location, "field 'mLocation'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbind may run only once, because a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mTime = null;
        target.mLocation = null;

        this.target = null;
    }
}
