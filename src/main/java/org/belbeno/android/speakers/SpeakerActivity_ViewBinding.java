/*
 * Fills SpeakerActivity's name, affiliation, presentations title and presentation list fields with
 * views found by id in a source, and on unbind sets them back to null. The constructor does every
 * lookup at once. Unbind may be called only once, and after that the target is no longer held.
 */
package org.belbeno.android.speakers;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.belbeno.android.R;

public class SpeakerActivity_ViewBinding<T extends SpeakerActivity> implements Unbinder {
    protected T target;

    public SpeakerActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each view is required and must have the declared type, and the quoted field name
        // identifies the lookup that failed.
        target.mName = finder.findRequiredViewAsType(source, org.belbeno.android.R.id.speaker_name, "field 'mName'", TextView.class);
        target.mAffiliation = finder.findRequiredViewAsType(source, org.belbeno.android.R.id.speaker_affiliation, "field 'mAffiliation'", TextView.class);
        target.mPresentationsTitle = finder.findRequiredViewAsType(source, org.belbeno.android.R.id.presentations_title, "field 'mPresentationsTitle'", TextView.class);
        target.mPresentations = finder.findRequiredViewAsType(source, org.belbeno.android.R.id.presentations, "field 'mPresentations'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mName = null;
        target.mAffiliation = null;
        target.mPresentationsTitle = null;
        target.mPresentations = null;

        // Clearing target makes any later unbind throw instead of touching the activity again.
        this.target = null;
    }
}
