/*
 * Shows the More list and opens a screen for the tapped row. Row titles come from the string array
 * more_fragment_title_list and targets come from SCREENS, matched by position. The two must
 * therefore keep the same order and length. Drawer and analytics setup follow the other section
 * screens, with More marked as the current section.
 */
package com.ixvatec.alzheimersassistantandroid.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.adapters.ListViewWithTitleAndRightArrowAdapter;
import com.ixvatec.alzheimersassistantandroid.fragment.NavigationDrawerFragment;

import java.util.Arrays;

/**
 * The More section: a list that opens About, Social sites and Web resources, in the order of
 * R.array.more_fragment_title_list.
 */
public class MoreActivity extends BaseActivity implements AdapterView.OnItemClickListener {

  /**
   * Index i opens the screen for row i of more_fragment_title_list, so a fourth title with no
   * fourth class would make onItemClick throw ArrayIndexOutOfBoundsException.
   */
  private static final Class<?>[] SCREENS = {
      AboutIxvaTecActivity.class, SocialSitesActivity.class, WebResourcesActivity.class};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_more);

    NavigationDrawerFragment navigationDrawerFragment =
        (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.navigation_drawer);
    navigationDrawerFragment.setSelectedNavItemId(R.id.nav_item_more);
    navigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));

    ListViewWithTitleAndRightArrowAdapter adapter = new ListViewWithTitleAndRightArrowAdapter(this);
    // The adapter receives the resource array wrapped as a fixed-size list, in resource order.
    adapter.setStringList(Arrays.asList(getResources().getStringArray(R.array.more_fragment_title_list)));
    ListView moreListView = (ListView) findViewById(R.id.more_listview);
    moreListView.setAdapter(adapter);
    moreListView.setOnItemClickListener(this);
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

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // For example, position 1 gives SocialSitesActivity, and position 0 gives
    // AboutIxvaTecActivity.
    startActivity(new Intent(this, SCREENS[position]));
  }
}
