/*
 * Supplies speaker rows to a list. Each row is inflated from list_item_speaker and wrapped in a
 * SpeakerViewHolder, which fills it from the adapter's item.
 */
package org.belbeno.android.speakers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvilix.recycleradapter.MBAdapter;
import com.lanvilix.recycleradapter.MBViewHolder;

import org.belbeno.android.R;

public class SpeakerAdapter extends MBAdapter<Speaker> {
    public SpeakerAdapter(Context context) {
        super(context);
    }

    @Override
    public MBViewHolder<Speaker> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the list adds the row view to the parent itself.
        return new SpeakerViewHolder(this, inflater.inflate(R.layout.list_item_speaker, parent, false));
    }
}
