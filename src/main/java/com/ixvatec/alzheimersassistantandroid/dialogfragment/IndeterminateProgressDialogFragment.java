/*
 * Builds a ProgressDialog with a spinner that never completes. The title and message travel in the
 * arguments Bundle, so a fragment the framework recreates shows the same text. Create instances
 * with newInstance.
 */
package com.ixvatec.alzheimersassistantandroid.dialogfragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * A progress dialog with no end, showing the title and message it was made with.
 */
public class IndeterminateProgressDialogFragment extends DialogFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    /**
     * Use this rather than the constructor, because arguments survive recreation and plain fields
     * would not.
     */
    public static IndeterminateProgressDialogFragment newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        IndeterminateProgressDialogFragment fragment = new IndeterminateProgressDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(getArguments().getString(ARG_TITLE));
        dialog.setMessage(getArguments().getString(ARG_MESSAGE));
        // Indeterminate mode shows a spinner with no progress value, so nothing needs updating
        // while the dialog is up.
        dialog.setIndeterminate(true);
        return dialog;
    }
}
