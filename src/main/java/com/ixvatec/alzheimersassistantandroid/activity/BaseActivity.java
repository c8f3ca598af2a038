/*
 * Base for activities. On create it pads the action bar home view and builds an activity graph
 * that extends the application graph with this activity's modules. It then injects the activity.
 * It also keeps the title that restoreActionBar shows.
 */
package com.ixvatec.alzheimersassistantandroid.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixvatec.alzheimersassistantandroid.AlzheimersAssistantAndroidApplication;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.ActivityModule;

import dagger.ObjectGraph;

import java.util.Arrays;
import java.util.List;

public abstract class BaseActivity extends Activity {
	private ObjectGraph mActivityGraph;
	/**
	 * Used as part of the Navigation Drawer. When the drawer is closed the title of the active fragment/section will be
	 * in the action bar.
	 */
	private CharSequence mTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Override the action bar logo padding
		int paddingLeft = getResources().getDimensionPixelSize(R.dimen.action_bar_logo_padding_left);
		int paddingRight = getResources().getDimensionPixelSize(R.dimen.action_bar_logo_padding_right);
		View homeView = findViewById(android.R.id.home);
		// Padding is applied only when the platform exposes a home view.
		if (homeView != null) {
			homeView.setPadding(paddingLeft, 0, paddingRight, 0);
		}
		// Depends on the application's onCreate having already set the instance and built its
		// graph.
		AlzheimersAssistantAndroidApplication application = AlzheimersAssistantAndroidApplication.getInstance();
		// Objects injected through this graph see both the application bindings and the ones from
		// getModules.
		mActivityGraph = application.getApplicationGraph().plus(getModules().toArray());
		mTitle = getTitle();
		mActivityGraph.inject(this);
	}

	@Override
	protected void onDestroy() {
		// Once this is cleared, any later call to inject throws a NullPointerException, so inject
		// is usable only between onCreate and onDestroy.
		mActivityGraph = null;
		super.onDestroy();
	}

	/**
	 * Subclasses override this to add their own modules to the activity graph.
	 */
	protected List<Object> getModules() {
		return Arrays.<Object>asList(
				new ActivityModule(this));
	}

	public void onSectionAttached(String title) {
		mTitle = title;
	}

	public void restoreActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setTitle(mTitle);
	}

	public void inject(final Object pInstance) {
		mActivityGraph.inject(pInstance);
	}
}
