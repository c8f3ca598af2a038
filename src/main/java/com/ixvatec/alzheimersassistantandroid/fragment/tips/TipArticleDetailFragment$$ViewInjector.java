/*
 * Binds the views of the inflated article-detail layout to the fragment's fields and clears them
 * again. inject looks up each id through the Finder in source and casts the found view to the
 * field's type, so a view of another type at that id fails with ClassCastException. When any id is
 * missing it throws IllegalStateException naming the field, which stops the method with earlier
 * fields set and later ones untouched. One id, the source name text view, is assigned to two
 * fields. reset nulls each field that inject sets, so after it the fragment holds none of these
 * views.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.tips;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.view.FlowLayout;

public class TipArticleDetailFragment$$ViewInjector {
  /**
   * source is the object searched, such as the root view that onCreateView passes in; finder
   * decides how an id lookup is done on it.
   */
  public static void inject(ButterKnife.Finder finder, final TipArticleDetailFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.tip_article_detail_title_textview);
    // Every required view follows this check-then-cast pattern, and the message names the field so
    // a missing id in the layout can be traced.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492957' for field 'mTipArticleDetailTitleTextview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTipArticleDetailTitleTextview = (TextView) view;

    view = finder.findById(source, R.id.tip_article_detail_thumbsup_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492960' for field 'mTipArticleDetailThumbsupTextview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTipArticleDetailThumbsupTextview = (TextView) view;

    view = finder.findById(source, R.id.tip_article_detail_thumbsdown_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492962' for field 'mTipArticleDetailThumbsdownTextview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTipArticleDetailThumbsdownTextview = (TextView) view;

    view = finder.findById(source, R.id.tip_article_detail_date_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492963' for field 'mTipArticleDetailDateTextview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTipArticleDetailDateTextview = (TextView) view;

    view = finder.findById(source, R.id.tip_article_detail_body_webview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492966' for field 'mTipArticleDetailBodyWebview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTipArticleDetailBodyWebview = (WebView) view;

    view = finder.findById(source, R.id.tip_article_detail_source_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492968' for field 'mTipArticleDetailSourceLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTipArticleDetailSourceLabel = (TextView) view;

    // Both source text fields are declared on this id, so one lookup serves both and the error
    // message names both fields.
    view = finder.findById(source, R.id.tip_article_detail_source_name_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492969' for field 'mTipArticleDetailSourceNameTextView' and field 'mTipArticleDetailSourceTextview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTipArticleDetailSourceNameTextView = (TextView) view;
    // The two fields point at the same TextView instance, so text set or visibility changed
    // through either affects one widget.
    target.mTipArticleDetailSourceTextview = (TextView) view;

    view = finder.findById(source, R.id.tip_article_detail_submitted_by_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492970' for field 'mTipArticleDetailSubmittedByLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTipArticleDetailSubmittedByLabel = (TextView) view;

    view = finder.findById(source, R.id.tip_article_detail_submittedby_name_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492971' for field 'mTipArticleDetailSubmittedByNameTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTipArticleDetailSubmittedByNameTextView = (TextView) view;

    view = finder.findById(source, R.id.tip_article_detail_votedown_imagebutton);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492974' for field 'mTipArticleDetailVotedownImagebutton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTipArticleDetailVotedownImagebutton = (ImageButton) view;

    view = finder.findById(source, R.id.tip_article_detail_voteup_imagebutton);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492975' for field 'mTipArticleDetailVoteupImagebutton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTipArticleDetailVoteupImagebutton = (ImageButton) view;

    view = finder.findById(source, R.id.tip_article_detail_tags_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492977' for field 'mTipArticleDetailTagsLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTipArticleDetailTagsLabel = (TextView) view;

    // The tag container uses the footer layout id; the cast requires that view to be a FlowLayout.
    view = finder.findById(source, R.id.tip_article_footer_background_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492976' for field 'mTagHolder' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTagHolder = (FlowLayout) view;

    // The video image is looked up last; the order of lookups only decides which missing view is
    // reported first.
    view = finder.findById(source, R.id.tip_article_detail_video_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492965' for field 'mVideoImage' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mVideoImage = (NetworkImageView) view;
  }

  /**
   * Nulls each field that inject assigned, including both names for the source view, so inject
   * must run again before any of them is used.
   */
  public static void reset(TipArticleDetailFragment target) {
    target.mTipArticleDetailTitleTextview = null;
    target.mTipArticleDetailThumbsupTextview = null;
    target.mTipArticleDetailThumbsdownTextview = null;
    target.mTipArticleDetailDateTextview = null;
    target.mTipArticleDetailBodyWebview = null;
    target.mTipArticleDetailSourceLabel = null;
    target.mTipArticleDetailSourceNameTextView = null;
    target.mTipArticleDetailSourceTextview = null;
    target.mTipArticleDetailSubmittedByLabel = null;
    target.mTipArticleDetailSubmittedByNameTextView = null;
    target.mTipArticleDetailVotedownImagebutton = null;
    target.mTipArticleDetailVoteupImagebutton = null;
    target.mTipArticleDetailTagsLabel = null;
    target.mTagHolder = null;
    target.mVideoImage = null;
  }
}
