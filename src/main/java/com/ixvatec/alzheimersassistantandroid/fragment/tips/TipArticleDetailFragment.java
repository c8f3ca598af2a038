/*
 * Shows one tip article passed in the host activity's intent extras and lets the user vote on it.
 * onCreateView binds the views with ButterKnife and injects the image loader, database manager and
 * vote client through the host BaseActivity. It then reads the Article and its tags and fills the
 * title, counts, date, HTML body, source, submitter, tags and optional video thumbnail, and sets
 * the vote buttons from the stored vote. A vote click checks connectivity, marks the button, logs
 * an analytics event and sends the request; voteApiCall disables both buttons until onResponse or
 * onErrorResponse re-enables them. On success updateVoteCount adjusts the shown counts and writes
 * the article back through SqliteManager, keeping mLastVoteSelected* and the article's voted flags
 * in step.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.tips;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.activity.tips.TipArticleDetailActivity;
import com.ixvatec.alzheimersassistantandroid.activity.tips.TipsSearchableActivity;
import com.ixvatec.alzheimersassistantandroid.api.ArticleVoter;
import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.ixvatec.alzheimersassistantandroid.dialogfragment.ConnectivityDialogFragment;
import com.ixvatec.alzheimersassistantandroid.fragment.BaseFragment;
import com.ixvatec.alzheimersassistantandroid.helpers.Installation;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;
import com.ixvatec.alzheimersassistantandroid.storage.model.Article;
import com.ixvatec.alzheimersassistantandroid.storage.model.Tag;
import com.ixvatec.alzheimersassistantandroid.view.FlowLayout;

import java.text.DateFormat;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as click listener for the video image, source name and both vote buttons, and as Volley
 * success and error listener for the vote request.
 */
public class TipArticleDetailFragment extends BaseFragment implements View.OnClickListener, Response.ErrorListener, Response.Listener<ApiResponse> {

    @InjectView(R.id.tip_article_detail_title_textview)
    TextView mTipArticleDetailTitleTextview;
    @InjectView(R.id.tip_article_detail_thumbsup_textview)
    TextView mTipArticleDetailThumbsupTextview;
    @InjectView(R.id.tip_article_detail_thumbsdown_textview)
    TextView mTipArticleDetailThumbsdownTextview;
    @InjectView(R.id.tip_article_detail_date_textview)
    TextView mTipArticleDetailDateTextview;
    @InjectView(R.id.tip_article_detail_body_webview)
    WebView mTipArticleDetailBodyWebview;
    /**
     * Made visible by instantiateVideo only when the article has a non-empty video id.
     */
    @InjectView(R.id.tip_article_detail_video_image)
    NetworkImageView mVideoImage;
    @InjectView(R.id.tip_article_detail_source_label)
    TextView mTipArticleDetailSourceLabel;
    @InjectView(R.id.tip_article_detail_source_name_textview)
    TextView mTipArticleDetailSourceNameTextView;
    /**
     * Same id as the field above, so both refer to one TextView; onCreateView sets text and the
     * click listener through this one and hides through the other.
     */
    @InjectView(R.id.tip_article_detail_source_name_textview)
    TextView mTipArticleDetailSourceTextview;
    @InjectView(R.id.tip_article_detail_submitted_by_label)
    TextView mTipArticleDetailSubmittedByLabel;
    @InjectView(R.id.tip_article_detail_submittedby_name_textview)
    TextView mTipArticleDetailSubmittedByNameTextView;
    @InjectView(R.id.tip_article_detail_votedown_imagebutton)
    ImageButton mTipArticleDetailVotedownImagebutton;
    @InjectView(R.id.tip_article_detail_voteup_imagebutton)
    ImageButton mTipArticleDetailVoteupImagebutton;
    @InjectView(R.id.tip_article_detail_tags_label)
    TextView mTipArticleDetailTagsLabel;
    @InjectView(R.id.tip_article_footer_background_layout)
    FlowLayout mTagHolder;

    /**
     * The video id goes between the thumbnail base and the quality suffix to form the image
     * address, and is appended to the watch base to form the page opened on click.
     */
    private static final String YT_THUMBNAIL_BASE_URL = "http://img.youtube.com/vi/";
    private static final String YT_THUMBNAIL_QUALITY = "/mqdefault.jpg";
    private static final String YT_VIDEO_URL_BASE = "http://www.youtube.com/watch?v=";

