/*
 * Shows one speaker's name and affiliation and, below them, that speaker's sessions ordered by
 * start time. The speaker id arrives as an int intent extra under ARG_SPEAKER. onCreate binds the
 * views, sets up the session list, then searches DataManager's speakers for that id. Once the
 * speaker is found, bindView fills the header, and a second query over the schedule keeps the
 * items whose ids the speaker lists, sorts them and hands them to the adapter.
 */
package org.belbeno.android.speakers;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import org.belbeno.android.DataManager;
import org.belbeno.android.R;
import org.belbeno.android.BelbenoActivity;
import org.belbeno.android.schedule.ScheduleAdapter;

import rx.Observable;

public class SpeakerActivity extends BelbenoActivity {
    /**
     * Intent extra key, under which SpeakerViewHolder puts the tapped speaker's id.
     */
    public static final String ARG_SPEAKER = "speaker";

    @BindView(R.id.speaker_name)
    protected TextView mName;

    @BindView(R.id.speaker_affiliation)
    protected TextView mAffiliation;

    @BindView(R.id.presentations_title)
    protected TextView mPresentationsTitle;

    @BindView(R.id.presentations)
    protected RecyclerView mPresentations;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker);
        setTitle(R.string.app_name);
        // Must follow setContentView, since the bound views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final ScheduleAdapter adapter = new ScheduleAdapter(this);
        mPresentations.setLayoutManager(new LinearLayoutManager(this));
        mPresentations.setNestedScrollingEnabled(false);
        mPresentations.setAdapter(adapter);

        // A missing extra gives -1, which then matches only a speaker whose id is -1.
        int id = getIntent().getIntExtra(ARG_SPEAKER, -1);

        // Finds the speaker by id. take(1) keeps only the earliest match, so with duplicate ids
        // only one speaker is shown; with no match the screen stays empty.
        DataManager.getSpeakers()
                .flatMap(speakers -> Observable.from(speakers))
                .filter(speaker -> speaker.id == id)
                .take(1)
                .doOnNext(this::bindView)
                .subscribe(speaker -> {
                    // Runs only after a speaker has been found. For example, if the speaker lists
                    // ids [7, 3] and item 3 starts later than item 7, the adapter receives item 7
                    // then item 3.
                    DataManager.getSchedule()
                            .flatMap(scheduleItems -> Observable.from(scheduleItems))
                            .filter(scheduleItem -> speaker.scheduleItems.contains(scheduleItem.id))
                            .toSortedList((scheduleItem, scheduleItem2) -> scheduleItem.startTime.compareTo(scheduleItem2.startTime))
                            .map(list -> new ArrayList<>(list))
                            .subscribe(data -> {
                                // With no matching items, the title and list keep the visibility
                                // the layout gives them and the adapter stays empty.
                                if (data.size() > 0) {
                                    mPresentationsTitle.setVisibility(View.VISIBLE);
                                    mPresentations.setVisibility(View.VISIBLE);
                                    adapter.setItems(data);
                                }
                            });
                });
    }

    /**
     * Called from doOnNext, so the header is filled before the session query starts.
     */
    final void bindView(Speaker speaker) {
        mName.setText(speaker.name);
        mAffiliation.setText(speaker.affiliation);
    }
}
