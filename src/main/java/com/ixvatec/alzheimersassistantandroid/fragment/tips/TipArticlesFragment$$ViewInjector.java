/*
 * Binds the two views TipArticlesFragment needs from an inflated layout. inject looks up each id
 * through the finder, throws IllegalStateException if either is absent, and casts the result into
 * the fragment's field. reset sets both fields back to null, so the fragment stops holding the
 * views.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.tips;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ixvatec.alzheimersassistantandroid.R;

/**
 * ButterKnife generated class to insert views into "TipArticlesFragment"
 */
public class TipArticlesFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixvatec.alzheimersassistantandroid.fragment.tips.TipArticlesFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.article_tips_listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492978' for field 'mArticleListview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout puts a different view type under this id.
    target.mArticleListview = (ListView) view;
    
    view = finder.findById(source, R.id.article_list_indeterminate_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492979' for field 'mGetTipsIndeterminateProgress' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mGetTipsIndeterminateProgress = (RelativeLayout) view;
  }

  public static void reset(com.ixvatec.alzheimersassistantandroid.fragment.tips.TipArticlesFragment target) {
    target.mArticleListview = null;
    target.mGetTipsIndeterminateProgress = null;
  }
}
