/*
 * Forwards connectivity broadcasts to a fragment as a single connected flag, using a helper built
 * from the fragment's activity; the fragment is held weakly here, and the activity is held weakly
 * inside the helper.
 */
package com.ixvatec.alzheimersassistantandroid.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvatec.alzheimersassistantandroid.fragment.ConnectivityAwareFragment;
import com.ixvatec.alzheimersassistantandroid.helpers.ConnectivityHelper;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ConnectivityUpdateReceiver extends BroadcastReceiver {

    WeakReference<ConnectivityAwareFragment> mFragmentRef;

    /**
     * The members injector also sets this field, replacing the helper built by the constructor.
     */
    @Inject
    ConnectivityHelper mConnHelper;

    public ConnectivityUpdateReceiver(ConnectivityAwareFragment connFragment) {
        mFragmentRef = new WeakReference<ConnectivityAwareFragment>(connFragment);
        // Without a fragment or an attached activity no helper is made, and onReceive then does
        // nothing.
        Activity activity = null;
        if (connFragment != null) {
            activity = connFragment.getActivity();
        }
        if (activity != null) {
            mConnHelper = new ConnectivityHelper(activity);
        } else {
            mConnHelper = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityAwareFragment fragment = null;
        
        if (mFragmentRef != null) {
            fragment = mFragmentRef.get();
        }
        // Broadcasts that arrive after the fragment is collected, or when there is no helper, are
        // dropped.
        if (fragment != null && mConnHelper != null) {
            fragment.handleConnectivityUpdate(mConnHelper.isConnected());
        }
    }
}
