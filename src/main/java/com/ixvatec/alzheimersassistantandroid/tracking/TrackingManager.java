/*
 * Maps string ids to trackers; registering an id again replaces its tracker, and both registration
 * and lookup throw on a null id.
 */
package com.ixvatec.alzheimersassistantandroid.tracking;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class TrackingManager {

    private final Map<String, Tracker> mTrackers = new HashMap<>();

    public void registerTracker(String trackingId, Tracker tracker) {
        mTrackers.put(Preconditions.checkNotNull(trackingId), Preconditions.checkNotNull(tracker));
    }

    public Tracker getTracker(String trackingId) {
        return mTrackers.get(Preconditions.checkNotNull(trackingId));
    }

}
