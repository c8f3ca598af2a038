/*
 * Binds seven views of the franchise detail layout to fields of a FranchiseDetailFragment. inject
 * looks up each id through the finder in a fixed order: the title, the three address lines, then
 * the call, inquire and visit buttons. It casts each view to its field's type. A missing id stops
 * with an IllegalStateException that names the field. No click listeners are set here, because the
 * fragment wires its buttons itself. reset sets all seven fields back to null.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.gethelp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvatec.alzheimersassistantandroid.R;

public class FranchiseDetailFragment$$ViewInjector {
  /**
   * The same view variable is reused for every lookup, so each null check and cast applies to the
   * view found just before it.
   */
  public static void inject(ButterKnife.Finder finder, final FranchiseDetailFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.franchise_details_franchise_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492925' for field 'mFranchiseTitle' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast needs a TextView, or a subclass, at this id; any other widget type fails with a
    // ClassCastException.
    target.mFranchiseTitle = (TextView) view;
    view = finder.findById(source, R.id.franchise_details_address_line1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492926' for field 'mFranchiseAddressLine1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mFranchiseAddressLine1 = (TextView) view;
    view = finder.findById(source, R.id.franchise_details_address_line2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492927' for field 'mFranchiseAddressLine2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mFranchiseAddressLine2 = (TextView) view;
    view = finder.findById(source, R.id.franchise_details_address_line3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492928' for field 'mFranchiseAddressLine3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mFranchiseAddressLine3 = (TextView) view;
    view = finder.findById(source, R.id.franchise_details_call);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492929' for field 'mCallBtn' was not found. If this view is optional add '@Optional' annotation.");
    }
    // From here on the views are cast to Button, so the layout must hold buttons, or subclasses of
    // Button, at these three ids.
    target.mCallBtn = (Button) view;
    view = finder.findById(source, R.id.franchise_details_inquire);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492930' for field 'mInquireBtn' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mInquireBtn = (Button) view;
    view = finder.findById(source, R.id.franchise_details_visit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492931' for field 'mVisitBtn' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mVisitBtn = (Button) view;
  }

  /**
   * Nulls each field that inject bound, so the fragment holds no reference to those views after
   * this call.
   */
  public static void reset(FranchiseDetailFragment target) {
    target.mFranchiseTitle = null;
    target.mFranchiseAddressLine1 = null;
    target.mFranchiseAddressLine2 = null;
    target.mFranchiseAddressLine3 = null;
    target.mCallBtn = null;
    target.mInquireBtn = null;
    target.mVisitBtn = null;
  }
}
