/*
 * Shows the top-level tip categories list in R.id.container beside the navigation drawer, with
 * Tips marked as the current section. The list fragment is added only on first creation, because
 * after recreation the fragment manager restores it. Analytics counts the screen between onStart
 * and onStop.
 */
package com.ixvatec.alzheimersassistantandroid.activity.tips;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;

import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.fragment.NavigationDrawerFragment;
import com.ixvatec.alzheimersassistantandroid.fragment.tips.CategoryTipsFragment;

/**
 * The launcher: the top-level tip categories beside the navigation drawer.
 */
public class TipsCategoriesActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    NavigationDrawerFragment navigationDrawerFragment =
        (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.navigation_drawer);
    // The drawer is declared in the layout and already has its list view, so this marks the Tips
    // row at once, before setUp runs.
    navigationDrawerFragment.setSelectedNavItemId(R.id.nav_item_tips);
    navigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));

    if (savedInstanceState == null) {
      // Adding this on recreation as well would stack a second list over the restored one.
      getFragmentManager().beginTransaction().add(R.id.container, new CategoryTipsFragment()).commit();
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
}
