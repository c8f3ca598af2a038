/*
 * Hosts the give advice form under a top banner TextView, beside the navigation drawer with Advice
 * marked as the current section. showBanner and hideBanner are public so that code holding this
 * activity can reveal or collapse the banner. The form is added into single_pane_container only on
 * first creation. Analytics counts the screen between onStart and onStop.
 */
package com.ixvatec.alzheimersassistantandroid.activity.giveadvice;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.fragment.NavigationDrawerFragment;
import com.ixvatec.alzheimersassistantandroid.fragment.giveadvice.GiveAdviceFragment;

/**
 * The Give Advice section: the give advice form under its connectivity banner, with the drawer.
 */
public class GiveAdviceActivity extends BaseActivity {

  /**
   * Set in onCreate from the layout, so showBanner and hideBanner would hit a null field if called
   * before onCreate runs.
   */
  private TextView mTopBanner;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_give_advice);
    mTopBanner = (TextView) findViewById(R.id.top_banner);

    NavigationDrawerFragment navigationDrawerFragment =
        (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.navigation_drawer);
    navigationDrawerFragment.setSelectedNavItemId(R.id.nav_item_advice);
    navigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));

    // After recreation the framework restores the form, so it is added on first creation only.
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction().add(R.id.single_pane_container, new GiveAdviceFragment()).commit();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    EasyTracker.getInstance().activityStart(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EasyTracker.getInstance().activityStop(this);
  }

  public void showBanner(String bannerText) {
    // The text is set before the view is made visible, so the banner never appears with old text.
    mTopBanner.setText(bannerText);
    mTopBanner.setVisibility(View.VISIBLE);
  }

  public void hideBanner() {
    mTopBanner.setText("");
    // GONE rather than INVISIBLE, so the banner gives up its space and the form moves up.
    mTopBanner.setVisibility(View.GONE);
  }
}
