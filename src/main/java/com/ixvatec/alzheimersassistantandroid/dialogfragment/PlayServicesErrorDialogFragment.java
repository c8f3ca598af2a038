package com.ixvatec.alzheimersassistantandroid.dialogfragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Dialog to show when Google Play Services isn't working on the device.
 */
public class PlayServicesErrorDialogFragment extends DialogFragment {
    private Dialog mDialog = null;

    /**
     * Must be called before the fragment is shown, because onCreateDialog hands back exactly this
     * dialog, or null if none was set.
     */
    public void setDialog(Dialog dialog){
        mDialog = dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return mDialog;
    }
}
