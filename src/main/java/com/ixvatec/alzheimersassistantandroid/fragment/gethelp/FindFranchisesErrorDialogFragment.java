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
    private static final String LOCATION_STRING = "locationString";
    /**
     * Must be set before the dialog is created. It is kept in the saved state, so a dialog
     * recreated after a rotation shows the same location.
     */
    private String mLocationString;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mLocationString = savedInstanceState.getString(LOCATION_STRING);
        }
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

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(LOCATION_STRING, mLocationString);
    }

    public void setLocationString(final String locationString){
        mLocationString = locationString;
    }
}
