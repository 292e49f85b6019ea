/*
 * Holds app-wide static state: favorite ids kept in memory and mirrored to the default shared
 * preferences, plus a Retrofit client for the conference data. Each getter fetches its list on a
 * background thread and delivers it on the main thread. It keeps the result in a static field, so
 * later calls answer from memory. init must run before any other method, since the methods read
 * sPrefs, sFavoriteIds or sApi.
 */
package org.belbeno.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashSet;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.belbeno.android.schedule.ScheduleItem;
import org.belbeno.android.speakers.Speaker;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DataManager {
    private static final String TAG = "DataManager";

    private static final String KEY_FAVORITES = "favorites";

    private static SharedPreferences sPrefs;
    /**
     * Favorite ids in memory, filled by init and changed only by toggleFavorite, which writes the
     * whole list back after each change.
     */
    private static ArrayList<Integer> sFavoriteIds;

    private static BelbenoApi sApi;

    /**
     * Null until the first successful fetch, and null is what sends the matching getter to the
     * network.
     */
    private static ArrayList<ScheduleItem> sScheduleItems;
    private static ArrayList<Speaker> sSpeakers;
    private static ArrayList<String> sSponsors;

    public static void init(Context context) {
        sPrefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Favorite ids are persisted as a set of strings
        Observable.from(sPrefs.getStringSet(KEY_FAVORITES, new HashSet<>()))
                .map(Integer::parseInt)
                .toList()
                .map(ArrayList::new)
                .subscribe((favoriteIds) -> {
                    // With no scheduler the chain runs synchronously, so sFavoriteIds is set
                    // before init returns; an absent or empty stored set yields an empty list
                    // rather than null.
                    sFavoriteIds = favoriteIds;
                });

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the full request and response bodies of every call made through this
        // client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();

        // The base URL comes from the belbeno.data.url system property when it is set, otherwise
        // from a fixed default.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(System.getProperty("belbeno.data.url", "https://conference-data.example/"))
                .client(client)
                .build();

        sApi = retrofit.create(BelbenoApi.class);
    }

    /**
     * On a failed request the stream completes with no item, so sScheduleItems stays null and the
     * next call tries the network again. Once the field is filled, Observable.just returns the
     * stored list synchronously on the caller's thread.
     */
    public static Observable<ArrayList<ScheduleItem>> getSchedule() {
        Observable<ArrayList<ScheduleItem>> observable;
        if (sScheduleItems == null) {
            observable = sApi.getSchedule()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(t -> Observable.empty())
                    .cache();

            // Cache the result for later calls; cache() lets the caller share this one request
            observable.subscribe((scheduleItems) -> {
                // Runs on the main thread because of observeOn, so the field is written there.
                sScheduleItems = scheduleItems;
            });
        } else {
            observable = Observable.just(sScheduleItems);
        }
        return observable;
    }

    /**
     * Same fetch-once pattern as getSchedule, applied to the speaker list.
     */
    public static Observable<ArrayList<Speaker>> getSpeakers() {
        Observable<ArrayList<Speaker>> observable;
        if (sSpeakers == null) {
            observable = sApi.getSpeakers()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(t -> Observable.empty())
                    .cache();

            observable.subscribe((speakers) -> {
                sSpeakers = speakers;
            });
        } else {
            observable = Observable.just(sSpeakers);
        }
        return observable;
    }

    public static Observable<ArrayList<String>> getSponsors() {
        Observable<ArrayList<String>> observable;
        if (sSponsors == null) {
            observable = sApi.getSponsors()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(t -> Observable.empty())
                    .cache();

            observable.subscribe((sponsors) -> {
                sSponsors = sponsors;
            });
        } else {
            observable = Observable.just(sSponsors);
        }
        return observable;
    }

    public static boolean isFavorite(int id) {
        return sFavoriteIds.contains(id);
    }

    /**
     * Flips membership of id, persists at once and returns the new state. For example, with
     * favorites [3, 12], toggleFavorite(12) removes 12, saves {"3"} and returns false.
     */
    public static boolean toggleFavorite(int id) {
        if (isFavorite(id)) {
            // The Integer cast selects remove(Object); a bare int would call remove(int index) and
            // drop whatever sits at that position.
            sFavoriteIds.remove((Integer)id);
            saveFavorites();
            return false;
        } else {
            sFavoriteIds.add(id);
            saveFavorites();
            return true;
        }
    }

    /**
     * Rewrites the whole set as strings each time; apply() updates the in-memory preferences at
     * once and writes to disk in the background.
     */
    private static void saveFavorites() {
        Observable.from(sFavoriteIds)
                .map(String::valueOf)
                .toList()
                .map(HashSet::new)
                .subscribe((favoriteIds) -> {
                    sPrefs.edit().putStringSet(KEY_FAVORITES, favoriteIds).apply();
                });
    }
}
