package com.ixvatec.alzheimersassistantandroid.fragment.gethelp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ixvatec.alzheimersassistantandroid.R;

/**
 * Dialog to tell the user that no search results are returned
 */
public class FindFranchisesErrorDialogFragment extends DialogFragment {
    /**
     * Must be set before the dialog is created. It is not kept in the arguments, so a null value
     * shows up as the text null.
     */
    private String mLocationString;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.find_care_search_error_title)
                .setMessage(getActivity().getResources().getString(R.string.find_care_search_error_message) + " " + mLocationString)
                .setPositiveButton(R.string.find_care_search_error_ok_btn,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }
                )
                .create();
    }

    public void setLocationString(final String locationString){
        mLocationString = locationString;
    }
}
