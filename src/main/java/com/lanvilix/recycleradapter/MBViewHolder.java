package com.lanvilix.recycleradapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * View holder of an MBAdapter row. bind is called with the row's position each time it is shown.
 */
public abstract class MBViewHolder<T> extends RecyclerView.ViewHolder {
    protected MBAdapter<T> mAdapter;
    protected Context mContext;

    public MBViewHolder(MBAdapter<T> adapter, View itemView) {
        super(itemView);
        mAdapter = adapter;
        mContext = adapter.mContext;
    }

    public abstract void bind(int position);
}
