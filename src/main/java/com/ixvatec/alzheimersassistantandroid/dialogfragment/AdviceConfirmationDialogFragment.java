/*
 * Builds the dialog that confirms advice was sent: an inflated layout as its view and one negative
 * button whose listener is null, so pressing it only dismisses the dialog.
 */
package com.ixvatec.alzheimersassistantandroid.dialogfragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ixvatec.alzheimersassistantandroid.R;

/**
 * Dialog to tell the user their advice was successfully sent
 */
public class AdviceConfirmationDialogFragment extends DialogFragment {
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated with no parent because the builder's setView attaches it to the
        // dialog itself.
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_fragment_advice_confirmation, null);
        // Keeps this fragment instance when the activity is re-created, for example on rotation.
        setRetainInstance(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(contentView)
                .setNegativeButton(R.string.button_okay_text, null);

        return builder.create();
    }
}
