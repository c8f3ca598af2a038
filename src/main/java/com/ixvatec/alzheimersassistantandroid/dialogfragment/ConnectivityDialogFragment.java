/*
 * Builds a titled alert telling the user there is no connection, with an OK button whose null
 * listener only dismisses the dialog.
 */
package com.ixvatec.alzheimersassistantandroid.dialogfragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.ixvatec.alzheimersassistantandroid.R;

/**
 * Dialog to tell the user that the device has no connection
 */
public class ConnectivityDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.connectivity_dialog_title)
                .setMessage(R.string.connectivity_dialog_body)
                .setPositiveButton(R.string.dialog_ok, null)
                .create();
    }
}
