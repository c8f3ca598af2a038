/*
 * Binds the list and the empty-state text view of TipsSearchableFragment. inject finds each id
 * through the finder, throws IllegalStateException when one is missing and casts it into the
 * field; reset clears both fields to null.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.tips;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvatec.alzheimersassistantandroid.R;

/**
 * ButterKnife generated class to insert views into "TipsSearchableFragment"
 */
public class TipsSearchableFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixvatec.alzheimersassistantandroid.fragment.tips.TipsSearchableFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.tips_searchable_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492980' for field 'mListView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view of another type under this id makes the cast throw ClassCastException.
    target.mListView = (ListView) view;
    
    view = finder.findById(source, R.id.tips_searchable_empty_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492981' for field 'mEmptyView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Both lookups are required, so the layout must contain both ids or inject fails before the
    // later field is set.
    target.mEmptyView = (TextView) view;
  }

  public static void reset(com.ixvatec.alzheimersassistantandroid.fragment.tips.TipsSearchableFragment target) {
    target.mListView = null;
    target.mEmptyView = null;
  }
}
