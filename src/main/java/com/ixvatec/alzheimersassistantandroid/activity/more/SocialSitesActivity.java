/*
 * Shows the Social sites fragment in a More detail screen. The constructor passes the layout and
 * the root view id that the fragment goes into.
 */
package com.ixvatec.alzheimersassistantandroid.activity.more;

import android.app.Fragment;

import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.fragment.more.SocialSitesFragment;

/**
 * Shows the Social sites screen of the More section.
 */
public class SocialSitesActivity extends MoreDetailActivity {

  public SocialSitesActivity() {
    super(R.layout.activity_social_sites, R.id.social_sites_activity_root);
  }

  @Override
  protected Fragment onCreateFragment() {
    return new SocialSitesFragment();
  }
}
