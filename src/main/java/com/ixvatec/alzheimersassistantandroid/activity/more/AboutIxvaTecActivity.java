/*
 * Shows the About fragment in a More detail screen. The constructor passes the layout and the root
 * view id that MoreDetailActivity adds the fragment into.
 */
package com.ixvatec.alzheimersassistantandroid.activity.more;

import android.app.Fragment;

import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.fragment.more.AboutIxvaTecFragment;

/**
 * Shows the About screen of the More section.
 */
public class AboutIxvaTecActivity extends MoreDetailActivity {

  public AboutIxvaTecActivity() {
    super(R.layout.activity_about_home_instead, R.id.about_home_activity_root);
  }

  @Override
  protected Fragment onCreateFragment() {
    return new AboutIxvaTecFragment();
  }
}
