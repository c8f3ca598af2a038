/*
 * Stand-in for Google Analytics v2's EasyTracker, which no registry serves. It sends nothing: it
 * keeps the events the app sends (see Tracker) and the names of the activities started and not yet stopped, so that a run can read them.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class EasyTracker {

    private static final EasyTracker INSTANCE = new EasyTracker();
    private static final Tracker TRACKER = new Tracker();

    private final List<String> mStartedActivities = new ArrayList<String>();

    private EasyTracker() {
    }

    public static EasyTracker getInstance() {
        return INSTANCE;
    }

    public static Tracker getTracker() {
        return TRACKER;
    }

    public synchronized void activityStart(Activity activity) {
        mStartedActivities.add(activity.getClass().getName());
    }

    public synchronized void activityStop(Activity activity) {
        mStartedActivities.remove(activity.getClass().getName());
    }
}
