/*
 * Presents a form for sending a question and handles the reply. Views are bound on creation, and
 * each start fills the name, location and email fields from saved user info. On send,
 * validateFields marks every empty or bad field and records the first one; only when none is
 * recorded are the details stored, the send button disabled and the request made, with this
 * fragment taking both the success and the error callback. Either callback re-enables the button,
 * hides the progress indicator and shows a confirmation or error dialog.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.gethelp;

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
import com.ixvatec.alzheimersassistantandroid.activity.SinglePaneActivity;
import com.ixvatec.alzheimersassistantandroid.api.AskQuestion;
import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.ixvatec.alzheimersassistantandroid.dialogfragment.ConnectivityDialogFragment;
import com.ixvatec.alzheimersassistantandroid.dialogfragment.QuestionConfirmationDialogFragment;
import com.ixvatec.alzheimersassistantandroid.fragment.ConnectivityAwareFragment;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager;
import com.ixvatec.alzheimersassistantandroid.storage.model.UserInfo;

import javax.inject.Inject;

import timber.log.Timber;

public class AskAQuestionFragment extends ConnectivityAwareFragment implements Response.ErrorListener, Response.Listener<ApiResponse> {
    @InjectView(R.id.ask_question_body) EditText mBody;
    @InjectView(R.id.ask_question_firstname) EditText mFirstname;
    @InjectView(R.id.ask_question_lastname) EditText mLastname;
    @InjectView(R.id.ask_question_location) EditText mLocation;
    @InjectView(R.id.ask_question_email) EditText mEmail;
    @InjectView(R.id.ask_question_tips_group) RadioGroup mTipsGroup;
    @InjectView(R.id.ask_question_send) Button mSend;
    @InjectView(R.id.ask_question_cancel) Button mCancel;
    @InjectView(R.id.ask_question_scrollview) ScrollView mScrollview;

    /**
     * Expected to be filled through the hosting activity's inject call in onCreateView, after the
     * views are bound; onStart and submit both use these.
     */
    @Inject AskQuestion mAskQuestion;
    @Inject SharedPrefsManager mSharedPrefsManager;

    private static final String SHOW_ADVICE_DIALOG = "ADVICE_DIALOG";

    /**
     * Set afresh on each validateFields run; null means every checked field passed.
     */
    private EditText mFirstControlWithError = null;  // Tracks first invalid control in form for error handling

    private ConnectivityDialogFragment mErrorDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_ask_a_question, container, false);
        ButterKnife.inject(this, view);
        ((BaseActivity)getActivity()).inject(this);

        return view;
    }

    @Override
    public void onStart(){
        super.onStart();

        // Populate fields with pre-filled values
        UserInfo userInfo = mSharedPrefsManager.getUserInfo();
        // Runs on every start, so text typed into these four fields before the screen was stopped
        // is replaced by the saved values; the question body is not touched.
        mFirstname.setText(userInfo.getFirstName());
        mLastname.setText(userInfo.getLastName());
        mLocation.setText(userInfo.getCityState());
        mEmail.setText(userInfo.getEmailAddress());
    }

    @Override
    public void handleConnectivityUpdate(boolean isConnected) {
        // Assumes the host is a SinglePaneActivity; the null check skips the update when the
        // fragment is not attached.
        SinglePaneActivity activity = (SinglePaneActivity) getActivity();
        if(activity != null) {
            if (isConnected) {
                activity.hideBanner();
            } else {
                activity.showBanner(getString(R.string.ask_question_connectivity_banner));
            }
        }
    }

    @OnClick(R.id.ask_question_send)
    public void submit(){
        validateFields();

        // Only a clean validation sends; the location is stored with the other details but is
        // neither validated nor part of the request.
        if(mFirstControlWithError == null){
            // Save pre-filled values for next time
            mSharedPrefsManager.setUserInfo(new UserInfo(mFirstname.getText().toString(),
                                                         mLastname.getText().toString(),
                                                         mLocation.getText().toString(),
                                                         mEmail.getText().toString()));

            // Send stays disabled until a callback re-enables it, which keeps a second tap from
            // sending the same question twice.
            mSend.setEnabled(false);
            getActivity().setProgressBarIndeterminateVisibility(true);

            // Compose API call
            mAskQuestion.sendRequest(mFirstname.getText().toString(),
                    mLastname.getText().toString(),
                    mBody.getText().toString(),
                    mEmail.getText().toString(),
                    wantsToSubscribe(),
                    this,
                    this);
        } else {
            // Focus on first control with error
            mFirstControlWithError.clearFocus();
            mFirstControlWithError.requestFocus();
            mFirstControlWithError.setSelected(true);
        }
    }

    @OnClick(R.id.ask_question_cancel)
    public void cancel(){
        // Reset form
        mBody.setText("");
        // Only the question and the subscription choice are reset; names, location and email stay
        // for the next question.
        mTipsGroup.clearCheck();
        mScrollview.scrollTo(0,0);
    }

    private boolean wantsToSubscribe(){
        boolean wantsToSubscribe = false;
        int checkedRadioButtonId = mTipsGroup.getCheckedRadioButtonId();
        // True only when the yes button is checked; no selection, where the id is -1, or any other
        // button gives false.
        if(checkedRadioButtonId == R.id.ask_question_tips_yes){
            wantsToSubscribe = true;
        }
        return wantsToSubscribe;
    }

    /**
     * Validate all fields and record first invalid field
     */
    private void validateFields(){
        // Errors from the previous attempt are removed first, so a field fixed since then loses
        // its message.
        clearErrors();

        mFirstControlWithError = null;

        // Every failing field gets its own error, but only the first in the order question, first
        // name, last name, email is recorded. For example, a filled question with an empty last
        // name and the email "a@" marks both, and focus goes to the last name.
        if(TextUtils.isEmpty(mBody.getText())){
            mBody.setError(getString(R.string.ask_question_error_question));
            if(mFirstControlWithError == null){
                mFirstControlWithError = mBody;
            }
        }

        if(TextUtils.isEmpty(mFirstname.getText())){
            mFirstname.setError(getString(R.string.ask_question_error_fistname));
            if(mFirstControlWithError == null){
                mFirstControlWithError = mFirstname;
            }
        }

        if(TextUtils.isEmpty(mLastname.getText())){
            mLastname.setError(getString(R.string.ask_question_error_lastname));
            if(mFirstControlWithError == null){
                mFirstControlWithError = mLastname;
            }
        }

        // The email must be non-empty and match the platform's email pattern; the location field
        // is never checked.
        if(TextUtils.isEmpty(mEmail.getText()) || !Patterns.EMAIL_ADDRESS.matcher(mEmail.getText()).matches()){
            mEmail.setError(getString(R.string.ask_question_error_email));
            if(mFirstControlWithError == null){
                mFirstControlWithError = mEmail;
            }
        }
    }

    /**
     * Clear all errors from fields
     */
    private void clearErrors(){
        mBody.setError(null);
        mFirstname.setError(null);
        mLastname.setError(null);
        mEmail.setError(null);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Timber.d("AskAQuestion API Error", volleyError);
        // An answer that arrives after the user left the screen has no form to go back to.
        if (getActivity() == null) {
            return;
        }
        // Restores the form for a retry; the question text is left in place.
        mSend.setEnabled(true);
        getActivity().setProgressBarIndeterminateVisibility(false);
        showErrorDialog();
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        Timber.d("GiveAdvice API response", apiResponse);
        if (getActivity() == null) {
            return;
        }
        mSend.setEnabled(true);
        getActivity().setProgressBarIndeterminateVisibility(false);
        // A reply that arrives but reports failure gets the same error dialog as a network error.
        if(apiResponse.isSuccess() ){

            // Determine value for ga label
            String gaLabel;
            // The label reflects whether the email field is non-empty when the reply comes in, not
            // when the question was sent.
            if(mEmail.getText().toString() != null && mEmail.getText().toString().length() > 0){
                gaLabel = "email_yes";
            } else {
                gaLabel = "email_no";
            }
            // Log google analytics event for sending a question
            EasyTracker.getInstance();
            EasyTracker.getTracker().sendEvent("alz_app_send_question", "click_send_question", gaLabel, null);

            // Show confirmation dialog to user
            QuestionConfirmationDialogFragment dialog = new QuestionConfirmationDialogFragment();
            // Shown through the activity's fragment manager under the SHOW_ADVICE_DIALOG tag,
            // allowing state loss for an answer that comes in while the screen is stopped.
            getActivity().getFragmentManager().beginTransaction().add(dialog, SHOW_ADVICE_DIALOG).commitAllowingStateLoss();

        } else {
            showErrorDialog();
        }

    }
}
