package com.ixvatec.alzheimersassistantandroid.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ixvatec.alzheimersassistantandroid.R;

/**
 * An activity that displays a single fragment pane.
 */
public abstract class SinglePaneActivity extends BaseActivity {

	/**
	 * Override this method to return the fragment that will display the content of the pane.
	 * 
	 * @return the fragment to show in the pane
	 */
	protected abstract Fragment onCreatePane();

	@InjectView(R.id.top_banner) TextView mTopBanner;

	private Fragment mFragment;

	private static final String PANE_TAG = "pane";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before ButterKnife.inject, which requires R.id.top_banner.
		setContentView(R.layout.activity_single_pane);
		ButterKnife.inject(this);

		// A pane is added only on first creation. After recreation the framework restores it, so
		// it is found by tag rather than added twice.
		if (savedInstanceState == null) {
			mFragment = onCreatePane();
			getFragmentManager().beginTransaction().add(R.id.single_pane_container, mFragment, PANE_TAG).commit();
		}
		else {
			mFragment = getFragmentManager().findFragmentByTag(PANE_TAG);
		}
	}

	public void showBanner(String bannerText) {
		mTopBanner.setText(bannerText);
		mTopBanner.setVisibility(View.VISIBLE);
	}

	public void hideBanner() {
		mTopBanner.setText("");
		// GONE removes the banner from layout entirely, not just from view.
		mTopBanner.setVisibility(View.GONE);
	}
}
