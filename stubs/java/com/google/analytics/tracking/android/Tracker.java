/*
 * Stand-in for Google Analytics v2's Tracker, which no registry serves. It sends nothing: each
 * event is kept, as "category/action/label", for a run to read.
 */
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

public class Tracker {

    private final List<String> mSentEvents = new ArrayList<String>();

    public synchronized void sendEvent(String category, String action, String label, Long value) {
        mSentEvents.add(category + "/" + action + "/" + label);
    }

    public synchronized List<String> getSentEvents() {
        return new ArrayList<String>(mSentEvents);
    }
}
