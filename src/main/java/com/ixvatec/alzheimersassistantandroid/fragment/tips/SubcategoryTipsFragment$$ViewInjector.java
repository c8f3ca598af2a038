/*
 * Binds the subcategory list and its loading indicator onto a SubcategoryTipsFragment and clears
 * them again. inject throws IllegalStateException for whichever view is absent, so
 * onActivityCreated can toggle both without null checks. reset drops both references.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.tips;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ixvatec.alzheimersassistantandroid.R;

public class SubcategoryTipsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixvatec.alzheimersassistantandroid.fragment.tips.SubcategoryTipsFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.tips_subcategory_listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492955' for field 'mTipsSubcategoryListView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTipsSubcategoryListView = (ListView) view;
    view = finder.findById(source, R.id.subcategory_list_indeterminate_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492956' for field 'mIndeterminateProgressBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The indicator is a RelativeLayout, so the cast fails if the layout uses another view type
    // for this id.
    target.mIndeterminateProgressBar = (RelativeLayout) view;
  }

  public static void reset(com.ixvatec.alzheimersassistantandroid.fragment.tips.SubcategoryTipsFragment target) {
    target.mTipsSubcategoryListView = null;
    target.mIndeterminateProgressBar = null;
  }
}
