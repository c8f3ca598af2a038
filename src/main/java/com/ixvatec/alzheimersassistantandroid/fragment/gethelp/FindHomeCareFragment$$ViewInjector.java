/*
 * Binds views from an inflated layout to a FindHomeCareFragment. inject looks up each required id
 * in turn through the finder, stores the location field and the Go button on the fragment, and
 * wires click listeners on three views to the fragment's handlers. A missing id stops with an
 * IllegalStateException, so any layout used with the fragment must hold all four views. reset
 * clears only the two stored view fields; the listeners stay on the views.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.gethelp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.ixvatec.alzheimersassistantandroid.R;

public class FindHomeCareFragment$$ViewInjector {
  /**
   * The same view variable is reused for every lookup, so each null check, cast and listener
   * applies to the view found just before it.
   */
  public static void inject(ButterKnife.Finder finder, final FindHomeCareFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.find_care_location);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492922' for field 'mFindCareLocation' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mFindCareLocation = (EditText) view;
    view = finder.findById(source, R.id.find_care_go);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492923' for field 'mFindCareGo' and method 'onGoClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mFindCareGo = (Button) view;
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View p0) {
            target.onGoClicked();
          }
        });
    // The current-location and call views are used only for their clicks, so no field on the
    // fragment keeps them.
    view = finder.findById(source, R.id.find_care_use_current_location);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492924' for method 'onUseCurrentLocationClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View p0) {
            target.onUseCurrentLocationClicked();
          }
        });
    view = finder.findById(source, R.id.find_care_call);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492921' for method 'onCallClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View p0) {
            target.onCallClicked();
          }
        });
  }

  public static void reset(FindHomeCareFragment target) {
    target.mFindCareLocation = null;
    target.mFindCareGo = null;
  }
}
