/*
 * Binds the three views of the franchise list screen onto a FranchisesFragment's fields by
 * resource id through the ButterKnife finder, and reset drops those references again.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.gethelp;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvatec.alzheimersassistantandroid.R;

public class FranchisesFragment$$ViewInjector {
  /**
   * Lookups run in field order, so the first id the finder cannot resolve throws
   * IllegalStateException with earlier fields already set and later ones still untouched; a view
   * of the wrong type fails the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final FranchisesFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.franchises_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492933' for field 'mFranchisesListView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mFranchisesListView = (ListView) view;
    view = finder.findById(source, R.id.franchises_zip_code);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492932' for field 'mLocation' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mLocation = (TextView) view;
    view = finder.findById(source, R.id.franchises_search_again);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492934' for field 'mSearchAgainBtn' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mSearchAgainBtn = (Button) view;
  }

  /**
   * Only the three references are cleared; the listeners the fragment put on those views stay on
   * them.
   */
  public static void reset(FranchisesFragment target) {
    target.mFranchisesListView = null;
    target.mLocation = null;
    target.mSearchAgainBtn = null;
  }
}
