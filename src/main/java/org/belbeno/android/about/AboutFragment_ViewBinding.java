/*
 * Binds an AboutFragment's mSponsors field to the RecyclerView with id about in the source view.
 * unbind clears that field and drops the target, so a second unbind throws IllegalStateException.
 */
package org.belbeno.android.about;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.belbeno.android.R;

public class AboutFragment_ViewBinding<T extends AboutFragment> implements Unbinder {
  protected T target;

  public AboutFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSponsors = finder.findRequiredViewAsType(source, R.id.about, "field 'mSponsors'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSponsors = null;

    this.target = null;
  }
}
