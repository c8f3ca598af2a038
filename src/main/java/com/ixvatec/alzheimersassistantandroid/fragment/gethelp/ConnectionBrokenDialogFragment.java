/*
 * Builds a titled alert dialog that tells the user the connection is broken, with a single
 * positive button.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.gethelp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ixvatec.alzheimersassistantandroid.R;

/**
 * Dialog to tell the user that the connection is broken
 */
public class ConnectionBrokenDialogFragment extends DialogFragment {
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.connection_broken_title)
                .setMessage(R.string.connection_broken_error_message)
                .setPositiveButton(R.string.find_care_search_error_ok_btn,
                        new DialogInterface.OnClickListener() {
                            // Left empty because clicking an alert dialog button already dismisses
                            // the dialog; nothing else happens.
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }
                )
                .create();
    }
}
