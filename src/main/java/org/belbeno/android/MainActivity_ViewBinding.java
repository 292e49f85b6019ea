/*
 * Fills the three MainActivity view arrays by id at construction and clears them on unbind. Each
 * array lists schedule, people, favorites and about in that order, which is the tab index order
 * MainActivity relies on.
 */
package org.belbeno.android;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import org.belbeno.android.view.BelbenoImageView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    public MainActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredView fails when an id is absent from source, and the quoted text names the
        // field in that error.
        target.mTabButtons = Utils.arrayOf(
                finder.findRequiredView(source, R.id.schedule, "field 'mTabButtons'"),
                finder.findRequiredView(source, R.id.people, "field 'mTabButtons'"),
                finder.findRequiredView(source, R.id.favorites, "field 'mTabButtons'"),
                finder.findRequiredView(source, R.id.about, "field 'mTabButtons'"));
        // The typed lookup also casts each view, here to BelbenoImageView.
        target.mTabIcons = Utils.arrayOf(
                finder.findRequiredViewAsType(source, R.id.schedule_icon, "field 'mTabIcons'", BelbenoImageView.class),
                finder.findRequiredViewAsType(source, R.id.people_icon, "field 'mTabIcons'", BelbenoImageView.class),
                finder.findRequiredViewAsType(source, R.id.favorites_icon, "field 'mTabIcons'", BelbenoImageView.class),
                finder.findRequiredViewAsType(source, R.id.about_icon, "field 'mTabIcons'", BelbenoImageView.class));
        target.mTabTitles = Utils.arrayOf(
                finder.findRequiredViewAsType(source, R.id.schedule_title, "field 'mTabTitles'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.people_title, "field 'mTabTitles'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.favorites_title, "field 'mTabTitles'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.about_title, "field 'mTabTitles'", TextView.class));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTabButtons = null;
        target.mTabIcons = null;
        target.mTabTitles = null;

        // Dropping the reference releases the activity and marks this binding as spent.
        this.target = null;
    }
}
