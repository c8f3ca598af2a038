/*
 * Fills the social sites fragment's list view field from the given source and clears it on reset.
 * A missing list view throws IllegalStateException rather than leaving the field null, so
 * onCreateView can set the adapter without a check.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.more;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.ixvatec.alzheimersassistantandroid.R;

public class SocialSitesFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixvatec.alzheimersassistantandroid.fragment.more.SocialSitesFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.social_sites_listView);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492954' for field 'mSocialSitesListView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mSocialSitesListView = (ListView) view;
  }

  public static void reset(com.ixvatec.alzheimersassistantandroid.fragment.more.SocialSitesFragment target) {
    target.mSocialSitesListView = null;
  }
}
