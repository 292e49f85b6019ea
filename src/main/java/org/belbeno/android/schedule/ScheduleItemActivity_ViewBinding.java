/*
 * Looks up each view of ScheduleItemActivity by resource id in the given source and assigns it to
 * the matching protected field. unbind sets those same fields back to null. The constructor must
 * run before the activity touches its views, and unbind may be called only once per binding.
 */
package org.belbeno.android.schedule;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.belbeno.android.R;

public class ScheduleItemActivity_ViewBinding<T extends ScheduleItemActivity> implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  protected T target;

  public ScheduleItemActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required. The quoted field name is used in the error raised when the view is
    // missing or is not of the requested type.
    target.mTitle = finder.findRequiredViewAsType(source, R.id.name, "field 'mTitle'", TextView.class);
    target.mDescription = finder.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mTime = finder.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mLocation = finder.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mFinalDecision = finder.findRequiredViewAsType(source, R.id.final_decision, "field 'mFinalDecision'", TextView.class);
    target.mFavorite = finder.findRequiredViewAsType(source, R.id.favorite, "field 'mFavorite'", TextView.class);
    target.mSpeakerTitle = finder.findRequiredViewAsType(source, R.id.speaker_title, "field 'mSpeakerTitle'", TextView.class);
    target.mSpeakerCard = finder.findRequiredViewAsType(source, R.id.speaker_card, "field 'mSpeakerCard'", FrameLayout.class);
    target.mSpeakerName = finder.findRequiredViewAsType(source, R.id.speaker_name, "field 'mSpeakerName'", TextView.class);
    target.mSpeakerAffiliation = finder.findRequiredViewAsType(source, R.id.speaker_affiliation, "field 'mSpeakerAffiliation'", TextView.class);
    target.mCoAuthorTitle = finder.findRequiredViewAsType(source, R.id.co_author_title, "field 'mCoAuthorTitle'", TextView.class);
    target.mCoAuthorList = finder.findRequiredViewAsType(source, R.id.co_author_list, "field 'mCoAuthorList'", RecyclerView.class);
    target.mAbstractTitle = finder.findRequiredViewAsType(source, R.id.abstract_title, "field 'mAbstractTitle'", TextView.class);
    target.mAbstractCard = finder.findRequiredViewAsType(source, R.id.abstract_card, "field 'mAbstractCard'", FrameLayout.class);
    target.mAbstract = finder.findRequiredViewAsType(source, R.id.abstract_text, "field 'mAbstract'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled so the activity no longer holds its view hierarchy after unbinding.
    target.mTitle = null;
    target.mDescription = null;
    target.mTime = null;
    target.mLocation = null;
    target.mFinalDecision = null;
    target.mFavorite = null;
    target.mSpeakerTitle = null;
    target.mSpeakerCard = null;
    target.mSpeakerName = null;
    target.mSpeakerAffiliation = null;
    target.mCoAuthorTitle = null;
    target.mCoAuthorList = null;
    target.mAbstractTitle = null;
    target.mAbstractCard = null;
    target.mAbstract = null;

    // Cleared last, after the fields, so the guard above catches any repeat call.
    this.target = null;
  }
}
