/*
 * Shows one speaker row and opens SpeakerActivity for that speaker when the row is tapped. bind
 * reads the speaker at the given position from the adapter, sets the name and affiliation, and
 * installs a click listener that carries the speaker id.
 */
package org.belbeno.android.speakers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvilix.recycleradapter.MBAdapter;
import com.lanvilix.recycleradapter.MBViewHolder;

import org.belbeno.android.R;

public class SpeakerViewHolder extends MBViewHolder<Speaker> {
    @BindView(R.id.speaker_name)
    protected TextView mName;

    @BindView(R.id.speaker_affiliation)
    protected TextView mAffiliation;

    public SpeakerViewHolder(MBAdapter<Speaker> adapter, View view) {
        super(adapter, view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(int position) {
        Speaker speaker = mAdapter.getItem(position);

        // The listener is replaced on each bind, so a reused row opens the speaker it shows now,
        // not an earlier one.
        itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SpeakerActivity.class);
            intent.putExtra(SpeakerActivity.ARG_SPEAKER, speaker.id);
            mContext.startActivity(intent);
        });

        mName.setText(speaker.name);
        mAffiliation.setText(speaker.affiliation);
    }
}
