/*
 * Stand-in for Google Analytics v2's EasyTracker, which no registry serves. It sends nothing: the
 * events the app sends are kept by its Tracker for a run to read, and screen starts and stops,
 * which would only be sent, are let go.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;

public class EasyTracker {

    private static final EasyTracker INSTANCE = new EasyTracker();
    private static final Tracker TRACKER = new Tracker();

    private EasyTracker() {
    }

    public static EasyTracker getInstance() {
        return INSTANCE;
    }

    public static Tracker getTracker() {
        return TRACKER;
    }

    public void activityStart(Activity activity) {
        // Screen views are only ever sent, so there is nothing to keep.
    }

    public void activityStop(Activity activity) {
        // As activityStart.
    }
}
