/*
 * Assigns SponsorViewHolder's banner view on construction and keeps the holder, so unbind can
 * clear that field later.
 */
package org.belbeno.android.about;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.belbeno.android.R;
import org.belbeno.android.view.BelbenoImageView;

public class SponsorViewHolder_ViewBinding<T extends SponsorViewHolder> implements Unbinder {
  protected T target;

  public SponsorViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout lacks R.id.banner or it is not a BelbenoImageView.
    target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BelbenoImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be undone only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBanner = null;

    this.target = null;
  }
}
