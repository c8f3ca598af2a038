package com.ixvatec.alzheimersassistantandroid.activity.gethelp;

import android.os.Bundle;
import android.view.MenuItem;

import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.api.model.Franchise;
import com.ixvatec.alzheimersassistantandroid.fragment.gethelp.InquireServiceFragment;

/**
 * @description: This activity loads the {@link com.ixvatec.alzheimersassistantandroid.fragment.gethelp.InquireServiceFragment}
 */
public class InquireServiceActivity extends BaseActivity {

  /**
   * The key for the Serializable extra that represents the {@link Franchise} object we're
   * using to populate this activity.
   */
  public static final String EXTRA_FRANCHISE = "franchise";

  /**
   * The fragment comes from the layout, so it exists only after setContentView. Starting this
   * activity without EXTRA_FRANCHISE throws.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_inquire_services);
    InquireServiceFragment inquireServiceFragment =
        (InquireServiceFragment) getFragmentManager().findFragmentById(
            R.id.inquire_service_fragment);

    // retrieve the Franchise from the extras if there is one
    Bundle extras = getIntent().getExtras();
    if (extras != null && extras.containsKey(EXTRA_FRANCHISE)) {
      // The extra must hold a Serializable Franchise, or this cast fails.
      Franchise franchise = (Franchise) extras.getSerializable(EXTRA_FRANCHISE);
      inquireServiceFragment.setFranchise(franchise);
    } else {
      // We didn't get an EXTRA_FRANCHISE extra when this Activity was started,
      // throw an error.
      throw new RuntimeException(InquireServiceActivity.class.getSimpleName() + " requires a " +
          "Franchise passed in through the EXTRA_FRANCHISE extra.");
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Analytics start and stop are paired across onStart and onStop.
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
        // Up acts as Back, so the user returns to the screen that launched this one.
        super.onBackPressed();
        handled = true;
        break;
      default:
        handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }
}
