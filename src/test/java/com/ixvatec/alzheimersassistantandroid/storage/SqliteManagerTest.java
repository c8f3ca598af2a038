/*
 * Reads the seeded database back through SqliteManager's asynchronous queries and compares the
 * results with known titles, blurbs, tags and ratings. Each query goes through TestSupport.query,
 * which hands a callback to the call and runs the main looper until a non-null result arrives. The
 * helpers below reduce each result to a list of strings, so one list comparison checks both the
 * content and the order.
 */
package com.ixvatec.alzheimersassistantandroid.storage;

import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager.FilterType;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager.SortType;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager.SqliteManagerCallback;
import com.ixvatec.alzheimersassistantandroid.storage.model.Article;
import com.ixvatec.alzheimersassistantandroid.storage.model.Category;
import com.ixvatec.alzheimersassistantandroid.storage.model.Tag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import static com.ixvatec.alzheimersassistantandroid.TestSupport.query;
import static com.ixvatec.alzheimersassistantandroid.TestSupport.seededDatabase;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The application's first start stores the seed; these read it back through SqliteManager. */
@RunWith(RobolectricTestRunner.class)
public class SqliteManagerTest {

    private SqliteManager db;

    @Before
    public void seed() throws Exception {
        // seededDatabase waits until the preferences record the seed as loaded, so each test reads
        // a complete seed and never one that is half written.
        db = seededDatabase();
    }

    /**
     * Titles are kept in the order the query returned them, so comparing these lists also checks
     * the sort.
     */
    private static List<String> articles(Consumer<SqliteManagerCallback<List<Article>>> call) throws Exception {
        List<String> titles = new ArrayList<>();
        for (Article article : query(call)) {
            titles.add(article.getTitle());
        }
        return titles;
    }

    private static List<String> categories(Consumer<SqliteManagerCallback<List<Category>>> call) throws Exception {
        List<String> titles = new ArrayList<>();
        for (Category category : query(call)) {
            // Joining title and blurb into one string lets a single comparison check both fields.
            titles.add(category.getTitle() + ": " + category.getBlurb());
        }
        return titles;
    }

    private Article article(int id) throws Exception {
        // The lambda's parameter type is written out so that query's type parameter is inferred as
        // Article.
        return query((SqliteManagerCallback<Article> cb) -> db.getArticle(id, cb));
    }

    @Test
    public void firstStartStoresTheSeedCategoriesArticlesAndTags() throws Exception {
        assertEquals(asList("Communication: Talking and listening", "Daily Care: Bathing, dressing and meals",
                "Safety at Home: Preventing falls and accidents"), categories(db::getParentCategories));
        assertEquals(asList("Bathing and Dressing: Calm routines for personal care", "Meals and Nutrition: Eating and drinking well"),
                categories(cb -> db.getSubCategories(1, cb)));
        assertEquals(asList("Lay out clothes in order", "Lock away medicines"),
                articles(cb -> db.getArticles(3, SortType.MOST_RECENT, FilterType.ALL, cb)));
        assertEquals("dressing", article(102).getTags().get(0).getTag());
    }

    @Test
    public void filterKeepsOneContentTypeAndAllKeepsEvery() throws Exception {
        // In category 2, each of the three single-type filters leaves exactly one article, and ALL
        // returns all three; BOOK is checked in category 12.
        assertEquals(asList("Speak slowly and simply"), articles(cb -> db.getArticles(2, SortType.A_TO_Z, FilterType.EXPERT, cb)));
        assertEquals(asList("Agree rather than argue"), articles(cb -> db.getArticles(2, SortType.A_TO_Z, FilterType.COMMUNITY, cb)));
        assertEquals(asList("A video on listening"), articles(cb -> db.getArticles(2, SortType.A_TO_Z, FilterType.HOME_INSTEAD, cb)));
        assertEquals(asList("Finger foods help"), articles(cb -> db.getArticles(12, SortType.A_TO_Z, FilterType.BOOK, cb)));
        assertEquals(3, articles(cb -> db.getArticles(2, SortType.A_TO_Z, FilterType.ALL, cb)).size());
    }

    @Test
    public void sortOrders() throws Exception {
        // The same three articles come back in three different orders, so a sort type that fell
        // back to another one would fail here.
        assertEquals(asList("Agree rather than argue", "Speak slowly and simply", "A video on listening"),
                articles(cb -> db.getArticles(2, SortType.MOST_RECENT, FilterType.ALL, cb)));
        assertEquals(asList("Speak slowly and simply", "Agree rather than argue", "A video on listening"),
                articles(cb -> db.getArticles(2, SortType.MOST_POPULAR, FilterType.ALL, cb)));
        // A to Z puts "A video" before "Agree" because, at the second character, the space (code
        // 32) sorts before g (code 103).
        assertEquals(asList("A video on listening", "Agree rather than argue", "Speak slowly and simply"),
                articles(cb -> db.getArticles(2, SortType.A_TO_Z, FilterType.ALL, cb)));
    }

    @Test
    public void keywordSearchMatchesTitleBodyOrTagsOnce() throws Exception {
        assertEquals(asList("Lock away medicines"), articles(cb -> db.getArticlesByKeyword("medicines", SortType.A_TO_Z, cb)));
        // "thirst" is not in this title, so the article must match through its body or its tags.
        assertEquals(asList("Watch for dehydration"), articles(cb -> db.getArticlesByKeyword("thirst", SortType.A_TO_Z, cb)));
        // 106 matches both words through two tags, and still comes back once.
        assertEquals(asList("A video on listening", "Agree rather than argue", "Speak slowly and simply"),
                articles(cb -> db.getArticlesByKeyword("  communication   video ", SortType.A_TO_Z, cb)));
        // A word no article contains gives an empty list rather than null, since query waits for a
        // non-null result and size is called on it.
        assertEquals(0, articles(cb -> db.getArticlesByKeyword("zebra", SortType.A_TO_Z, cb)).size());
    }

    @Test
    public void oneArticleByIdWithItsTags() throws Exception {
        Article article = article(106);
        assertEquals("A video on listening", article.getTitle());
        assertEquals("abc123XYZ", article.getYoutube_video_id());
        List<String> tags = new ArrayList<>();
        for (Tag tag : article.getTags()) {
            tags.add(tag.getTag());
        }
        assertEquals(2, tags.size());
        // containsAll is used because the test does not rely on the order in which the tags come
        // back.
        assertTrue(tags.containsAll(asList("communication", "video")));
    }

    @Test
    public void ratingIsTheWilsonLowerBoundOrMinusTheDownVotes() throws Exception {
        // Article 101 is rated by the Wilson lower bound, checked to within 0.001, while article
        // 104's rating must be exactly minus its down votes.
        assertEquals(0.548, article(101).getRating(), 0.001);
        assertEquals(-3, article(104).getRating(), 0);
    }
}
