/*
 * Binds a FavoritesFragment's mFavorites field to the RecyclerView with id favorites in the source
 * view. unbind clears that field and drops the target, so calling unbind twice throws
 * IllegalStateException.
 */
package org.belbeno.android.schedule;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.belbeno.android.R;

public class FavoritesFragment_ViewBinding<T extends FavoritesFragment> implements Unbinder {
  protected T target;

  public FavoritesFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mFavorites = finder.findRequiredViewAsType(source, R.id.favorites, "field 'mFavorites'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFavorites = null;

    this.target = null;
  }
}
