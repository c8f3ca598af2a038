/*
 * Binds the single-pane activity's top banner field to its TextView in the given source, and
 * clears it again on reset.
 */
package com.ixvatec.alzheimersassistantandroid.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvatec.alzheimersassistantandroid.R;

public class SinglePaneActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixvatec.alzheimersassistantandroid.activity.SinglePaneActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.top_banner);
    // A missing view throws here rather than leaving the field null, so showBanner and hideBanner
    // can use it without a null check.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492881' for field 'mTopBanner' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTopBanner = (TextView) view;
  }

  /**
   * After reset the field is null until inject runs again.
   */
  public static void reset(com.ixvatec.alzheimersassistantandroid.activity.SinglePaneActivity target) {
    target.mTopBanner = null;
  }
}
