package com.ixvatec.alzheimersassistantandroid;

import android.widget.ListView;
import android.widget.TextView;

import com.ixvatec.alzheimersassistantandroid.activity.tips.TipsCategoriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsCategories() throws Exception {
        TipsCategoriesActivity activity = Robolectric.buildActivity(TipsCategoriesActivity.class).setup().get();
        for (int i = 0; i < 50; i++) { shadowOf(getMainLooper()).idle(); Thread.sleep(100); }
        ListView list = activity.findViewById(R.id.tips_category_listview);
        System.out.println("count=" + list.getCount());
        for (int i = 0; i < list.getCount(); i++) System.out.println(list.getAdapter().getItem(i));
    }
}
