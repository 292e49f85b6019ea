/*
 * Shows a list of sponsor banners. onCreateView inflates the about layout and binds mSponsors to
 * its list view. It then feeds the sponsor strings from DataManager into a SponsorAdapter and
 * attaches that adapter to the list.
 */
package org.belbeno.android.about;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.belbeno.android.DataManager;
import org.belbeno.android.R;
import org.belbeno.android.BelbenoFragment;

public class AboutFragment extends BelbenoFragment
{
	@BindView(R.id.about)
	protected RecyclerView mSponsors;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_about, container, false);
		// This has to run before mSponsors is used below, because binding is what assigns that
		// field.
		ButterKnife.bind(this, view);

		SponsorAdapter adapter = new SponsorAdapter(mContext);
		DataManager.getSponsors().subscribe(adapter::setItems);

		mSponsors.setLayoutManager(new LinearLayoutManager(mContext));
		mSponsors.setHasFixedSize(true);
		// With nested scrolling off, the list moves with a scrolling parent instead of scrolling
		// on its own.
		mSponsors.setNestedScrollingEnabled(false);
		mSponsors.setAdapter(adapter);

		return view;
	}
}
