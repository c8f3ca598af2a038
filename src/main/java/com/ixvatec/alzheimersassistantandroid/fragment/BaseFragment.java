package com.ixvatec.alzheimersassistantandroid.fragment;

import android.app.Activity;
import android.app.Fragment;

import butterknife.ButterKnife;

import com.ixvatec.alzheimersassistantandroid.dialogfragment.ConnectivityDialogFragment;
import com.ixvatec.alzheimersassistantandroid.helpers.ConnectivityHelper;

/**
 * Shared base for fragments that need a connectivity helper and a connection error dialog.
 */
public abstract class BaseFragment extends Fragment {
    protected ConnectivityHelper mConnectivityHelper;
    protected ConnectivityDialogFragment mConnectionErrorDialog;

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        // Created again on every attach, so the helper always wraps the current activity.
        mConnectivityHelper = new ConnectivityHelper(activity);
    }

    /**
     * Show a dialog indicating a connection error occurred.
     */
    protected void showErrorDialog(){
        // The dialog fragment is created once and then reused for later errors; while it is still
        // shown, a later error adds nothing. It is added allowing state loss, so an error that
        // comes in while the screen is stopped is shown when the user comes back.
        if (mConnectionErrorDialog == null) {
            mConnectionErrorDialog = new ConnectivityDialogFragment();
        }
        if (!mConnectionErrorDialog.isAdded()) {
            getFragmentManager().beginTransaction().add(mConnectionErrorDialog, "error").commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the injected view references once the view hierarchy is destroyed.
        ButterKnife.reset(this);
    }
}
