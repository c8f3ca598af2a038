/*
 * Checks the five top-level sections and their sub-screens under Robolectric. open builds each
 * screen through its whole lifecycle and then settles the main looper, so background loads land
 * before any assertion. Navigation is read from the next started intent on the activity's shadow,
 * and reading it also removes it. The drawer test depends on a preference that carries across
 * activities within one test: the drawer opens by itself until the user has opened it once.
 */
package com.ixvatec.alzheimersassistantandroid.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MenuItem;
import android.view.View;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.Constants;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.TestSupport;
import com.ixvatec.alzheimersassistantandroid.activity.gethelp.AskAQuestionActivity;
import com.ixvatec.alzheimersassistantandroid.activity.gethelp.FindHomeCareActivity;
import com.ixvatec.alzheimersassistantandroid.activity.gethelp.GetHelpActivity;
import com.ixvatec.alzheimersassistantandroid.activity.giveadvice.GiveAdviceActivity;
import com.ixvatec.alzheimersassistantandroid.activity.more.AboutIxvaTecActivity;
import com.ixvatec.alzheimersassistantandroid.activity.more.MoreActivity;
import com.ixvatec.alzheimersassistantandroid.activity.more.SocialSitesActivity;
import com.ixvatec.alzheimersassistantandroid.activity.more.WebResourcesActivity;
import com.ixvatec.alzheimersassistantandroid.activity.tips.TipsCategoriesActivity;

import org.junit.Test;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.fakes.RoboSubMenu;

