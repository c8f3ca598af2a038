/*
 * Shows the book screen with a navigation drawer, a share menu item and a store button. onCreate
 * binds the views and sets up the drawer. The options menu attaches a share intent carrying text,
 * a link and an image. A button click records an analytics event and opens the store page in a
 * browser.
 */
package com.ixvatec.alzheimersassistantandroid.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ShareActionProvider;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.fragment.NavigationDrawerFragment;

public class TheBookActivity extends BaseActivity implements View.OnClickListener {
	@InjectView(R.id.about_the_book_amazon_button) Button mAboutTheBookAmazonButton;

	/**
	 * Used only in the exception message that onClick throws.
	 */
	private static final String TAG = "TheBookFragment";
	private static final String SCREEN_NAME = "the_book_screen";
	private static final String BUY_THE_BOOK_URL = "http://app.caretips.example/buy";
	private static final String GA_CATEGORY_BUY_THE_BOOK = "alz_app_buy_the_book";
	private static final String GA_ACTION_CLICK_TO_AMAZON = "click_to_amazon";

	/**
	 * Share action provider for the Book
	 */
	private ShareActionProvider mShareActionProvider;

	/**
	 * Fragment managing the behaviors, interactions and presentation of the navigation drawer.
	 */
	private NavigationDrawerFragment mNavigationDrawerFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_the_book);
		ButterKnife.inject(this);

		// Has to come after ButterKnife.inject, which fills the button field.
		mAboutTheBookAmazonButton.setOnClickListener(this);

		// The drawer fragment comes from the layout, so this lookup only works after
		// setContentView.
		mNavigationDrawerFragment = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.navigation_drawer);
		// The selected item is set before setUp.
		mNavigationDrawerFragment.setSelectedNavItemId(R.id.nav_item_book);

		// Set up the drawer.
		mNavigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The share provider is fetched from the inflated menu. Until this runs,
		// mShareActionProvider is null and setShareIntent does nothing.
		getMenuInflater().inflate(R.menu.share, menu);

		// Locate share item
		MenuItem shareItem = menu.findItem(R.id.action_share);
		// Fetch the share action provider
		mShareActionProvider = (ShareActionProvider) shareItem.getActionProvider();

		// Set share intent of the action provider
		setShareIntent(getBookShareIntent());
		super.onCreateOptionsMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The share item opens a chooser with a freshly built intent. Any other item returns false
		// so the default handling applies.
		switch (item.getItemId()) {
			case R.id.action_share:
				startActivity(Intent.createChooser(getBookShareIntent(), getResources().getString(R.string.action_share)));
				return true;
			default:
				return false;
		}
	}

	// Call to update the share intent
	private void setShareIntent(Intent shareIntent) {
		if (mShareActionProvider != null) {
			mShareActionProvider.setShareIntent(shareIntent);
		}
	}

	/**
	 * Each call decodes the banner drawable and inserts it into the media store as a new image, so
	 * both callers add an entry every time they run. The body text and the buy URL are joined with
	 * no separator.
	 */
	private Intent getBookShareIntent() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.about_the_book_body_header_text));
		shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.about_the_book_body_text) + BUY_THE_BOOK_URL);

		Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.the_book_banner_image_with_shadow_transparent_background);

		String path = MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "title", null);
		// When the insert fails the path is null, and the intent goes out with text only and no
		// image stream.
		if (path != null) {
			Uri screenshotUri = Uri.parse(path);
			shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
		}

		return shareIntent;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.about_the_book_amazon_button:
				// The instance is obtained before getTracker is used on the next line.
				EasyTracker.getInstance();

				EasyTracker.getTracker().sendEvent(GA_CATEGORY_BUY_THE_BOOK, GA_ACTION_CLICK_TO_AMAZON, SCREEN_NAME, null);

				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(BUY_THE_BOOK_URL));
				startActivity(browserIntent);
				return;
			default:
				// Only the store button gets this listener, so any other view id here throws.
				throw new RuntimeException(TAG + "'s onClick() does not handle the click event for the view: " + v);
		}
	}
}
