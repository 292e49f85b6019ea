/*
 * Declares three Retrofit GET endpoints, each resolved against the client's base URL and returning
 * an RxJava Observable that emits the parsed JSON list.
 */
package org.belbeno.android;

import java.util.ArrayList;

import org.belbeno.android.schedule.ScheduleItem;
import org.belbeno.android.speakers.Speaker;

import retrofit2.http.GET;

import rx.Observable;

public interface BelbenoApi {

    @GET("schedule_items.json")
    Observable<ArrayList<ScheduleItem>> getSchedule();

    @GET("people.json")
    Observable<ArrayList<Speaker>> getSpeakers();

    @GET("sponsors.json")
    Observable<ArrayList<String>> getSponsors();
}
