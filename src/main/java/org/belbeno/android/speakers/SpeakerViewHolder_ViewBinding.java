/*
 * Sets a SpeakerViewHolder's name and affiliation fields to the required text views found in a
 * source, and sets them back to null on unbind. A second unbind throws because the target has
 * already been dropped.
 */
package org.belbeno.android.speakers;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.belbeno.android.R;

public class SpeakerViewHolder_ViewBinding<T extends SpeakerViewHolder> implements Unbinder {
    protected T target;

    public SpeakerViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mName = finder.findRequiredViewAsType(source, org.belbeno.android.R.id.speaker_name, "field 'mName'", TextView.class);
        target.mAffiliation = finder.findRequiredViewAsType(source, org.belbeno.android.R.id.speaker_affiliation, "field 'mAffiliation'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mName = null;
        target.mAffiliation = null;

        this.target = null;
    }
}
