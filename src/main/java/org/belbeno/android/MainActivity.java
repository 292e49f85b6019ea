/*
 * Hosts four tabs in a bottom bar and swaps the matching fragment into one frame. A tab index ties
 * together the button, icon and title arrays and the fragment slot list, so all four must keep the
 * same order and length. Each fragment is built on first selection and reused afterwards.
 */
package org.belbeno.android;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;

import org.belbeno.android.about.AboutFragment;
import org.belbeno.android.schedule.FavoritesFragment;
import org.belbeno.android.schedule.ScheduleFragment;
import org.belbeno.android.speakers.SpeakersFragment;
import org.belbeno.android.view.BelbenoImageView;

public class MainActivity extends BelbenoActivity {

    @BindViews({R.id.schedule, R.id.people, R.id.favorites, R.id.about})
    protected View[] mTabButtons;

    @BindViews({R.id.schedule_icon, R.id.people_icon, R.id.favorites_icon, R.id.about_icon})
    protected BelbenoImageView[] mTabIcons;

    @BindViews({R.id.schedule_title, R.id.people_title, R.id.favorites_title, R.id.about_title})
    protected TextView[] mTabTitles;

    // Fragments are created lazily, one slot per tab
    private ArrayList<BelbenoFragment> mFragments = new ArrayList<>(Arrays.asList(
            null, null, null, null
    ));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle(R.string.app_name);

        ButterKnife.bind(this);

        // Shows the schedule tab at once so the frame has content right after creation.
        setTab(0);

        for (int i = 0; i < mTabButtons.length; i++) {
            // A copy of the loop index, because the lambda can only capture an effectively final
            // variable.
            final int finalI = i;
            mTabButtons[i].setOnClickListener(v -> {
                setTab(finalI);
            });
        }
    }

    /**
     * Accepts 0 to 3. For example, setTab(2) builds a FavoritesFragment the first time and stores
     * it in slot 2. It then gives only index 2 the primary dark color and puts that fragment in
     * the frame.
     */
    private void setTab(int tab) {
        BelbenoFragment fragment = mFragments.get(tab);
        if (fragment == null) {
            switch (tab) {
                case 0:
                    fragment = new ScheduleFragment();
                    break;
                case 1:
                    fragment = new SpeakersFragment();
                    break;
                case 2:
                    fragment = new FavoritesFragment();
                    break;
                case 3:
                    fragment = new AboutFragment();
                    break;
            }

            mFragments.set(tab, fragment);
        }

        // Every tab is recolored, so the tab selected before returns to the secondary color.
        for (int i = 0; i < mTabButtons.length; i++) {
            mTabIcons[i].setTint(ContextCompat.getColor(this, tab == i ? R.color.color_primary_dark : R.color.text_secondary));
            mTabTitles[i].setTextColor(ContextCompat.getColor(this, tab == i ? R.color.color_primary_dark : R.color.text_secondary));
        }

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_frame, fragment)
                .commit();
    }
}
