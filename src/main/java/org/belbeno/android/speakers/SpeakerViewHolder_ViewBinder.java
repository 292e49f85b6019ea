/*
 * Creates the binding object that links SpeakerViewHolder's text fields to views found in the
 * given source.
 */
package org.belbeno.android.speakers;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpeakerViewHolder_ViewBinder implements ViewBinder<SpeakerViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SpeakerViewHolder target, Object source) {
    return new SpeakerViewHolder_ViewBinding<>(target, finder, source);
  }
}
