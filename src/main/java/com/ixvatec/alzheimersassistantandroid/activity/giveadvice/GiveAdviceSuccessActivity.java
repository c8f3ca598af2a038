package com.ixvatec.alzheimersassistantandroid.activity.giveadvice;

import android.app.Fragment;

import com.ixvatec.alzheimersassistantandroid.activity.SinglePaneActivity;
import com.ixvatec.alzheimersassistantandroid.fragment.giveadvice.GiveAdviceSuccessFragment;

/**
 * Shows the message that thanks the user for their advice.
 */
public class GiveAdviceSuccessActivity extends SinglePaneActivity {

  @Override
  protected Fragment onCreatePane() {
    return new GiveAdviceSuccessFragment();
  }
}
