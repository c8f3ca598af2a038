/*
 * Lets the user find nearby home-care franchises from a typed location or from the device's
 * current position, and opens a list screen with the results. A tap on Go sends the text field's
 * value to FindFranchises. A tap on the current-location button connects a LocationClient, and
 * onConnected geocodes the last known location to a postal code, writes it into the field and
 * sends the same request. Both paths show a progress dialog first and end in onFranchiseResponse
 * or onErrorResponse, which dismiss it and then either start FranchisesActivity or show the search
 * error dialog. After a list is opened, the field is cleared on the next resume.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.gethelp;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationClient;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.activity.SinglePaneActivity;
import com.ixvatec.alzheimersassistantandroid.activity.gethelp.FranchisesActivity;
import com.ixvatec.alzheimersassistantandroid.api.FindFranchises;
import com.ixvatec.alzheimersassistantandroid.api.model.Franchise;
import com.ixvatec.alzheimersassistantandroid.dialogfragment.ConnectivityDialogFragment;
import com.ixvatec.alzheimersassistantandroid.dialogfragment.IndeterminateProgressDialogFragment;
import com.ixvatec.alzheimersassistantandroid.dialogfragment.PlayServicesErrorDialogFragment;
import com.ixvatec.alzheimersassistantandroid.fragment.ConnectivityAwareFragment;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as its own text watcher, Play Services callback and request listener, so every callback
 * reads and changes the same fields.
 */
