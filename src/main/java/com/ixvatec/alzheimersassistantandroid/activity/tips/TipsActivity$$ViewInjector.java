/*
 * Binds TipsActivity.overlay to the tips_search_overlay view, looked up through the Finder from
 * source, and reset clears that reference again.
 */
package com.ixvatec.alzheimersassistantandroid.activity.tips;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixvatec.alzheimersassistantandroid.R;

// Generated code from Butter Knife. Do not modify!
public class TipsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixvatec.alzheimersassistantandroid.activity.tips.TipsActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tips_search_overlay);
    // overlay is required, so a missing view fails right away with IllegalStateException instead
    // of leaving the field null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          "2131492894" + "' for field 'overlay' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.overlay = (LinearLayout) view;
  }

  public static void reset(com.ixvatec.alzheimersassistantandroid.activity.tips.TipsActivity target) {
    target.overlay = null;
  }
}
