/*
 * Runs a form for sharing advice: fields are prefilled from saved user info in onStart, and submit
 * checks connectivity, validates, saves the entered identity to SharedPrefsManager and sends the
 * advice through GiveAdvice with this fragment as both response and error listener. While a
 * request is pending, the share button is disabled and the activity's indeterminate progress
 * shows; onResponse and onErrorResponse undo both. validateFields and submit share
 * mFirstControlWithError, the first invalid field or null when all pass. Injection in onCreate and
 * view binding in onCreateView must both happen before onStart reads them.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.giveadvice;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.activity.giveadvice.GiveAdviceActivity;
import com.ixvatec.alzheimersassistantandroid.api.GiveAdvice;
import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.ixvatec.alzheimersassistantandroid.dialogfragment.AdviceConfirmationDialogFragment;
import com.ixvatec.alzheimersassistantandroid.dialogfragment.ConnectivityDialogFragment;
import com.ixvatec.alzheimersassistantandroid.fragment.ConnectivityAwareFragment;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager;
import com.ixvatec.alzheimersassistantandroid.storage.model.UserInfo;

import javax.inject.Inject;

import timber.log.Timber;

public class GiveAdviceFragment extends ConnectivityAwareFragment implements Response.ErrorListener, Response.Listener<ApiResponse> {

    /**
     * Filled through the activity's object graph in onCreate, not by ButterKnife.
     */
    @Inject GiveAdvice mGiveAdvice;
    @Inject SharedPrefsManager mSharedPrefsManager;
    @InjectView(R.id.give_advice_body) EditText mBody;
    @InjectView(R.id.give_advice_firstname) EditText mFirstname;
    @InjectView(R.id.give_advice_lastname) EditText mLastname;
    @InjectView(R.id.give_advice_showname_group) RadioGroup mShownameGroup;
    @InjectView(R.id.give_advice_location) EditText mLocation;
    @InjectView(R.id.give_advice_email) EditText mEmail;
    @InjectView(R.id.give_advice_tips_group) RadioGroup mTipsGroup;
    @InjectView(R.id.give_advice_scrollview) ScrollView mScrollview;
    @InjectView(R.id.give_advice_share) Button mSubmitFormButton;
    private ConnectivityDialogFragment mErrorDialog;
    /**
     * Fragment tag for the confirmation dialog added after a successful send.
     */
    private static final String SHOW_ADVICE_DIALOG = "ADVICE_DIALOG";
    /**
     * Top-most invalid field from the last validateFields run, or null when the form passed;
     * submit reads it right after validating.
     */
    private EditText mFirstControlWithError = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs after super.onCreate and before onStart reads mSharedPrefsManager; the
        // cast assumes the host is a BaseActivity.
        super.onCreate(savedInstanceState);
        ((BaseActivity)getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_give_advice, container, false);
        ButterKnife.inject(this, v);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so returning to the screen replaces unsent name, location and
        // email edits with the saved values; the advice body and radio choices are left alone.
        UserInfo userInfo = mSharedPrefsManager.getUserInfo();
        mFirstname.setText(userInfo.getFirstName());
        mLastname.setText(userInfo.getLastName());
        mLocation.setText(userInfo.getCityState());
        mEmail.setText(userInfo.getEmailAddress());
    }

    @OnClick(R.id.give_advice_share) public void submit() {
        // When offline only the dialog is shown; nothing is validated, saved or sent.
        if (!mConnectivityHelper.isConnected()) {
            ConnectivityDialogFragment connectivityDialog = new ConnectivityDialogFragment();
            connectivityDialog.show(getFragmentManager(), "connectivityDialog");
        } else {
            // Verify form has valid data
            validateFields();

            // If form is valid, record user info and make request to send advice with data on form
            if (mFirstControlWithError == null) {
                // User info is saved before sending, so it persists even if the request later
                // fails.
                UserInfo userInfo = new UserInfo(mFirstname.getText().toString(),
                        mLastname.getText().toString(), mLocation.getText().toString(),
                        mEmail.getText().toString());
                mSharedPrefsManager.setUserInfo(userInfo);

                // Disable button and Show progress bar. Re-enable in response handlers
                mSubmitFormButton.setEnabled(false);
                getActivity().setProgressBarIndeterminateVisibility(true);

                // The fourth argument is the inverse of the show-last-name choice; with no radio
                // button checked getCheckedRadioButtonId returns -1, so an unanswered group counts
                // as hiding the last name and as not subscribing.
                mGiveAdvice.sendRequest(
                        mBody.getText().toString(),
                        mFirstname.getText().toString(),
                        mLastname.getText().toString(),
                        !wantsToShowLastName(),
                        mEmail.getText().toString(),
                        wantsToSubscribe(),
                        mLocation.getText().toString(),
                        this,
                        this);
            } else {
                // We found a field with an error. Move focus to it
                mFirstControlWithError.clearFocus();
                mFirstControlWithError.requestFocus();
                mFirstControlWithError.setSelected(true);
            }
        }
    }

    private boolean wantsToSubscribe() {
        return mTipsGroup.getCheckedRadioButtonId() == R.id.give_advice_tips_yes;
    }

    private boolean wantsToShowLastName() {
        return mShownameGroup.getCheckedRadioButtonId() == R.id.give_advice_showname_yes;
    }

    @OnClick(R.id.give_advice_cancel)
    public void cancel() {
        clearAndScrollToTop();
    }

    /**
     * Only the advice text and the tips choice are cleared. Name, location and email stay filled
     * in for the next submission.
     */
    private void clearAndScrollToTop() {
        mBody.setText("");
        mTipsGroup.clearCheck();
        mScrollview.scrollTo(0, 0);
    }

    /**
     * Checks run in form order, so the first failure found is the top-most field, while each
     * failing field still gets its own error. With an empty body and a bad email both are marked
     * and mFirstControlWithError ends as mBody. Location is not checked and may be empty.
     */
    private void validateFields() {
        // Old errors are cleared first so a field fixed since the last attempt stops showing one.
        clearErrors();
        mFirstControlWithError = null;

        if (TextUtils.isEmpty(mBody.getText())) {
            mBody.setError(getString(R.string.give_advice_error_advice));
            if (mFirstControlWithError == null) {
                mFirstControlWithError = mBody;
            }
        }
        if (TextUtils.isEmpty(mFirstname.getText())) {
            mFirstname.setError(getString(R.string.give_advice_error_fistname));
            if (mFirstControlWithError == null) {
                mFirstControlWithError = mFirstname;
            }
        }
        if (TextUtils.isEmpty(mLastname.getText())) {
            mLastname.setError(getString(R.string.give_advice_error_lastname));
            if (mFirstControlWithError == null) {
                mFirstControlWithError = mLastname;
            }
        }
        if (TextUtils.isEmpty(mEmail.getText()) || !Patterns.EMAIL_ADDRESS.matcher(mEmail.getText()).matches()) {
            mEmail.setError(getString(R.string.give_advice_error_email));
            if (mFirstControlWithError == null) {
                mFirstControlWithError = mEmail;
            }
        }
    }

    private void clearErrors() {
        mBody.setError(null);
        mFirstname.setError(null);
        mLastname.setError(null);
        mEmail.setError(null);
    }

    @Override
    public void onErrorResponse(VolleyError ex) {
        Timber.d("GiveAdvice API Error", ex);
        // An answer that arrives after the user left the screen has no form to go back to.
        if (getActivity() == null) {
            return;
        }
        mSubmitFormButton.setEnabled(true);
        getActivity().setProgressBarIndeterminateVisibility(false);
        showErrorDialog();
    }

    @Override
    public void onResponse(ApiResponse response) {
        Timber.d("GiveAdvice API response", response);
        if (getActivity() == null) {
            return;
        }
        mSubmitFormButton.setEnabled(true);
        getActivity().setProgressBarIndeterminateVisibility(false);

        if (response.isSuccess()) {
            // Analytics label is email_yes when the email field holds any text at the moment the
            // answer arrives, else email_no.
            String emailValue = "email_no";
            if (mEmail.getText().toString() != null && mEmail.getText().toString().length() > 0) {
                emailValue = "email_yes";
            }
            // The getInstance result is discarded; the event is sent through the static
            // getTracker.
            EasyTracker.getInstance();
            EasyTracker.getTracker().sendEvent("alz_app_share_advice", "click_share_advice", emailValue, null);

            AdviceConfirmationDialogFragment adviceDialog = new AdviceConfirmationDialogFragment();
            // The dialog is shown through the activity's fragment manager, tagged with
            // SHOW_ADVICE_DIALOG, allowing state loss for an answer that comes in while the screen
            // is stopped.
            getActivity().getFragmentManager().beginTransaction().add(adviceDialog, SHOW_ADVICE_DIALOG).commitAllowingStateLoss();
            // The form is reset only on success, so after a failed send the advice text stays for
            // another try.
            clearAndScrollToTop();
        } else {
            // A reply that arrives but reports failure is handled like a network error, through
            // showErrorDialog.
            showErrorDialog();
        }
    }

    @Override
    public void handleConnectivityUpdate(final boolean isConnected) {
        // The cast assumes that whenever the fragment is attached its host is a
        // GiveAdviceActivity.
        GiveAdviceActivity giveAdviceActivity = (GiveAdviceActivity) getActivity();

        // Fragment's have lifecycles independent of activities. Often, a fragment will call this method
        // before the activity it is attached to has fully initialized
        if (giveAdviceActivity != null) {
            if (isConnected) {
                giveAdviceActivity.hideBanner();
            } else {
                giveAdviceActivity.showBanner(getString(R.string.give_advice_connectivity_banner));
            }
        }
    }
}