public class FindHomeCareFragment extends ConnectivityAwareFragment implements TextWatcher,
        GooglePlayServicesClient.ConnectionCallbacks,
        GooglePlayServicesClient.OnConnectionFailedListener,
        Response.ErrorListener,
        FindFranchises.FranchiseResponseListener {
    private static final String TAG = FindHomeCareFragment.class.getSimpleName();
    private static final String CONNECTION_ERROR = "Connection";
    /**
     * The same request code is passed to the Play Services error dialog and to the
     * connection-resolution screen, so both use one code.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 7293;
    /**
     * Set by the Dagger adapter during onCreate, before any view exists. Both searches pass this
     * fragment to it as both the success listener and the error listener.
     */
    @Inject FindFranchises mFindFranchises;
    /**
     * Replaced on each current-location tap, and disconnected when a lookup ends or the fragment
     * is destroyed.
     */
    private LocationClient mLocationClient;
    /**
     * Holds only the newest progress dialog, because each search makes a new one; the answer
     * callbacks dismiss whichever dialog it holds.
     */
    private IndeterminateProgressDialogFragment mProgressDialog;
    private FindFranchisesErrorDialogFragment mSearchErrorDialog;
    private ConnectionBrokenDialogFragment mBrokenConnectionDialog;
    /**
     * Set once a franchise list has been opened, so the field is empty when the user comes back;
     * onResume resets it after use.
     */
    private boolean mClearPostalCodeOnResume = false;

    @InjectView(R.id.find_care_location) EditText mFindCareLocation;
    @InjectView(R.id.find_care_go) Button mFindCareGo;

    /**
     * Injects the Dagger members through the hosting BaseActivity right after creation, so
     * mFindFranchises is set before the view is built or any click arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity)getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_find_home_care, container, false);
        ButterKnife.inject(this, fragmentView);
        // The watcher is registered after ButterKnife.inject, so mFindCareLocation is already
        // bound here. Each edit then runs onTextChanged, which switches the Go button on or off.
        mFindCareLocation.addTextChangedListener(this);
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the text to "" also fires onTextChanged, which disables the Go button again.
        if (mClearPostalCodeOnResume) {
            mFindCareLocation.setText("");
            mClearPostalCodeOnResume = false;
        }

    }

    @OnClick(R.id.find_care_go)
    public void onGoClicked() {
        // The progress dialog is shown only for a search that is sent.
        if (mConnectivityHelper.isConnected()) {
            showProgressDialog();
            // The text is sent as typed, with no trimming. The answer comes back to
            // onFranchiseResponse or onErrorResponse.
            mFindFranchises.sendRequest(mFindCareLocation.getText().toString(), this, this);
        } else {
            new ConnectivityDialogFragment().show(getFragmentManager(), "connectivityDialog");
        }
    }

    @OnClick(R.id.find_care_use_current_location)
    public void onUseCurrentLocationClicked() {
        // When the check fails, isPlayServicesAvailable has already shown the error dialog, so
        // nothing more happens here.
        if (isPlayServicesAvailable()) {
            showProgressDialog();
            // A new client is made on every tap, after the previous one is let go. The flow
            // continues in onConnected or onConnectionFailed.
            if (mLocationClient != null) {
                mLocationClient.disconnect();
            }
            mLocationClient = new LocationClient(getActivity(), this, this);
            mLocationClient.connect();
        }
    }

    private void showProgressDialog() {
        String findFranchiseTitle = getString(R.string.find_care_progress_title);
        String findFranchiseMessage = getString(R.string.find_care_progress_message);
        mProgressDialog = IndeterminateProgressDialogFragment.newInstance(findFranchiseTitle, findFranchiseMessage);
        mProgressDialog.show(getActivity().getFragmentManager(), "progress");
    }

    @OnClick(R.id.find_care_call)
    public void onCallClicked() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:15555550100"));
        startActivity(callIntent);
    }

    /* Checks if Google Play Services are available on the device before attempting a location request */
    private boolean isPlayServicesAvailable() {
        boolean playServicesAvailable = false;
        // Any result other than SUCCESS counts as unavailable, for example Play Services that are
        // missing or need an update.
        int checkResult = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
        if (checkResult == ConnectionResult.SUCCESS ) {
            playServicesAvailable = true;
            Timber.d("Google Play Services available");
        } else {
            showErrorDialog(checkResult);
        }

        return playServicesAvailable;
    }

    private void showErrorDialog(int errorCode) {
        Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, getActivity(), CONNECTION_FAILURE_RESOLUTION_REQUEST);

        // getErrorDialog gives null for codes it has no dialog for; in that case nothing is shown.
        if (errorDialog != null) {
            PlayServicesErrorDialogFragment errorDialogFragment = new PlayServicesErrorDialogFragment();
            errorDialogFragment.setDialog(errorDialog);
            errorDialogFragment.show(getActivity().getFragmentManager(), "Franchise Updates");
        }
    }

    private void showSearchErrorDialog() {
        // lazily create the search error dialog
        if (mSearchErrorDialog == null) {
            mSearchErrorDialog = new FindFranchisesErrorDialogFragment();
        }
        // either way, set the search string; while the dialog is still shown, nothing is added.
        // It is added allowing state loss, for an answer that comes in while the screen is stopped.
        mSearchErrorDialog.setLocationString(mFindCareLocation.getText().toString());
        if (!mSearchErrorDialog.isAdded()) {
            getActivity().getFragmentManager().beginTransaction().add(mSearchErrorDialog, "searchErrorDialog").commitAllowingStateLoss();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        Timber.d("Play Services connected");
        // A connection that completes after the user left the screen has nothing to search for.
        if (getActivity() == null) {
            return;
        }
        Location location = mLocationClient.getLastLocation();
        List<Address> addresses = null;
        // Without a connection, the lookup ends before the geocoder is called. The progress dialog
        // and the client are closed, and the connectivity dialog is shown instead.
        if (!mConnectivityHelper.isConnected()) {
            mProgressDialog.dismiss();
            mLocationClient.disconnect();
            new ConnectivityDialogFragment().show(getFragmentManager(), "connectivityDialog");
        } else {
            Geocoder geocoder = new Geocoder(getActivity());
            try {
                // Asks for at most one address, and only its postal code is used. With no last
                // known location there is nothing to ask for.
                if (location != null) {
                    addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException whose message contains "Connection" ends the search with the
                // broken-connection dialog. Any other geocoder failure ends it below, as finding
                // no address does.
                if (e.getMessage().contains(CONNECTION_ERROR)) {
                    mProgressDialog.dismiss();
                    mLocationClient.disconnect();
                    showBrokenConnectionDialog();
                    return;
                }
            }
            // Example: a first address with postal code 12345 puts "12345" in the field and sends
            // "12345" as the search.
            if (addresses != null && !addresses.isEmpty()) {
                Address gpsAddress = addresses.get(0);
                String zip = gpsAddress.getPostalCode();
                // Filling the field also runs onTextChanged. onFranchiseResponse later reads this
                // field as the EXTRA_LOCATION value.
                mFindCareLocation.setText(zip);
                // The client is let go as soon as the position has been used, while the progress
                // dialog stays up until the franchise answer arrives.
                mLocationClient.disconnect();
                mFindFranchises.sendRequest(zip, this, this);
            } else {
                // No location, no address or a failed lookup: the search ends with the
                // no-results dialog.
                mProgressDialog.dismiss();
                mLocationClient.disconnect();
                showSearchErrorDialog();
            }
        }
    }

    @Override
    public void onDisconnected() {
        Timber.d("Play Services disconnected");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // The progress dialog from the tap is closed before any resolution screen or error dialog
        // appears.
        if (mProgressDialog != null) { mProgressDialog.dismiss(); }
        if (connectionResult.hasResolution()) {
            try {
                // Opens the Play Services screen that can resolve the failure, with
                // CONNECTION_FAILURE_RESOLUTION_REQUEST as its request code. A SendIntentException
                // is only printed.
                connectionResult.startResolutionForResult(getActivity(), CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            showErrorDialog(connectionResult.getErrorCode());
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // An answer that arrives after the user left the screen has no screen to show it on.
        if (getActivity() == null) {
            return;
        }
        if (mProgressDialog != null) {
            // dismissAllowingStateLoss lets the dialog close even when the answer arrives after
            // the activity has saved its state.
            mProgressDialog.dismissAllowingStateLoss();
        }

        showSearchErrorDialog();

        volleyError.printStackTrace();
    }

    @Override
    public void onFranchiseResponse(List<Franchise> franchiseList) {
        if (getActivity() == null) {
            return;
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismissAllowingStateLoss();
        }

        // Example: a list of three franchises is copied into a three-element array and passed on
        // together with the searched location. An empty list shows the search error dialog
        // instead.
        if (franchiseList.size() > 0) {
            Franchise[] franchiseArray = new Franchise[franchiseList.size()];
            Intent franchiseListIntent = new Intent(getActivity(), FranchisesActivity.class);
            franchiseListIntent.putExtra(FranchisesActivity.EXTRA_FRANCHISE_LIST,
                    franchiseList.toArray(franchiseArray));
            franchiseListIntent.putExtra(FranchisesActivity.EXTRA_LOCATION, mFindCareLocation.getText().toString());
            startActivity(franchiseListIntent);
            // Set after the list screen is started, so onResume clears the field when the user
            // comes back from it.
            mClearPostalCodeOnResume = true;
        } else {
            showSearchErrorDialog();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The button follows the field on every edit. For example, deleting the last character of
        // "1" leaves length 0 and disables the button; typing any character enables it again.
        if (charSequence == null || charSequence.length() == 0) {
            mFindCareGo.setEnabled(false);
        } else {
            mFindCareGo.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) { }

    private void showBrokenConnectionDialog() {
        if (mBrokenConnectionDialog == null) {
            mBrokenConnectionDialog = new ConnectionBrokenDialogFragment();
        }
        // The same instance is reused for every show; while it is still shown, nothing is added.
        if (!mBrokenConnectionDialog.isAdded()) {
            // Because the instance is shared, a second failure while the dialog is showing leaves
            // that one dialog in place.
            mBrokenConnectionDialog.show(getFragmentManager(), "broken-timeout");
        }
    }

    @Override
    public void onDestroy() {
        // A location client still connecting is let go with the screen.
        if (mLocationClient != null) {
            // Disconnecting here stops a pending onConnected from working on a fragment that is
            // going away.
            mLocationClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void handleConnectivityUpdate(boolean connected) {
        // The cast requires the host to be a SinglePaneActivity, whose banner reports the
        // connection state. With no activity attached, the update is ignored.
        SinglePaneActivity activity = (SinglePaneActivity) getActivity();
        if (activity != null) {
            if (connected) {
                activity.hideBanner();
            } else {
                activity.showBanner(getString(R.string.find_care_connectivity_banner));
            }
        }
    }
}
