/*
 * Binds the book activity's store button field to its Button in the given source, and clears the
 * field again on reset.
 */
package com.ixvatec.alzheimersassistantandroid.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.ixvatec.alzheimersassistantandroid.R;

public class TheBookActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixvatec.alzheimersassistantandroid.activity.TheBookActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.about_the_book_amazon_button);
    // A missing view throws here, so onCreate can attach the click listener without checking the
    // field for null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492889' for field 'mAboutTheBookAmazonButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAboutTheBookAmazonButton = (Button) view;
  }

  /**
   * After reset the field is null until inject runs again.
   */
  public static void reset(com.ixvatec.alzheimersassistantandroid.activity.TheBookActivity target) {
    target.mAboutTheBookAmazonButton = null;
  }
}
