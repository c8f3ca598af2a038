package com.ixvatec.alzheimersassistantandroid.activity.gethelp;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.api.model.Franchise;
import com.ixvatec.alzheimersassistantandroid.fragment.gethelp.FranchisesFragment;

/**
 * This activity simply loads the {@link FranchisesFragment} as its content view and passes in the
 * list of {@link Franchise}s that the that fragment supports.
 */
public class FranchisesActivity extends BaseActivity {

  /**
   * The key for the parcelable array extra that contains the Array of Franchises being passed.
   */
  public static final String EXTRA_FRANCHISE_LIST = "franchises";

  /**
   * The key for the string extra that contains the location.
   */
  public static final String EXTRA_LOCATION = "location";

  /**
   * Both extras are required. If either is missing, the activity throws instead of showing the
   * fragment with partial data.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Set our content view
    setContentView(R.layout.activity_franchises);
    FranchisesFragment franchisesFragment =
        (FranchisesFragment) getFragmentManager().findFragmentById(R.id.franchises_fragment);

    // Grab our extras. If there is something wrong with our extras, throw an error.
    Bundle extras = getIntent().getExtras();
    if (extras != null && extras.containsKey(EXTRA_FRANCHISE_LIST) &&
        extras.containsKey(EXTRA_LOCATION)) {
      // The location is stored as a String, which is Serializable, so it is read back with
      // getSerializable and cast.
      String location = (String) extras.getSerializable(EXTRA_LOCATION);
      Parcelable[] franchiseParcels = extras.getParcelableArray(EXTRA_FRANCHISE_LIST);
      // getParcelableArray returns a Parcelable[], so each element is cast to Franchise one by
      // one. Casting the whole array would fail. An empty array gives an empty Franchise[].
      Franchise[] franchises = new Franchise[franchiseParcels.length];
      for (int i = 0; i < franchiseParcels.length; i++) {
        franchises[i] = (Franchise) franchiseParcels[i];
      }
      // Pass the location and franchises to the fragment
      franchisesFragment.setLocation(location);
      // The location is set before the franchises.
      franchisesFragment.setFranchises(franchises);
    } else {
      // We didn't get the required extras when this Activity was started,
      // throw an error.
      throw new RuntimeException(FranchisesActivity.class.getSimpleName() + " requires both an " +
          "array of Franchises passed in through the EXTRA_FRANCHISE_LIST extra, as well as the " +
          "location search String passed in through the EXTRA_LOCATION extra.");
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Analytics tracking is paired with activityStop in onStop.
    EasyTracker.getInstance().activityStart(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EasyTracker.getInstance().activityStop(this);
  }
}
