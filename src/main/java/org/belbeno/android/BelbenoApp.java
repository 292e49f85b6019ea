/*
 * Sets up the DataManager and FilterManager statics when the app starts, before any activity uses
 * them.
 */
package org.belbeno.android;

import android.app.Application;

public class BelbenoApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        DataManager.init(this);
        FilterManager.init(this);
    }
}
