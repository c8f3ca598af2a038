package com.ixvatec.alzheimersassistantandroid.fragment;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.ixvatec.alzheimersassistantandroid.receiver.ConnectivityUpdateReceiver;

/**
 * A fragment told of connectivity changes while it is resumed.
 */
public abstract class ConnectivityAwareFragment extends BaseFragment {

    private ConnectivityUpdateReceiver mConnectivityUpdateReceiver;

    /**
     * Called on the main thread with the current state after each connectivity change.
     */
    public abstract void handleConnectivityUpdate(boolean isConnected);

    @Override
    public void onResume() {
        super.onResume();
        mConnectivityUpdateReceiver = new ConnectivityUpdateReceiver(this);
        getActivity().registerReceiver(mConnectivityUpdateReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(mConnectivityUpdateReceiver);
        mConnectivityUpdateReceiver = null;
        super.onPause();
    }
}
