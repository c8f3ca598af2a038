/*
 * Shows a static about screen with body text, a button that opens the website constant in a
 * browser, and a share action in the options menu. onCreateView inflates the layout, binds the
 * widgets, turns on the options menu and registers the fragment as the button's click listener,
 * and onClick then fires a view intent. getShareIntent builds a send intent holding the title, the
 * body text plus the address and, when the logo can be stored in the media store, the logo image.
 * Both the menu's share provider and the share item use that intent.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.more;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ShareActionProvider;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ixvatec.alzheimersassistantandroid.R;

/**
 * Simple static fragment that displays text about the company
 * and includes a button to link to its website.
 *
 */
public class AboutIxvaTecFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = AboutIxvaTecFragment.class.getSimpleName();
    /**
     * URL of the company website.
     */
    private static final String URL_STRING_FOR_IXVATEC_COM =
            "http://www.care-company.example/";

    /**
     * UI Widgets
     */
    @InjectView(R.id.about_home_instead_visit_website_button) Button mAboutIxvaTecVisitWebsiteButton;
    @InjectView(R.id.about_home_instead_body_textview) TextView mBodyText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_about_home_instead,
				container, false);
		
        // This must run before the listener is set below, since it fills
        // mAboutIxvaTecVisitWebsiteButton from the inflated view.
        ButterKnife.inject(this, view);

        // Without this the framework does not call onCreateOptionsMenu, so the share item would
        // not appear.
        setHasOptionsMenu(true);

        mAboutIxvaTecVisitWebsiteButton.setOnClickListener(this);
		
		return view;
	}

    /**
     * Get an intent that contains the details used for the "share" feature.
     *
     * @return {@link android.content.Intent}
     */
    private Intent getShareIntent(){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The declared type is an image, matching the logo attached below as EXTRA_STREAM.
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.about_home_instead_fragment_title));
        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.about_home_instead_body_text) + " " + URL_STRING_FOR_IXVATEC_COM);


        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.logo_ixvatec);
        // insertImage writes the decoded logo into the shared image store and returns its content
        // address as a string, or null if the insert fails.
        String savedImagePath = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bmp, "title", null);

        // If the insert fails, the intent still goes out with only the subject and the text.
        if (savedImagePath != null){
            Uri screenshotUri = Uri.parse(savedImagePath);

            shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);

        }

        return shareIntent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean eventConsumed = false;
        switch (item.getItemId()) {

            case R.id.action_share:
                startActivity(Intent.createChooser(getShareIntent(), getResources().getString(R.string.action_share)));
                eventConsumed = true;
                break;
        }
        // Any other item returns false, so other handlers still get a chance at it.
        return eventConsumed;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.share, menu);
        ((ShareActionProvider) menu.findItem(R.id.action_share).getActionProvider()).setShareIntent(getShareIntent());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

        getActivity().getActionBar().setTitle(getResources().getString(R.string.about_home_instead_fragment_title));
	}

    @Override
    public void onClick(View view) {

        switch(view.getId()) {
            case R.id.about_home_instead_visit_website_button: {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_STRING_FOR_IXVATEC_COM));
                startActivity(browserIntent);

                break;
            }
            default: {
                // Only the website button registers this listener, so any other view reaching here
                // is a wiring error and crashes at once.
                throw new RuntimeException("AboutIxvaTecFragment's onClick() does not handle the click event for the view: " + view);
            }
        }

    }
}
