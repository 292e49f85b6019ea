package org.belbeno.android;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base of the tab fragments. mContext is set once the fragment is attached, before onCreateView.
 */
public class BelbenoFragment extends Fragment {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
