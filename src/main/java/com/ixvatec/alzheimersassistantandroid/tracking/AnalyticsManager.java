/*
 * Fans a tracker id out to each registered TrackingManager and runs track() on every tracker found
 * under it, so one id can fire several trackers, one per manager, in the order the managers were
 * registered.
 */
package com.ixvatec.alzheimersassistantandroid.tracking;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnalyticsManager {

    private final List<TrackingManager> mRegisteredTrackingManagers;

    public AnalyticsManager() {
        this(new TrackingManager[]{});
    }

    public AnalyticsManager(TrackingManager... trackingManager) {
        // Copied into a mutable list so further managers can be registered later
        mRegisteredTrackingManagers = new ArrayList<>(Arrays.asList(Preconditions.checkNotNull(trackingManager)));
    }

    public void registerTrackingManager(TrackingManager trackingManager) {
        mRegisteredTrackingManagers.add(Preconditions.checkNotNull(trackingManager));
    }

    public void executTracker(String trackerId) {
        for (TrackingManager tm : mRegisteredTrackingManagers) {
            Tracker tracker = tm.getTracker(trackerId);
            // Managers that lack this id return null and are skipped without error.
            if (tracker != null) {
                tracker.track();
            }
        }
    }

}
