/*
 * Runs the program by hand. It starts the local server, builds the launcher activity through its
 * full lifecycle and waits for the category list to appear. It then prints the title, each
 * category's title and subtitle, and each drawer row, with "* " marking the checked one. The
 * finally block stops the server even when the wait times out.
 */
package com.ixvatec.alzheimersassistantandroid;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvatec.alzheimersassistantandroid.activity.tips.TipsCategoriesActivity;

import org.junit.Test;
import stubserver.StubServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program: the stub server, then the manifest's launcher activity with the real
 * application under Robolectric, and prints what the first screen shows. Run it with
 * {@code mvn -q test -Dtest=StartApp}; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = TestSupport.startServer();
        try {
            TipsCategoriesActivity activity = Robolectric.buildActivity(TipsCategoriesActivity.class).setup().get();
            final ListView categories = activity.findViewById(R.id.tips_category_listview);
            // The list becomes visible only once the categories have loaded; waitFor keeps idling
            // the main looper and fails the run after ten seconds.
            TestSupport.waitFor(() -> categories.getVisibility() == View.VISIBLE);
            System.out.println("== " + activity.getTitle() + " ==");
            for (int i = 0; i < categories.getCount(); i++) {
                // Each row view is built fresh from the adapter instead of being read from the
                // list's children, so rows that would fall off screen are printed too.
                View row = categories.getAdapter().getView(i, null, categories);
                System.out.println("  " + ((TextView) row.findViewById(R.id.listview_row_tip_category_title_textview)).getText()
                        + " - " + ((TextView) row.findViewById(R.id.listview_row_tip_category_subtitle_textview)).getText());
            }
            ListView drawer = (ListView) activity.findViewById(R.id.navigation_drawer);
            System.out.println("Drawer (" + (TestSupport.drawerOpen(activity) ? "open" : "closed") + "):");
            for (int i = 0; i < drawer.getCount(); i++) {
                // The checked drawer row is the section the open activity belongs to, so here it
                // should be the first row.
                System.out.println("  " + (drawer.isItemChecked(i) ? "* " : "  ")
                        + ((com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem) drawer.getAdapter().getItem(i)).getTitle());
            }
        } finally {
            server.stop();
        }
    }
}
