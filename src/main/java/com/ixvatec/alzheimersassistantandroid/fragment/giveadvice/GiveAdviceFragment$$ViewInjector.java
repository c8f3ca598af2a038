/*
 * Binds the give-advice form's nine views onto a GiveAdviceFragment and attaches click handlers
 * that call its submit and cancel methods. inject looks each view up by resource id through the
 * ButterKnife finder and throws IllegalStateException at the first one that is missing. reset
 * nulls the nine fields again. The fragment's form methods dereference these fields, so they need
 * inject to have completed first.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.giveadvice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.ixvatec.alzheimersassistantandroid.R;

public class GiveAdviceFragment$$ViewInjector {
  /**
   * Lookups follow field order, so a failure partway leaves earlier fields set and later ones
   * null; each cast throws ClassCastException if an id resolves to a view of another type.
   */
  public static void inject(ButterKnife.Finder finder, final GiveAdviceFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.give_advice_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492939' for field 'mBody' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mBody = (EditText) view;
    view = finder.findById(source, R.id.give_advice_firstname);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492940' for field 'mFirstname' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mFirstname = (EditText) view;
    view = finder.findById(source, R.id.give_advice_lastname);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492941' for field 'mLastname' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mLastname = (EditText) view;
    view = finder.findById(source, R.id.give_advice_showname_group);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492942' for field 'mShownameGroup' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mShownameGroup = (RadioGroup) view;
    view = finder.findById(source, R.id.give_advice_location);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492945' for field 'mLocation' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mLocation = (EditText) view;
    view = finder.findById(source, R.id.give_advice_email);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492946' for field 'mEmail' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmail = (EditText) view;
    view = finder.findById(source, R.id.give_advice_tips_group);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492947' for field 'mTipsGroup' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTipsGroup = (RadioGroup) view;
    view = finder.findById(source, R.id.give_advice_scrollview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492938' for field 'mScrollview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mScrollview = (ScrollView) view;
    // The share button is both stored in a field and given a listener, so its error message names
    // the field and the method.
    view = finder.findById(source, R.id.give_advice_share);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492950' for field 'mSubmitFormButton' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mSubmitFormButton = (Button) view;
    // The listener captures target, which is why that parameter is final; every click calls submit
    // on that fragment whatever view is passed in.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    // The cancel button is only wired to cancel and never stored, so reset has no field to clear
    // for it.
    view = finder.findById(source, R.id.give_advice_cancel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492951' for method 'cancel' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.cancel();
        }
      });
  }

  /**
   * Only the fragment's references are dropped; the listeners set in inject remain on their views.
   */
  public static void reset(GiveAdviceFragment target) {
    target.mBody = null;
    target.mFirstname = null;
    target.mLastname = null;
    target.mShownameGroup = null;
    target.mLocation = null;
    target.mEmail = null;
    target.mTipsGroup = null;
    target.mScrollview = null;
    target.mSubmitFormButton = null;
  }
}
