/*
 * Fills the fragment's three @BindView fields from the inflated view, and nulls them again on
 * unbind.
 */
package org.belbeno.android.speakers;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.belbeno.android.R;

public class SpeakersFragment_ViewBinding<T extends SpeakersFragment> implements Unbinder {
  protected T target;

  public SpeakersFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class. The
    // quoted string names the field in that error.
    target.mSearch = finder.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", EditText.class);
    target.mClear = finder.findRequiredViewAsType(source, R.id.clear, "field 'mClear'", ImageView.class);
    target.mSpeakers = finder.findRequiredViewAsType(source, R.id.speakers, "field 'mSpeakers'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearch = null;
    target.mClear = null;
    target.mSpeakers = null;

    this.target = null;
  }
}
