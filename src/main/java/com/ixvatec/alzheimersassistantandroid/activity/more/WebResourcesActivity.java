/*
 * Shows the Web resources fragment in a More detail screen. The constructor passes the layout and
 * the root view id that the fragment goes into.
 */
package com.ixvatec.alzheimersassistantandroid.activity.more;

import android.app.Fragment;

import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.fragment.more.WebResourcesFragment;

/**
 * Shows the Web resources screen of the More section.
 */
public class WebResourcesActivity extends MoreDetailActivity {

  public WebResourcesActivity() {
    super(R.layout.activity_web_resources, R.id.web_resources_activity_root);
  }

  @Override
  protected Fragment onCreateFragment() {
    return new WebResourcesFragment();
  }
}
