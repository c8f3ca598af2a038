/*
 * A single action that AnalyticsManager runs when its id is executed.
 */
package com.ixvatec.alzheimersassistantandroid.tracking;

public interface Tracker {

    void track();

}
