/*
 * Reports whether the device has an active network by asking the system connectivity service,
 * reaching it through a weakly held Context so that an activity is not kept alive.
 */
package com.ixvatec.alzheimersassistantandroid.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ForActivity;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ConnectivityHelper {
    private WeakReference<Context> mContextRef;

    @Inject
    public ConnectivityHelper(@ForActivity Context context) {
        mContextRef = new WeakReference<Context>(context);
    }

    public boolean isConnected() {
        // Starts true, so a context that has already been collected yields connected.
        boolean isConnected = true;
        Context context = mContextRef.get();
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // No active network counts as offline, while a connecting one counts as online.
            isConnected = (netInfo != null &&
                    netInfo.isConnectedOrConnecting());
        }
        return isConnected;
    }
}
