package org.belbeno.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvilix.recycleradapter.MBAdapter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.belbeno.stubs.DataServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: the data server's stand-in, the main looper, and what lists and pages hold. */
public final class StandIn {
    public static DataServer sServer;

    /** Starts the stand-in once and points the app at it; call it before the app is created. */
    public static DataServer start() throws IOException {
        if (sServer == null) {
            sServer = new DataServer(new File(System.getProperty("belbeno.stubs"), "data"), 0);
        }
        System.setProperty("belbeno.data.url", sServer.url());
        return sServer;
    }

    /** Points the app at a server on another data folder, with DataManager's lists dropped. */
    public static DataServer serve(File data) throws Exception {
        DataServer server = new DataServer(data, 0);
        System.setProperty("belbeno.data.url", server.url());
        forgetLists();
        DataManager.init(RuntimeEnvironment.getApplication());
        return server;
    }

    /** Drops DataManager's lists kept in memory, as a new process would start. */
    public static void forgetLists() throws Exception {
        for (String name : new String[] {"sScheduleItems", "sSpeakers"}) {
            Field field = DataManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }

    public static MainActivity openTab(int tab) throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tap(activity, tab);
        return activity;
    }

    public static void tap(MainActivity activity, int tab) throws InterruptedException {
        activity.mTabButtons[tab].performClick();
        idleUntil(() -> true);
    }

    /** Opens the app on the Schedule tab and waits until its day pages are there. */
    public static ViewPager openSchedule() throws InterruptedException {
        ViewPager pager = (ViewPager) openTab(0).findViewById(R.id.pager);
        idleUntil(() -> pager.getAdapter().getCount() > 0);
        return pager;
    }

    /** The day pages' lists in page order. */
    public static List<RecyclerView> pages(ViewPager pager) throws InterruptedException {
        idleUntil(() -> pager.getChildCount() == pager.getAdapter().getCount());
        List<RecyclerView> pages = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) pages.add((RecyclerView) pager.getChildAt(i));
        pages.sort(Comparator.comparingInt(View::getLeft));
        return pages;
    }

    /** The row shown for an adapter position, once the list has scrolled to it and laid it out. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static <T> List<T> items(RecyclerView list) {
        MBAdapter<T> adapter = (MBAdapter<T>) list.getAdapter();
        List<T> items = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) items.add(adapter.getItem(i));
        return items;
    }
}
