package com.ixvatec.alzheimersassistantandroid.activity.gethelp;

import android.app.Fragment;

import com.ixvatec.alzheimersassistantandroid.activity.SinglePaneActivity;
import com.ixvatec.alzheimersassistantandroid.fragment.gethelp.AskAQuestionFragment;

/**
 * Shows the ask a question form, with its connectivity banner.
 */
public class AskAQuestionActivity extends SinglePaneActivity {

  @Override
  protected Fragment onCreatePane() {
    return new AskAQuestionFragment();
  }
}
