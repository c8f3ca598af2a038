/*
 * Saves TipsActivity.mCategory into a Bundle and reads it back, keyed under BASE_KEY, so the
 * category outlives activity recreation.
 */
package com.ixvatec.alzheimersassistantandroid.activity.tips;

import android.os.Bundle;

import icepick.StateHelper;

import com.ixvatec.alzheimersassistantandroid.storage.model.Category;

// Generated code from Icepick. Do not modify!
public class TipsActivity$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.ixvatec.alzheimersassistantandroid.activity.tips.TipsActivity$$Icicle.";

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    // A null state means there is nothing to restore: mCategory is left untouched and null is
    // returned.
    if (state == null) {
      return null;
    }
    TipsActivity target = (TipsActivity) obj;
    target.mCategory = (Category) state.getSerializable(BASE_KEY + "mCategory");
    return state;
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    TipsActivity target = (TipsActivity) obj;
    state.putSerializable(BASE_KEY + "mCategory", target.mCategory);
    return state;
  }
}
