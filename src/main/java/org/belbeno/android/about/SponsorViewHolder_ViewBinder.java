/*
 * Creates the SponsorViewHolder_ViewBinding that fills the holder's banner field from the source
 * view, and returns it as the Unbinder for that field.
 */
package org.belbeno.android.about;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SponsorViewHolder_ViewBinder implements ViewBinder<SponsorViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SponsorViewHolder target, Object source) {
    return new SponsorViewHolder_ViewBinding<>(target, finder, source);
  }
}
