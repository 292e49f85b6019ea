/*
 * Builds a FavoritesFragment_ViewBinding for the given fragment and source, and returns it as the
 * Unbinder for those view bindings.
 */
package org.belbeno.android.schedule;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FavoritesFragment_ViewBinder implements ViewBinder<FavoritesFragment> {
  @Override
  public Unbinder bind(Finder finder, FavoritesFragment target, Object source) {
    return new FavoritesFragment_ViewBinding<>(target, finder, source);
  }
}