import static com.ixvatec.alzheimersassistantandroid.TestSupport.rows;
import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The navigation drawer and the Get Help, Book and More sections. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /**
     * setup() runs create, start, resume and makes the window visible; settle() then idles the
     * main looper ten times with 50 ms sleeps in between.
     */
    private static <T extends Activity> T open(Class<T> type) throws Exception {
        T activity = Robolectric.buildActivity(type).setup().get();
        TestSupport.settle();
        return activity;
    }

    /** Robolectric draws nothing by itself, so the drawer's slide is drawn here frame by frame. */
    private static void animate(View view) {
        // The canvas takes the view's laid-out size, so the view must already be measured and laid
        // out when this is called.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            // Sixty steps of 20 ms give the slide 1.2 s of looper time, with a draw after each
            // step. That is enough for the drawer to finish and fire its open or close callbacks.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            view.getRootView().draw(canvas);
        }
    }

    private static String startedClass(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next
        // activity started after the previous check.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void drawerMarksTheSectionOpensOthersAndOpensItselfUntilLearned() throws Exception {
        // Before the drawer has been learned, a newly opened section shows it open, whichever
        // section it is.
        TipsCategoriesActivity first = open(TipsCategoriesActivity.class);
        assertTrue(TestSupport.drawerOpen(first));
        assertTrue(TestSupport.drawerOpen(open(GetHelpActivity.class)));
        // The user closes it, then opens it once.
        DrawerLayout drawerLayout = first.findViewById(R.id.drawer_layout);
        // Closing the drawer does not count as learning it; only the open at the next step sets
        // the flag, as the two prefs checks show.
        drawerLayout.closeDrawers();
        animate(drawerLayout);
        assertFalse(TestSupport.drawerOpen(first));
        assertFalse(TestSupport.prefs().hasUserLearnedNavDrawer());
        drawerLayout.openDrawer(GravityCompat.START);
        animate(drawerLayout);
        assertTrue(TestSupport.drawerOpen(first));
        assertTrue(TestSupport.prefs().hasUserLearnedNavDrawer());
        // Once the flag is stored, the next section opened starts with its drawer closed.
        assertFalse(TestSupport.drawerOpen(open(MoreActivity.class)));

        Class<?>[] sections = {TipsCategoriesActivity.class, GetHelpActivity.class, GiveAdviceActivity.class,
                TheBookActivity.class, MoreActivity.class};
        // The sections array follows the drawer's row order, so the checked position must equal
        // the index of the activity just built.
        for (int i = 0; i < sections.length; i++) {
            Activity activity = open((Class<? extends Activity>) sections[i]);
            ListView drawer = activity.findViewById(R.id.navigation_drawer);
            // rows() skips header views, so this lists only the five section rows.
            assertEquals(asList("Tips", "Get Help", "Give Advice", "The Book", "More"), rows(drawer, R.id.navigation_drawer_row_title));
            assertEquals(i, drawer.getCheckedItemPosition());
        }

        GiveAdviceActivity advice = open(GiveAdviceActivity.class);
        ListView drawer = advice.findViewById(R.id.navigation_drawer);
        // The row icons show the selected section apart.
        assertTrue(((ImageView) drawer.getChildAt(2).findViewById(R.id.navigation_drawer_row_icon)).isActivated());
        assertFalse(((ImageView) drawer.getChildAt(0).findViewById(R.id.navigation_drawer_row_icon)).isActivated());
        // Each other section opens, and Back returns to a drawer that still marks Give Advice.
        for (int position : new int[]{0, 1, 3, 4}) {
            // Position 2 is left out because it is the current section. Clicking any other row
            // starts that section's activity but leaves the check on Give Advice.
            shadowOf(drawer).performItemClick(position);
            assertEquals(sections[position].getName(), startedClass(advice));
            assertEquals(2, drawer.getCheckedItemPosition());
        }
    }

    @Test
    public void getHelpDialsFindsCareAndAsks() throws Exception {
        GetHelpActivity help = open(GetHelpActivity.class);
        help.findViewById(R.id.get_help_call_button).performClick();
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent call = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(Constants.CALL_URI, call.getDataString());
        help.findViewById(R.id.get_help_find_button).performClick();
        assertEquals(FindHomeCareActivity.class.getName(), startedClass(help));
        help.findViewById(R.id.get_help_question_button).performClick();
        assertEquals(AskAQuestionActivity.class.getName(), startedClass(help));
    }

    @Test
    public void theBookBuysWithAnEventAndSharesItsText() throws Exception {
        TheBookActivity book = open(TheBookActivity.class);
        book.findViewById(R.id.about_the_book_amazon_button).performClick();
        assertEquals("http://app.caretips.example/buy", shadowOf(book).getNextStartedActivity().getDataString());
        // The buy click must also record exactly this analytics event, matched as one full string.
        assertTrue(EasyTracker.getTracker().getSentEvents().contains("alz_app_buy_the_book/click_to_amazon/the_book_screen"));

        MenuItem share = shadowOf(book).getOptionsMenu().findItem(R.id.action_share);
        book.onOptionsItemSelected(share);
        // Sharing goes through a chooser, so the real send intent is wrapped in the started
        // intent's EXTRA_INTENT.
        Intent sent = shadowOf(book).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // On this screen the shared text is the body string followed by the link with no
        // separator.
        assertEquals(book.getString(R.string.about_the_book_body_text) + "http://app.caretips.example/buy",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreOpensAboutSocialSitesAndWebResources() throws Exception {
        MoreActivity more = open(MoreActivity.class);
        ListView list = more.findViewById(R.id.more_listview);
        assertEquals(asList("About", "Social Sites", "Web Resources"), rows(list, R.id.title_and_right_arrow_listview_row_text_view));
        Class<?>[] screens = {AboutIxvaTecActivity.class, SocialSitesActivity.class, WebResourcesActivity.class};
        for (int i = 0; i < screens.length; i++) {
            shadowOf(list).performItemClick(i);
            assertEquals(screens[i].getName(), startedClass(more));
        }

        // An app that takes shared images and text, for the action bar's share button to list.
        ComponentName shareTarget = new ComponentName("share.target", "share.target.Share");
        shadowOf(more.getPackageManager()).addActivityIfNotPresent(shareTarget).exported = true;
        shadowOf(more.getPackageManager()).addIntentFilterForActivity(shareTarget, IntentFilter.create(Intent.ACTION_SEND, "image/*"));
        AboutIxvaTecActivity about = open(AboutIxvaTecActivity.class);
        assertEquals(about.getString(R.string.about_home_instead_body_text),
                ((android.widget.TextView) about.findViewById(R.id.about_home_instead_body_textview)).getText().toString());
        about.findViewById(R.id.about_home_instead_visit_website_button).performClick();
        assertEquals("http://www.care-company.example/", shadowOf(about).getNextStartedActivity().getDataString());
        // Feature id 0 is Window.FEATURE_OPTIONS_PANEL, the route the options menu takes for this
        // activity.
        about.onMenuItemSelected(0, shadowOf(about).getOptionsMenu().findItem(R.id.action_share));
        Intent sent = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(about.getString(R.string.about_home_instead_body_text)));
        RoboSubMenu apps = new RoboSubMenu();
        // Asking the action provider for its submenu fills it with the apps that accept the share;
        // only the activity registered above qualifies.
        shadowOf(about).getOptionsMenu().findItem(R.id.action_share).getActionProvider().onPrepareSubMenu(apps);
        assertEquals(1, apps.size());
        ((RoboMenuItem) apps.getItem(0)).click();
        Intent shared = shadowOf(about).getNextStartedActivity();
        assertEquals(shareTarget, shared.getComponent());
        // Picking the app sends straight to it, and here the body and the link are joined with a
        // space, unlike the book's share text.
        assertEquals(about.getString(R.string.about_home_instead_body_text) + " http://www.care-company.example/",
                shared.getStringExtra(Intent.EXTRA_TEXT));

        SocialSitesActivity social = open(SocialSitesActivity.class);
        ListView sites = social.findViewById(R.id.social_sites_listView);
        assertEquals(asList("Facebook", "Twitter", "YouTube", "LinkedIn"), rows(sites, R.id.title_and_right_arrow_listview_row_text_view));
        // Row 2 must carry its own left icon.
        assertNotNull(((ImageView) sites.getAdapter().getView(2, null, sites)
                .findViewById(R.id.title_and_right_arrow_listview_row_left_icon_view)).getDrawable());
        shadowOf(sites).performItemClick(2);
        assertEquals("https://www.youtube.com/", shadowOf(social).getNextStartedActivity().getDataString());

        WebResourcesActivity web = open(WebResourcesActivity.class);
        ListView resources = web.findViewById(R.id.web_resources_listView);
        assertEquals(3, resources.getCount());
        shadowOf(resources).performItemClick(0);
        assertEquals("https://www.alz.org/", shadowOf(web).getNextStartedActivity().getDataString());

        // Up returns from each screen.
        for (Activity screen : new Activity[]{about, social, web}) {
            // android.R.id.home is the Up button; each sub-screen answers it by finishing.
            screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(screen.isFinishing());
        }
    }
}
