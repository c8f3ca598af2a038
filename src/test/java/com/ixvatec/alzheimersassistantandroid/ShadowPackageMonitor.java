package com.ixvatec.alzheimersassistantandroid;

import android.content.Context;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric cannot yet register package monitors (IPackageManager.registerPackageMonitorCallback),
 * which ShareActionProvider's chooser model does when the share menu is made. Package changes never
 * happen in a test, so the monitor is simply not registered.
 */
@Implements(className = "com.android.internal.content.PackageMonitor", isInAndroidSdk = false)
public class ShadowPackageMonitor {

    @Implementation
    protected void register(Context context, Looper thread, boolean externalStorage) {
    }

    @Implementation
    protected void unregister() {
    }
}
