/*
 * Gives ButterKnife a SpeakersFragment_ViewBinding for a fragment and its view source, and returns
 * it as the Unbinder.
 */
package org.belbeno.android.speakers;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpeakersFragment_ViewBinder implements ViewBinder<SpeakersFragment> {
  @Override public Unbinder bind(Finder finder, SpeakersFragment target, Object source) {
    return new SpeakersFragment_ViewBinding<>(target, finder, source);
  }
}
