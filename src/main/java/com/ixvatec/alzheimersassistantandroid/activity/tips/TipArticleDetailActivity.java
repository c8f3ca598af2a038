/*
 * Hosts a single tip article screen. onCreate sets the layout and then places a new
 * TipArticleDetailFragment in its container; onStart and onStop report the screen to EasyTracker;
 * the action bar Home item acts like Back.
 */
package com.ixvatec.alzheimersassistantandroid.activity.tips;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.fragment.tips.TipArticleDetailFragment;

public class TipArticleDetailActivity extends BaseActivity {

  public static final String EXTRA_ARTICLE = "article";
  public static final String EXTRA_TAGS = "tags";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tip_article_detail);
    // Must follow setContentView, since the fragment goes into a container inside that layout. It
    // runs on every create, including recreation, so any restored fragment gets swapped for a new
    // one.
    displayTipArticleDetailFragment();
  }

  @Override
  public void onStart() {
    super.onStart();
    EasyTracker.getInstance().activityStart(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EasyTracker.getInstance().activityStop(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;
    switch (item.getItemId()) {
      // Respond to the action bar's Up/Home button
      case android.R.id.home:
        // Home goes back to the previous screen instead of starting a parent activity; returning
        // true marks the item as consumed.
        super.onBackPressed();
        handled = true;
        break;
      default:
        handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  /*
    Shows the TipArticleDetailFragment
     */
  public void displayTipArticleDetailFragment() {
    // Create a new Fragment to be placed in the activity layout
    TipArticleDetailFragment tipArticleDetailFragment = new TipArticleDetailFragment();

    // Put the fragment into the 'tip_article_detail_root' container
    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    // replace removes whatever the container already holds, so repeated calls still leave one
    // fragment there.
    transaction.replace(R.id.tip_article_detail_root, tipArticleDetailFragment);
    // commit is asynchronous: the fragment is attached later on the main thread, not before this
    // method returns.
    transaction.commit();

  }
}
