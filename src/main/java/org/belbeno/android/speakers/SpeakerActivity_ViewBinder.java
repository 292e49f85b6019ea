/*
 * Creates the binding object that links SpeakerActivity's fields to views found in the given
 * source.
 */
package org.belbeno.android.speakers;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpeakerActivity_ViewBinder implements ViewBinder<SpeakerActivity> {
  @Override
  public Unbinder bind(Finder finder, SpeakerActivity target, Object source) {
    return new SpeakerActivity_ViewBinding<>(target, finder, source);
  }
}
