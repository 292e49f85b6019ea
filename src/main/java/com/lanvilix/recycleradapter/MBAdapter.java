/*
 * Shows an in-memory list of items in a RecyclerView. RecyclerView's own create call is routed to
 * the subclass hook, which gets an inflater built from the stored context. Binding passes only the
 * position to the holder, so the holder reads its item back through getItem. setItems and addItem
 * change the list and send the matching change notification.
 */
package com.lanvilix.recycleradapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * RecyclerView adapter over a list of items. Subclasses create the view holders, and each holder
 * binds its own row.
 */
public abstract class MBAdapter<T> extends RecyclerView.Adapter<MBViewHolder<T>> {
    protected Context mContext;
    private ArrayList<T> mItems = new ArrayList<>();

    public MBAdapter(Context context) {
        mContext = context;
    }

    public abstract MBViewHolder<T> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    @Override
    public MBViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(LayoutInflater.from(mContext), parent);
    }

    @Override
    public void onBindViewHolder(MBViewHolder<T> holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public void setItems(ArrayList<T> items) {
        // The caller's list is kept by reference, not copied, so any later change the caller makes
        // is shown only after another notification.
        mItems = items;
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        mItems.add(item);
        // addItem always appends, so the new item's position is the size minus one, e.g. 3 after
        // adding a fourth item.
        notifyItemInserted(mItems.size() - 1);
    }
}
