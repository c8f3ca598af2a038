package com.ixvatec.alzheimersassistantandroid.activity.giveadvice;

import android.app.Fragment;

import com.ixvatec.alzheimersassistantandroid.activity.SinglePaneActivity;
import com.ixvatec.alzheimersassistantandroid.fragment.giveadvice.GiveAdviceFragment;

/**
 * Shows the give advice form, with its connectivity banner.
 */
public class GiveAdviceActivity extends SinglePaneActivity {

  @Override
  protected Fragment onCreatePane() {
    return new GiveAdviceFragment();
  }
}
