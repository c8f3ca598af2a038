/*
 * Binds the about screen's two widgets onto the fragment's fields and clears them again. inject
 * looks up each id through the given finder and fails fast if one is absent. reset drops both
 * references so the fragment holds no views after its view is gone.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.more;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvatec.alzheimersassistantandroid.R;

public class AboutIxvaTecFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixvatec.alzheimersassistantandroid.fragment.more.AboutIxvaTecFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.about_home_instead_visit_website_button);
    // A missing view is an error rather than a skipped field, so the fragment can use both widgets
    // without null checks.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492905' for field 'mAboutIxvaTecVisitWebsiteButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAboutIxvaTecVisitWebsiteButton = (Button) view;
    view = finder.findById(source, R.id.about_home_instead_body_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492904' for field 'mBodyText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mBodyText = (TextView) view;
  }

  public static void reset(com.ixvatec.alzheimersassistantandroid.fragment.more.AboutIxvaTecFragment target) {
    target.mAboutIxvaTecVisitWebsiteButton = null;
    target.mBodyText = null;
  }
}
