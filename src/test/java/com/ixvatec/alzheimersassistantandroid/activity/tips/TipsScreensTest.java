/*
 * Robolectric tests walk the tips screens from the category launcher through subcategories and
 * article lists, the filter and sort spinners, the overview header, and search by query or tag.
 * Each screen opened by a click is rebuilt from the intent recorded by the previous one:
 * nextStarted takes that intent, and openTips sets up the activity and drains pending work. List
 * contents are compared as the text of one view id per row, collected by TestSupport.rows.
 * articleIntent is shared with TipArticleDetailTest, so both classes open the detail screen the
 * same way.
 */
package com.ixvatec.alzheimersassistantandroid.activity.tips;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.TestSupport;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;
import com.ixvatec.alzheimersassistantandroid.storage.model.Article;
import com.ixvatec.alzheimersassistantandroid.storage.model.Category;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static com.ixvatec.alzheimersassistantandroid.TestSupport.rows;
import static com.ixvatec.alzheimersassistantandroid.TestSupport.waitFor;
import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Browsing, filtering, sorting and searching the tips, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class TipsScreensTest {

    /**
     * Reseeded before each test, so every test starts from the same categories and articles.
     */
    private SqliteManager db;

    @Before
    public void seed() throws Exception {
        db = TestSupport.seededDatabase();
    }

    private static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // screen started, not the same one again.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static TipsActivity openTips(Intent intent) throws Exception {
        TipsActivity activity = Robolectric.buildActivity(TipsActivity.class, intent).setup().get();
        // The screen loads its data in the background, so pending work is drained before the
        // activity is returned.
        TestSupport.settle();
        return activity;
    }

    private static ListView articleList(Activity activity) throws Exception {
        ListView list = activity.findViewById(R.id.article_tips_listview);
        // The list is shown only once its data has loaded, so its visibility serves as the sign
        // that loading finished.
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        return list;
    }

    /**
     * Package-private and static so TipArticleDetailTest can build its intents here too; the tags
     * go in a separate Serializable extra next to the Parcelable article.
     */
    static Intent articleIntent(SqliteManager db, int id) throws Exception {
        Article article = TestSupport.query((SqliteManager.SqliteManagerCallback<Article> cb) -> db.getArticle(id, cb));
        return new Intent(RuntimeEnvironment.getApplication(), TipArticleDetailActivity.class)
                .putExtra("article", (Parcelable) article).putExtra("tags", (Serializable) article.getTags());
    }

    @Test
    public void browseFromTheLauncherToSubcategoriesAndArticles() throws Exception {
        TipsCategoriesActivity launcher = Robolectric.buildActivity(TipsCategoriesActivity.class).setup().get();
        ListView categories = launcher.findViewById(R.id.tips_category_listview);
        waitFor(() -> categories.getVisibility() == View.VISIBLE);
        assertEquals(asList("Talking and listening", "Bathing, dressing and meals", "Preventing falls and accidents"),
                rows(categories, R.id.listview_row_tip_category_subtitle_textview));

        // Position 1 is "Bathing, dressing and meals"; its TipsActivity shows subcategories
        // instead of articles.
        shadowOf(categories).performItemClick(1);
        TipsActivity dailyCare = openTips(nextStarted());
        ListView subcategories = dailyCare.findViewById(R.id.tips_subcategory_listview);
        waitFor(() -> subcategories.getVisibility() == View.VISIBLE);
        assertEquals(asList("Bathing and Dressing", "Meals and Nutrition"),
                rows(subcategories, R.id.title_and_right_arrow_listview_row_text_view));

        // Position 1 is "Meals and Nutrition"; the three row lists line up by index, so "Finger
        // foods help" has 5 up and 1 down, the same counts the detail test expects for article
        // 103.
        shadowOf(subcategories).performItemClick(1);
        ListView meals = articleList(openTips(nextStarted()));
        assertEquals(asList("Watch for dehydration", "Finger foods help"), rows(meals, R.id.listview_row_tip_articles_title_textview));
        assertEquals(asList("0", "5"), rows(meals, R.id.listview_row_tip_articles_thumbsup_textview));
        assertEquals(asList("3", "1"), rows(meals, R.id.listview_row_tip_articles_thumbsdown_textview));

        // The launcher list stays usable after the other screens were opened; position 0 opens
        // Communication, which lists three articles.
        shadowOf(categories).performItemClick(0);
        ListView communication = articleList(openTips(nextStarted()));
        assertEquals(3, rows(communication, R.id.listview_row_tip_articles_title_textview).size());
    }

    /**
     * Builds the category directly instead of picking it from a list; tests pass overview 0 where
     * the header shows no overview, and 100 where the header opens an overview article.
     */
    private static Intent categoryIntent(long id, String title, int overview) {
        Category category = new Category();
        category.setId(id);
        category.setTitle(title);
        category.setOverview(overview);
        return new Intent(RuntimeEnvironment.getApplication(), TipsActivity.class).putExtra(TipsActivity.CATEGORY_EXTRA, category);
    }

    @Test
    public void tipsThatLoadAfterTheScreenIsLeftShowOnReturn() throws Exception {
        PausedExecutorService background = new PausedExecutorService();
        // AsyncTask work now waits in this executor and runs only when runAll is called, so the
        // test picks when loading finishes.
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<TipsActivity> controller = Robolectric.buildActivity(TipsActivity.class,
                categoryIntent(2, "Communication", 0)).setup();
        // Runs the load started during setup, and idling the main looper delivers its results.
        background.runAll();
        shadowOf(getMainLooper()).idle();
        // The screen is paused, its state saved and stopped, as when the user leaves it.
        controller.pause().saveInstanceState(new Bundle()).stop();
        // Work queued while the screen was stopped runs now, so its results arrive while nothing
        // is visible.
        background.runAll();
        shadowOf(getMainLooper()).idle();
        // On return the list must still show all three Communication articles.
        controller.restart().start().resume();
        assertEquals(3, rows(articleList(controller.get()), R.id.listview_row_tip_articles_title_textview).size());
    }

    @Test
    public void filterAndSortSpinnersReorderTheArticles() throws Exception {
        TipsActivity activity = openTips(categoryIntent(2, "Communication", 0));
        ListView list = articleList(activity);
        Spinner filter = list.findViewById(R.id.tip_articles_listview_header_filter_spinner);
        Spinner sort = list.findViewById(R.id.tip_articles_listview_header_sort_spinner);

        // Filter position 3 leaves one article, and position 0 brings back all three in their
        // first order.
        filter.setSelection(3);
        TestSupport.settle();
        assertEquals(asList("Speak slowly and simply"), rows(list, R.id.listview_row_tip_articles_title_textview));
        filter.setSelection(0);
        TestSupport.settle();
        assertEquals(asList("Agree rather than argue", "Speak slowly and simply", "A video on listening"),
                rows(list, R.id.listview_row_tip_articles_title_textview));
        // Sort positions 1 and 2 each give their own order of the same three articles.
        sort.setSelection(1);
        TestSupport.settle();
        assertEquals(asList("Speak slowly and simply", "Agree rather than argue", "A video on listening"),
                rows(list, R.id.listview_row_tip_articles_title_textview));
        sort.setSelection(2);
        TestSupport.settle();
        assertEquals(asList("A video on listening", "Agree rather than argue", "Speak slowly and simply"),
                rows(list, R.id.listview_row_tip_articles_title_textview));
        // Without an overview article the header shows no overview text and no arrow.
        assertEquals(View.GONE, list.findViewById(R.id.tip_articles_listview_header_overview_textview).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.tip_articles_listview_header_right_arrow_imageview).getVisibility());
    }

    @Test
    public void overviewHeaderOpensTheCategoryOverviewArticle() throws Exception {
        // Category 11 with overview 100 makes the header show the overview text.
        TipsActivity activity = openTips(categoryIntent(11, "Bathing and Dressing", 100));
        ListView list = articleList(activity);
        TextView overview = list.findViewById(R.id.tip_articles_listview_header_overview_textview);
        assertEquals("Overview: Bathing and Dressing", overview.getText().toString());

        ((View) overview.getParent()).performClick();
        // The overview article is fetched before the screen opens it, so the test waits for the
        // started intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Article article = shadowOf(activity).getNextStartedActivity().getParcelableExtra("article");
        assertEquals("About bathing and dressing", article.getTitle());

        shadowOf(list).performItemClick(1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TipArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Lay out clothes in order", ((Article) detail.getParcelableExtra("article")).getTitle());
    }

    @Test
    public void searchFromTheSearchViewOrATagListsEachMatchOnce() throws Exception {
        TipsActivity tips = openTips(categoryIntent(2, "Communication", 0));
        // The search menu item's action view must be a SearchView.
        assertEquals(SearchView.class, shadowOf(tips).getOptionsMenu().findItem(R.id.action_search).getActionView().getClass());
        // The search view hands its query to the activity that takes ACTION_SEARCH in this package.
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(tips.getPackageName())
                .putExtra(SearchManager.QUERY, "communication video");
        assertEquals(TipsSearchableActivity.class.getName(),
                tips.getPackageManager().resolveActivity(search, 0).activityInfo.name);

        TipsSearchableActivity results = Robolectric.buildActivity(TipsSearchableActivity.class, search).setup().get();
        ListView list = results.findViewById(R.id.tips_searchable_list);
        waitFor(() -> list.getAdapter() != null);
        // A two-word query still lists each matching article once.
        assertEquals(asList("Agree rather than argue", "Speak slowly and simply", "A video on listening"),
                rows(list, R.id.title_and_right_arrow_listview_row_text_view));
        shadowOf(list).performItemClick(2);
        Intent opened = shadowOf(results).getNextStartedActivity();
        // The search results pass the article as a Serializable extra, where TipsActivity reads it
        // back as a Parcelable.
        assertEquals("A video on listening", ((Article) opened.getSerializableExtra("article")).getTitle());

        TipArticleDetailActivity detail = Robolectric.buildActivity(TipArticleDetailActivity.class, articleIntent(db, 104)).setup().get();
        ViewGroup tags = detail.findViewById(R.id.tip_article_footer_background_layout);
        ((ViewGroup) tags.getChildAt(0)).getChildAt(0).performClick();
        Intent tagSearch = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEARCH, tagSearch.getAction());
        String tag = tagSearch.getStringExtra(SearchManager.QUERY);
        // Either of article 104's two tags is accepted, so the test does not depend on the order
        // of the tags.
        assertEquals(true, asList("meals", "health").contains(tag));

        // A query with no match gives an empty list with an adapter set, and no screen is started.
        TipsSearchableActivity none = Robolectric.buildActivity(TipsSearchableActivity.class,
                new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "zebra")).setup().get();
        ListView empty = none.findViewById(R.id.tips_searchable_list);
        waitFor(() -> empty.getAdapter() != null);
        assertEquals(0, empty.getCount());
        assertNull(shadowOf(none).getNextStartedActivity());
    }
}
