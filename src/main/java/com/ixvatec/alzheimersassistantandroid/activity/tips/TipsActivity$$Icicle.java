package com.ixvatec.alzheimersassistantandroid.activity.tips;

import android.os.Bundle;

import com.ixvatec.alzheimersassistantandroid.storage.model.Category;

// Generated code from Icepick. Do not modify!
public class TipsActivity$$Icicle {
  /**
   * Every saved field is keyed under this class-specific prefix so it cannot clash with other
   * entries in the same Bundle.
   */
  private static final String BASE_KEY = "com.ixvatec.alzheimersassistantandroid.activity.tips.TipsActivity$$Icicle.";

  public static void restoreInstanceState(TipsActivity target, Bundle state) {
    // A null state means a fresh start with nothing to restore, so mCategory is left untouched.
    if (state == null) {
      return;
    }
    target.mCategory = (Category) state.getSerializable(BASE_KEY + "mCategory");
  }

  public static void saveInstanceState(TipsActivity target, Bundle state) {
    state.putSerializable(BASE_KEY + "mCategory", target.mCategory);
  }
}
