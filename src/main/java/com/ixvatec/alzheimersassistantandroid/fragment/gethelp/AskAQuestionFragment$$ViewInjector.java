/*
 * Binds the ask-a-question form's views to fields of an AskAQuestionFragment and wires its two
 * buttons, then lets them go again. inject looks each view up by id in the given source through
 * the finder, casts it to the field's type and stores it. reset later clears every field that
 * inject set, so inject is meant to run once a view exists and reset once it is gone.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.gethelp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.ixvatec.alzheimersassistantandroid.R;

public class AskAQuestionFragment$$ViewInjector {
  /**
   * Views are looked up in a fixed order; the first one not found throws, and every field after it
   * stays unassigned while the fields before it keep their views.
   */
  public static void inject(final ButterKnife.Finder finder, final AskAQuestionFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.ask_question_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492907' for field 'mBody' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view that is found but has the wrong type fails on this cast with a ClassCastException
    // rather than with the lookup error above; the same holds for every cast here.
    target.mBody = (EditText) view;
    view = finder.findById(source, R.id.ask_question_firstname);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492908' for field 'mFirstname' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mFirstname = (EditText) view;
    view = finder.findById(source, R.id.ask_question_lastname);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492909' for field 'mLastname' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mLastname = (EditText) view;
    view = finder.findById(source, R.id.ask_question_location);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492910' for field 'mLocation' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mLocation = (EditText) view;
    view = finder.findById(source, R.id.ask_question_email);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492911' for field 'mEmail' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmail = (EditText) view;
    view = finder.findById(source, R.id.ask_question_tips_group);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492912' for field 'mTipsGroup' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTipsGroup = (RadioGroup) view;
    view = finder.findById(source, R.id.ask_question_send);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492915' for field 'mSend' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mSend = (Button) view;
    // A click on the send button calls submit on the target, and one on the cancel button calls
    // cancel; each listener captures the target fragment.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submit();
        }
      }
    );
    view = finder.findById(source, R.id.ask_question_cancel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492916' for field 'mCancel' and method 'cancel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mCancel = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.cancel();
        }
      }
    );
    view = finder.findById(source, R.id.ask_question_scrollview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492906' for field 'mScrollview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mScrollview = (ScrollView) view;
  }

  /**
   * Nulls all nine fields that inject assigns, so the fragment holds no references to the views;
   * click listeners already set on those views are not removed here.
   */
  public static void reset(AskAQuestionFragment target) {
    target.mBody = null;
    target.mFirstname = null;
    target.mLastname = null;
    target.mLocation = null;
    target.mEmail = null;
    target.mTipsGroup = null;
    target.mSend = null;
    target.mCancel = null;
    target.mScrollview = null;
  }
}
