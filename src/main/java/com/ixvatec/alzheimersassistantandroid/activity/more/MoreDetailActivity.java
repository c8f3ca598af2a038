/*
 * Base for the More detail screens. Subclasses pass a layout and a container id to the
 * constructor, and supply their fragment through onCreateFragment. onCreate inflates that layout,
 * enables the Up arrow and adds the fragment on first creation. Up then behaves like Back.
 */
package com.ixvatec.alzheimersassistantandroid.activity.more;

import android.app.Fragment;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;

/**
 * A screen of the More section: it shows one fragment in its layout's root and returns on Up.
 */
public abstract class MoreDetailActivity extends BaseActivity {

  /**
   * Fixed at construction and read only in onCreate; mRootId must name a view inside mLayoutId.
   */
  private final int mLayoutId;
  private final int mRootId;

  protected MoreDetailActivity(int layoutId, int rootId) {
    mLayoutId = layoutId;
    mRootId = rootId;
  }

  protected abstract Fragment onCreateFragment();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(mLayoutId);
    getActionBar().setDisplayHomeAsUpEnabled(true);
    // After recreation the fragment manager restores the fragment it already holds, so adding
    // again would stack a second copy.
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction().add(mRootId, onCreateFragment()).commit();
    }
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
    if (item.getItemId() == android.R.id.home) {
      // Up runs as Back, so it returns to whichever screen opened this one.
      super.onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
