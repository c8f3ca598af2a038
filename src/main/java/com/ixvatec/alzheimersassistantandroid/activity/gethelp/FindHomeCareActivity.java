package com.ixvatec.alzheimersassistantandroid.activity.gethelp;

import android.app.Fragment;

import com.ixvatec.alzheimersassistantandroid.activity.SinglePaneActivity;
import com.ixvatec.alzheimersassistantandroid.fragment.gethelp.FindHomeCareFragment;

/**
 * Shows the find home care form, with its connectivity banner.
 */
public class FindHomeCareActivity extends SinglePaneActivity {

  @Override
  protected Fragment onCreatePane() {
    return new FindHomeCareFragment();
  }
}
