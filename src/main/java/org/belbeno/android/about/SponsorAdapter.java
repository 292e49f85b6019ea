/*
 * Adapter over sponsor image URL strings. It inflates list_item_sponsor rows and wraps each in a
 * SponsorViewHolder, which reads its string back from this adapter when bound.
 */
package org.belbeno.android.about;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvilix.recycleradapter.MBAdapter;
import com.lanvilix.recycleradapter.MBViewHolder;

import org.belbeno.android.R;

public class SponsorAdapter extends MBAdapter<String>
{
	public SponsorAdapter(Context context)
	{
		super(context);
	}

	@Override
	public MBViewHolder<String> onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup)
	{
		return new SponsorViewHolder(this, layoutInflater.inflate(R.layout.list_item_sponsor, viewGroup, false));
	}
}
