/*
 * Builds the Get Help screen: it lays out three buttons, hooks up the navigation drawer with Help
 * marked as the current section, and routes each button tap. The find and question buttons open
 * their form screens inside the app. Any other view handed to onClick falls to the default branch
 * and opens the phone dialer with Constants.CALL_URI filled in, so the user still confirms before
 * a call is placed. Analytics counts the screen between onStart and onStop.
 */
package com.ixvatec.alzheimersassistantandroid.activity.gethelp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.Constants;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.fragment.NavigationDrawerFragment;

/**
 * The Get Help section: find home care, ask a question, or call the help line.
 */
public class GetHelpActivity extends BaseActivity implements View.OnClickListener {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_get_help);

    // The drawer fragment is declared in this layout, so it exists once setContentView returns,
    // and setUp needs the DrawerLayout from that same layout.
    NavigationDrawerFragment navigationDrawerFragment =
        (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.navigation_drawer);
    navigationDrawerFragment.setSelectedNavItemId(R.id.nav_item_help);
    navigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));

    findViewById(R.id.get_help_find_button).setOnClickListener(this);
    findViewById(R.id.get_help_question_button).setOnClickListener(this);
    findViewById(R.id.get_help_call_button).setOnClickListener(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Paired with activityStop in onStop, so the analytics tracker counts this screen only while
    // it is visible.
    EasyTracker.getInstance().activityStart(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EasyTracker.getInstance().activityStop(this);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.get_help_find_button:
        startActivity(new Intent(this, FindHomeCareActivity.class));
        break;
      case R.id.get_help_question_button:
        startActivity(new Intent(this, AskAQuestionActivity.class));
        break;
      // This covers the call button, and it would also catch any other view later given this
      // listener, which would then dial as well.
      default:
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(Constants.CALL_URI)));
    }
  }
}
