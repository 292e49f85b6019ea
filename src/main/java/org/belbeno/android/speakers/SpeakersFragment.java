/*
 * Shows a list of speakers that narrows as the user types in a search box, matching names
 * case-insensitively and sorting them by name. Each text change reloads the full speaker set from
 * DataManager, filters and sorts it, and replaces the adapter's items. The clear button empties
 * the box, which triggers the same reload.
 */
package org.belbeno.android.speakers;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;

import org.belbeno.android.DataManager;
import org.belbeno.android.R;
import org.belbeno.android.BelbenoFragment;

import java.util.ArrayList;

import rx.Observable;

public class SpeakersFragment extends BelbenoFragment {

    @BindView(R.id.search)
    protected EditText mSearch;

    @BindView(R.id.clear)
    protected ImageView mClear;

    @BindView(R.id.speakers)
    protected RecyclerView mSpeakers;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speakers, container, false);
        ButterKnife.bind(this, view);
        final SpeakerAdapter adapter = new SpeakerAdapter(mContext);
        // RxTextView emits the current text as soon as it is subscribed, so the list is filled
        // once before any typing happens.
        RxTextView.textChangeEvents(mSearch).subscribe(event -> {

            DataManager.getSpeakers()
                    .flatMap(speakers -> Observable.from(speakers))
                    .filter(speaker -> speaker.name.toLowerCase().contains(event.text().toString().toLowerCase()))
                    .toSortedList((lhs, rhs) -> lhs.name.compareTo(rhs.name))
                    .map(speakers -> new ArrayList<Speaker>(speakers))
                    .subscribe(speakers -> adapter.setItems(speakers));
        });

        mClear.setOnClickListener(v -> mSearch.setText(""));

        mSpeakers.setLayoutManager(new LinearLayoutManager(mContext));
        mSpeakers.setAdapter(adapter);

        return view;
    }
}
