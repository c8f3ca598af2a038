package com.ixvatec.alzheimersassistantandroid.activity.gethelp;

import android.os.Bundle;
import android.view.MenuItem;

import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.api.model.Franchise;
import com.ixvatec.alzheimersassistantandroid.fragment.gethelp.FranchiseDetailFragment;

/**
 * @description: This activity loads the {@link FranchiseDetailFragment}
 */
public class FranchiseDetailActivity extends BaseActivity {

  /**
   * The key for the Serializable extra that represents the {@link Franchise} object we're
   * using to populate this activity.
   */
  public static final String EXTRA_FRANCHISE = "franchise";

  /**
   * The fragment is declared in the layout, so it can only be looked up after setContentView. A
   * missing EXTRA_FRANCHISE throws and ends the activity rather than showing an empty detail
   * screen.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_franchise_detail);
    getActionBar().setDisplayHomeAsUpEnabled(true);
    FranchiseDetailFragment franchiseDetailFragment =
        (FranchiseDetailFragment) getFragmentManager().findFragmentById(
            R.id.franchise_detail_fragment);

    // retrieve the Franchise from the extras if there is one
    Bundle extras = getIntent().getExtras();
    if (extras != null && extras.containsKey(EXTRA_FRANCHISE)) {
      // The extra must be a Serializable Franchise; any other type fails this cast.
      Franchise franchise = (Franchise) extras.getSerializable(EXTRA_FRANCHISE);
      franchiseDetailFragment.setFranchise(franchise);
    } else {
      // We didn't get an EXTRA_FRANCHISE extra when this Activity was started,
      // throw an error.
      throw new RuntimeException(FranchiseDetailActivity.class.getSimpleName() + " requires a " +
          "Franchise passed in through the EXTRA_FRANCHISE extra.");
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Analytics start and stop are paired in onStart and onStop so each visible period of the
    // screen is tracked.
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
        // Up behaves like Back and returns to whatever screen launched this one.
        super.onBackPressed();
        handled = true;
        break;
      default:
        handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }
}
