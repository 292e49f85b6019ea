/*
 * Holds one sponsor row. The constructor binds mBanner from the row view, and bind fetches the
 * adapter's string at that position and sets it as the banner image URL.
 */
package org.belbeno.android.about;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvilix.recycleradapter.MBAdapter;
import com.lanvilix.recycleradapter.MBViewHolder;

import org.belbeno.android.R;
import org.belbeno.android.view.BelbenoImageView;

public class SponsorViewHolder extends MBViewHolder<String>
{
	@BindView(R.id.banner)
	protected BelbenoImageView mBanner;

	public SponsorViewHolder(MBAdapter<String> adapter, View view)
	{
		super(adapter, view);
		ButterKnife.bind(this, view);
	}

	@Override
	public void bind(int position)
	{
		String url = mAdapter.getItem(position);
		mBanner.setImageUrl(url);
	}
}