    private Article mArticle;

    //The most recent 'user voted' note from the api. These should align with the article from the database.
    private boolean mLastVoteSelectedWasUp;
    /**
     * Together with the field above, blocks a repeat click in the same direction and tells
     * updateVoteCount whether to take one from the opposite count.
     */
    private boolean mLastVoteSelectedWasDown;

    //These booleans should be set immediately before the vote api call is made. They are used when the API responds,
    //which is asynchronous.
    private boolean mVoteUpIsSelected;
    /**
     * Read only by updateVoteCount; voteApiCall sets exactly one of the pair to true before each
     * request.
     */
    private boolean mVoteDownIsSelected;

    /**
     * Stays null when the article has no source URL, and sourceTextViewClick then does nothing.
     */
    private String mSourceUrl;

    @Inject
    ImageLoader mImageLoader;
    @Inject
    SqliteManager mSqliteManager;
    @Inject
    ArticleVoter mArticleVoter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_tip_article_detail, container, false);
        // Views must be bound before any view field below is used; a missing view throws here.
        ButterKnife.inject(this, view);
        ((BaseActivity)getActivity()).inject(this);

        //Set the action bar, only show "up" button.
        final ActionBar ab = getActivity().getActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setTitle(R.string.tip_article_detail_fragment_title);

        //set view listeners:
        mTipArticleDetailVotedownImagebutton.setOnClickListener(this);
        mTipArticleDetailVoteupImagebutton.setOnClickListener(this);

        //get fragment arguments:
        final Bundle bundle = getActivity().getIntent().getExtras();
        // The article and its tags come from the host activity's intent, not from getArguments;
        // the tags travel separately as a Serializable list and are put back on the article before
        // buildTagUI reads them.
        mArticle = bundle.getParcelable(TipArticleDetailActivity.EXTRA_ARTICLE);
        mArticle.setTags((List<Tag>) bundle.getSerializable(TipArticleDetailActivity.EXTRA_TAGS));

        //set title views from data:
        mTipArticleDetailTitleTextview.setText(mArticle.getTitle());
        // Counts are shown as plain decimal strings because updateVoteCount later parses them back
        // with Integer.parseInt.
        mTipArticleDetailThumbsupTextview.setText(mArticle.getThumbs_up() + "");
        mTipArticleDetailThumbsdownTextview.setText(mArticle.getThumbs_down() + "");

        //Set article date, where the article has one:
        if (mArticle.getModified_dt_utc() != null) {
            // Formats with the default locale's default date style, so only the date part is
            // shown.
            String dateString = DateFormat.getDateInstance().format(mArticle.getModified_dt_utc());
            mTipArticleDetailDateTextview.setText(dateString);
        }

        //Show whether or not user has voted on this article:
        setVoteButtonStateToArticleState();

        //Check to see if there is video to play:
        if (mArticle.getYoutube_video_id() != null && !mArticle.getYoutube_video_id().equals("")) {
            instantiateVideo();
        }

        //Record whether the user has voted yes or no:
        mLastVoteSelectedWasUp = mArticle.getUserVotedUp();
        // Seeded from the stored article so a vote cast on an earlier visit cannot be repeated in
        // the same direction.
        mLastVoteSelectedWasDown = mArticle.getUserVotedDown();

        //Load the content from database and render to screen using a webview. The HTML is handed
        //over as it is, so a % or # in the text is not read as URL encoding:
        mTipArticleDetailBodyWebview.loadDataWithBaseURL(null, mArticle.getBody_html(), "text/html", "UTF-8", null);

        //get source from data if it exists:
        if(mArticle.getSource_url() != null && mArticle.getSource_url().length() > 0){
            mSourceUrl = mArticle.getSource_url();
        }
        // The listener is set even when the source views are hidden below; a view set to GONE
        // receives no clicks.
        mTipArticleDetailSourceTextview.setOnClickListener(this);

        // The source link is shown only when both a property name and a URL exist; otherwise the
        // label and name are removed from layout.
        if(mArticle.getProperty() != null && mArticle.getProperty().length() > 0
                && mArticle.getSource_url() != null && mArticle.getSource_url().length() > 0){
            mTipArticleDetailSourceTextview.setText(mArticle.getProperty());
        }else{
            //Leave the views out of the view hierarchy:
            mTipArticleDetailSourceLabel.setVisibility(View.GONE);
            mTipArticleDetailSourceNameTextView.setVisibility(View.GONE);
        }

        if(mArticle.getSource_name_first() != null && mArticle.getSource_name_first().length() > 0){
            // Shown only when a first name exists; the last name and location are appended as they
            // are, with a space only after the first name.
            String sourceString = mArticle.getSource_name_first() + " "
                    + mArticle.getSource_name_last() + mArticle.getSource_location();
            mTipArticleDetailSubmittedByNameTextView.setText(sourceString);
        }else{
            //Leave the views out of the view hierarchy:
            mTipArticleDetailSubmittedByLabel.setVisibility(View.GONE);
            mTipArticleDetailSubmittedByNameTextView.setVisibility(View.GONE);
        }

        //Show the tags:
        buildTagUI();

        return view;
    }

    /**
     * Each tag view carries its tag text via setTag; a click starts the tips search activity with
     * that text as the search query.
     */
    private View.OnClickListener mTagListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent searchIntent = new Intent(getActivity(), TipsSearchableActivity.class);
            searchIntent.setAction(Intent.ACTION_SEARCH);
            searchIntent.putExtra(SearchManager.QUERY, (String)view.getTag());
            startActivity(searchIntent);
        }
    };

    @SuppressLint("NewApi")
    private void buildTagUI(){
        // A null tag list adds nothing to the container.
        if (mArticle.getTags() != null) {
            for (Tag tag : mArticle.getTags()) {

                // Each tag gets its own LinearLayout wrapper so the TextView receives
                // LinearLayout.LayoutParams, which the cast below relies on.
                LinearLayout holder = new LinearLayout(getActivity());

                //Instantiate, setup and add the TextView:
                TextView tagView = new TextView(getActivity());
                holder.addView(tagView);

                tagView.setText(tag.getTag());
                // setBackground exists from API 16; older versions use setBackgroundDrawable.
                if (Build.VERSION.SDK_INT < 16) {
                    tagView.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_background));
                } else {
                    tagView.setBackground(getResources().getDrawable(R.drawable.tag_background));
                }

                tagView.setTextColor(Color.parseColor("#FFFFFF"));

                tagView.setOnClickListener(mTagListener);

                // The tag text is stored on the view for mTagListener to read.
                tagView.setTag(tag.getTag());

                //Format layout and padding for this single tag's TextView:

                int marginHalf = Double.valueOf(getResources().getDimension(R.dimen.default_layout_margin_half)).intValue();

                // getLayoutParams is non-null here only because the view was already added to
                // holder.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tagView.getLayoutParams();
                // Half margin on top, right and bottom, none on the left, so tags sit flush
                // against the left edge.
                params.setMargins(0, marginHalf, marginHalf, marginHalf);
                tagView.setLayoutParams(params);

                // getDimension returns pixels as a float and intValue truncates, so 4.5 becomes 4
                // and the padding is then 8 left, 4 top, 8 right, 4 bottom.
                int paddingAmount = Double.valueOf(getResources().getDimension(R.dimen.smallest_margin)).intValue();
                tagView.setPadding(paddingAmount * 2, paddingAmount, paddingAmount * 2, paddingAmount);

                // The wrapper, not the TextView, is what the flow layout arranges.
                mTagHolder.addView(holder);
            }
        }
    }

    private void instantiateVideo() {
        // The play overlay is shown while the thumbnail is loading.
        mVideoImage.setDefaultImageResId(R.drawable.play_overlay);
        mVideoImage.setVisibility(View.VISIBLE);
        // The thumbnail is fetched through the injected ImageLoader, so injection in onCreateView
        // must happen before this runs.
        mVideoImage.setImageUrl(YT_THUMBNAIL_BASE_URL + mArticle.getYoutube_video_id()
                + YT_THUMBNAIL_QUALITY, mImageLoader);
        mVideoImage.setOnClickListener(this);
        // Simple check to ensure that the user is connected
        if (!mConnectivityHelper.isConnected()) {
            // The video view stays set up while offline; the dialog is shown in addition.
            new ConnectivityDialogFragment().show(getFragmentManager(), "connectivityDialog");
        }
    }

    private void videoImageClick() {
        Intent videoIntent =
                new Intent(Intent.ACTION_VIEW,
                        Uri.parse(YT_VIDEO_URL_BASE + mArticle.getYoutube_video_id()));
        startActivity(videoIntent);
    }

    @Override
    public void onClick(final View v) {
        // Dispatch by view id; tags use mTagListener, so any other id reaching here throws.
        switch (v.getId()) {
            case R.id.tip_article_detail_video_image:
                videoImageClick();
                break;
            case R.id.tip_article_detail_source_name_textview:
                sourceTextViewClick();
                break;
            case R.id.tip_article_detail_votedown_imagebutton:
                voteDownOnclick();
                break;
            case R.id.tip_article_detail_voteup_imagebutton:
                voteUpOnclick();
                break;
            default:
                throw new RuntimeException("TipArticleDetailFragment's onClick does not handle the selection for the view: " + v);
        }
    }

    private void sourceTextViewClick() {
        if(mSourceUrl != null){
            Intent browserIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse(mSourceUrl));
            startActivity(browserIntent);
        }
    }

    /**
     * A click on the already-chosen down vote is ignored; a click while offline shows the dialog
     * and resets the buttons to the stored vote.
     */
    private void voteDownOnclick(){
        if(!mLastVoteSelectedWasDown){
            if(mConnectivityHelper.isConnected()){
                // The button is shown selected before the request so the choice appears at once;
                // failures revert it through setVoteButtonStateToArticleState.
                setVoteButtonAppearance(false , true);
                EasyTracker.getInstance();
                EasyTracker.getTracker().sendEvent("alz_app_article_popularity", "thumbs-down",
                        mArticle.getTitle(), null);
                voteApiCall(false);
            }else{
                new ConnectivityDialogFragment().show(getFragmentManager(), "connectivityDialog");
                setVoteButtonStateToArticleState(); //set buttons back to states that match previous vote from db
            }
        }
    }

    /**
     * Mirror of voteDownOnclick for the up button.
     */
    private void voteUpOnclick(){
        if(!mLastVoteSelectedWasUp){
            if(mConnectivityHelper.isConnected()){
                setVoteButtonAppearance(true , false);
                EasyTracker.getInstance();
                EasyTracker.getTracker().sendEvent("alz_app_article_popularity", "thumbs-up",
                        mArticle.getTitle(), null);
                voteApiCall(true);
            }else{
                new ConnectivityDialogFragment().show(getFragmentManager(), "connectivityDialog");
                setVoteButtonStateToArticleState(); //set buttons back to states that match previous vote from db
            }
        }
    }
    
    /**
     * When both stored flags are true the down state is shown, since it is tested first.
     */
    private void setVoteButtonStateToArticleState(){
        if(mArticle.getUserVotedDown()){
            setVoteButtonAppearance(false , true);
        }else if(mArticle.getUserVotedUp()){
            setVoteButtonAppearance(true , false);
        }else{
            setVoteButtonAppearance(false , false);
        }
    }

    private void setVoteButtonAppearance(boolean upVoteButtonIsSelected, boolean downVoteButtonIsSelected){
        mTipArticleDetailVotedownImagebutton.setSelected(downVoteButtonIsSelected);
        mTipArticleDetailVoteupImagebutton.setSelected(upVoteButtonIsSelected);
    }

    /**
     * Records the direction for updateVoteCount, then blocks further clicks until a response
     * arrives.
     */
    private void voteApiCall(boolean voteIsUp){
        if(voteIsUp){
            mVoteUpIsSelected = true;
            mVoteDownIsSelected = false;
        }else{
            mVoteUpIsSelected = false;
            mVoteDownIsSelected = true;
        }
        // There is no reason to allow users to vote a more than once between api calls.
        // Once the vote has been made, disable the voting buttons
        mTipArticleDetailVotedownImagebutton.setClickable(false);
        mTipArticleDetailVoteupImagebutton.setClickable(false);
        // The article id is sent as a string with this install's id; this fragment is passed as
        // both the success and the error listener.
        mArticleVoter.sendRequest(voteIsUp, mArticle.getId() + "", Installation.id(getActivity()),
                this, this);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Timber.d("GiveAdvice API Error", volleyError);
        // An answer that arrives after the user left the article has no screen to go back to.
        if (getActivity() == null) {
            return;
        }
        // The error path shows the dialog first, then reverts the buttons to the stored vote and
        // makes them clickable.
        showErrorDialog();
        setVoteButtonStateToArticleState(); //set buttons back to states that match previous vote from db
        restoreButtons();
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        Timber.d("GiveAdvice API response", apiResponse);
        // A response after the fragment has left its activity is dropped, so the stored article
        // and counts stay as before.
        if (getActivity() == null) {
            return;
        }

        // A response that arrives but reports failure is handled like an error: buttons revert and
        // a dialog shows.
        if(!apiResponse.isSuccess()){
            setVoteButtonStateToArticleState(); //set buttons back to states that match previous vote from db
            showErrorDialog();
        }else{
            updateVoteCount();
        }
        // Runs in both branches so the buttons become clickable again.
        restoreButtons();
    }

    /**
     * Example: last vote down with 5 up and 3 down; a successful up vote shows 6 and 2, saves both
     * counts on the article and sets the last-vote flags to up.
     */
    private void updateVoteCount(){
        if(mVoteUpIsSelected){
            // The count is read back from the TextView, which holds the plain number set in
            // onCreateView or by an earlier update.
            int oldThumbsCount = Integer.parseInt((String) mTipArticleDetailThumbsupTextview.getText());
            oldThumbsCount++; //increment
            String newThumbsCount = oldThumbsCount + "";
            updateArticleDBOnThumbsUp(Integer.parseInt(newThumbsCount), true);
            mTipArticleDetailThumbsupTextview.setText(newThumbsCount);
            // Only a switch from down to up takes one from the down count; a first vote just adds
            // one.
            if(mLastVoteSelectedWasDown){
                oldThumbsCount = Integer.parseInt((String) mTipArticleDetailThumbsdownTextview.getText());
                oldThumbsCount--; //decrement
                newThumbsCount = oldThumbsCount + "";
                // false leaves the voted flags as the up update above set them.
                updateArticleDBOnThumbsDown(Integer.parseInt(newThumbsCount), false);
                mTipArticleDetailThumbsdownTextview.setText(newThumbsCount);
            }
            mLastVoteSelectedWasDown = false;
            mLastVoteSelectedWasUp = true;
        }
        // Mirror of the up branch with the two counts swapped.
        if(mVoteDownIsSelected){
            int oldThumbsCount = Integer.parseInt((String) mTipArticleDetailThumbsdownTextview.getText());
            oldThumbsCount++; //increment
            String newThumbsCount = oldThumbsCount + "";
            updateArticleDBOnThumbsDown(Integer.parseInt(newThumbsCount), true);
            mTipArticleDetailThumbsdownTextview.setText(newThumbsCount);
            if(mLastVoteSelectedWasUp){
                oldThumbsCount = Integer.parseInt((String) mTipArticleDetailThumbsupTextview.getText());
                oldThumbsCount--; //decrement
                newThumbsCount = oldThumbsCount + "";
                updateArticleDBOnThumbsUp(Integer.parseInt(newThumbsCount), false);
                mTipArticleDetailThumbsupTextview.setText(newThumbsCount);
            }
            mLastVoteSelectedWasDown = true;
            mLastVoteSelectedWasUp = false;
        }
    }

    /**
     * Sets the up count and, when asked, marks the article as voted up and not down, then writes
     * the whole article through SqliteManager, one database update per call.
     */
    private void updateArticleDBOnThumbsUp(int newVoteCount , boolean adjustLastVoteBoolean){
        mArticle.setThumbs_up(newVoteCount);
        if(adjustLastVoteBoolean){
            mArticle.setUserVotedUp(true);
            if(mArticle.getUserVotedDown()){
                mArticle.setUserVotedDown(false);
            }
        }
        mSqliteManager.updateArticle(mArticle);
    }

    /**
     * Mirror of updateArticleDBOnThumbsUp for the down count and flag.
     */
    private void updateArticleDBOnThumbsDown(int newVoteCount , boolean adjustLastVoteBoolean){
        mArticle.setThumbs_down(newVoteCount);
        if(adjustLastVoteBoolean){
            mArticle.setUserVotedDown(true);
            if(mArticle.getUserVotedUp()){
                mArticle.setUserVotedUp(false);
            }
        }
        mSqliteManager.updateArticle(mArticle);
    }

    /**
     * Called after every response, success or failure, undoing the setClickable(false) in
     * voteApiCall.
     */
    public void restoreButtons(){
        // Re-enable buttons if there is a vote error
        mTipArticleDetailVotedownImagebutton.setClickable(true);
        mTipArticleDetailVoteupImagebutton.setClickable(true);
    }
}
