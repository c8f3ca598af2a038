/*
 * Robolectric tests open TipArticleDetailActivity on articles read from a freshly seeded database
 * and check its text, counts, links, votes, dialogs and parceling. One server is started for the
 * whole class through TestSupport and stopped after the last test. Each test gets a new database
 * in seed(). open builds its intent through TipsScreensTest.articleIntent, and stored re-reads a
 * row so a test can see what the screen wrote back. Vote answers arrive asynchronously, so tests
 * poll with waitFor or drain pending work with TestSupport.settle before asserting.
 */
package com.ixvatec.alzheimersassistantandroid.activity.tips;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.TestSupport;
import com.ixvatec.alzheimersassistantandroid.fragment.tips.TipArticleDetailFragment;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;
import com.ixvatec.alzheimersassistantandroid.storage.model.Article;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;
import java.text.DateFormat;

import stubserver.StubServer;

import static com.ixvatec.alzheimersassistantandroid.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading one article and voting on it against the content-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TipArticleDetailTest {

    /**
     * Static because it is shared by every test in the class; it is started once in startServer
     * and stopped once in stopServer.
     */
    private static StubServer server;
    /**
     * Replaced before each test, so a vote stored by one test never changes the counts another
     * test expects.
     */
    private SqliteManager db;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void seed() throws Exception {
        db = TestSupport.seededDatabase();
    }

    private TipArticleDetailActivity open(int id) throws Exception {
        // setup() drives the activity through create, start and resume, so the views are filled in
        // before the test reads them.
        return Robolectric.buildActivity(TipArticleDetailActivity.class, TipsScreensTest.articleIntent(db, id)).setup().get();
    }

    private static String text(TipArticleDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(TipArticleDetailActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private Article stored(int id) throws Exception {
        // The lambda hands the callback supplied by TestSupport.query to the callback-based
        // getArticle, and query returns the article passed to that callback.
        return TestSupport.query((SqliteManager.SqliteManagerCallback<Article> cb) -> db.getArticle(id, cb));
    }

    @Test
    public void anArticleShowsItsTextCountsSourcesAndTags() throws Exception {
        TipArticleDetailActivity book = open(103);
        assertEquals("Finger foods help", text(book, R.id.tip_article_detail_title_textview));
        assertEquals("5", text(book, R.id.tip_article_detail_thumbsup_textview));
        assertEquals("1", text(book, R.id.tip_article_detail_thumbsdown_textview));
        // The expected date is formatted from the stored modified time with the default-locale
        // DateFormat, so the check holds under any test locale.
        assertEquals(DateFormat.getDateInstance().format(stored(103).getModified_dt_utc()), text(book, R.id.tip_article_detail_date_textview));
        assertEquals("The Caregiver's Book", text(book, R.id.tip_article_detail_source_name_textview));
        // This article has a source name, so the submitted-by line is hidden; article 102 shows
        // the reverse, with source label and name hidden and a submitter shown.
        assertEquals(View.GONE, visibility(book, R.id.tip_article_detail_submittedby_name_textview));
        // The tag footer of article 103 holds two child views.
        assertEquals(2, ((ViewGroup) book.findViewById(R.id.tip_article_footer_background_layout)).getChildCount());
        book.findViewById(R.id.tip_article_detail_source_name_textview).performClick();
        // Clicking the source name starts an activity whose data string is the article's source
        // link.
        assertEquals("http://book.caretips.example/finger-foods", shadowOf(book).getNextStartedActivity().getDataString());

        TipArticleDetailActivity community = open(102);
        assertEquals(View.GONE, visibility(community, R.id.tip_article_detail_source_label));
        assertEquals(View.GONE, visibility(community, R.id.tip_article_detail_source_name_textview));
        assertEquals("Mary Jones, Omaha NE", text(community, R.id.tip_article_detail_submittedby_name_textview));
        // Article 102 has no video, so the video image stays hidden, while article 106 shows it
        // and opens its link when clicked.
        assertEquals(View.GONE, visibility(community, R.id.tip_article_detail_video_image));

        TipArticleDetailActivity video = open(106);
        assertEquals(View.VISIBLE, visibility(video, R.id.tip_article_detail_video_image));
        video.findViewById(R.id.tip_article_detail_video_image).performClick();
        assertEquals("http://www.youtube.com/watch?v=abc123XYZ", shadowOf(video).getNextStartedActivity().getDataString());
    }

    @Test
    public void votesAreSentCountedStoredAndSwitched() throws Exception {
        TipArticleDetailActivity activity = open(105);
        View up = activity.findViewById(R.id.tip_article_detail_voteup_imagebutton);
        View down = activity.findViewById(R.id.tip_article_detail_votedown_imagebutton);

        up.performClick();
        // Article 105 starts at 12 thumbs up, so one up vote answered by the server shows 13;
        // waitFor is needed because the count changes only after the answer.
        waitFor(() -> text(activity, R.id.tip_article_detail_thumbsup_textview).equals("13"));
        assertTrue(up.isSelected());
        assertFalse(down.isSelected());
        // The stored flag is polled separately because the database write follows the screen
        // update; a checked exception is rethrown as AssertionError so the lambda fits waitFor.
        waitFor(() -> {
            try {
                return stored(105).getUserVotedUp();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(13, stored(105).getThumbs_up());

        // The same vote again sends nothing.
        up.performClick();
        // Drains pending work so that, had a second request gone out, its answer would already
        // have changed the count.
        TestSupport.settle();
        assertEquals("13", text(activity, R.id.tip_article_detail_thumbsup_textview));

        down.performClick();
        // Switching the vote moves it in one step: down goes from 1 to 2 and up drops back from 13
        // to 12.
        waitFor(() -> text(activity, R.id.tip_article_detail_thumbsdown_textview).equals("2"));
        assertEquals("12", text(activity, R.id.tip_article_detail_thumbsup_textview));
        assertTrue(down.isSelected());
        assertFalse(up.isSelected());
        // Lets the stored write of the switched vote finish before the row is read back.
        TestSupport.settle();
        Article article = stored(105);
        assertEquals(12, article.getThumbs_up());
        assertEquals(2, article.getThumbs_down());
        assertTrue(article.getUserVotedDown());
        assertFalse(article.getUserVotedUp());
    }

    @Test
    public void offlineVoteShowsTheConnectivityDialogAndSendsNothing() throws Exception {
        TipArticleDetailActivity activity = open(107);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(ConnectivityManager.class);
        // A null active network makes the device look offline before the vote is clicked.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.tip_article_detail_voteup_imagebutton).performClick();
        TestSupport.settle();
        assertNotNull(activity.getFragmentManager().findFragmentByTag("connectivityDialog"));
        // The count stays at its seeded 6 and the button stays unselected, so nothing was applied
        // locally.
        assertEquals("6", text(activity, R.id.tip_article_detail_thumbsup_textview));
        assertFalse(activity.findViewById(R.id.tip_article_detail_voteup_imagebutton).isSelected());
    }

    @Test
    public void aFailureAnswerPutsTheButtonsBackAndShowsTheErrorDialog() throws Exception {
        Article unknown = stored(108);
        // The id is changed to 999, which the seeded data does not hold, so the vote request is
        // answered with a failure.
        unknown.setId(999);
        Intent intent = new Intent(TipsScreensTest.articleIntent(db, 108)).putExtra("article", (Parcelable) unknown)
                .putExtra("tags", (Serializable) unknown.getTags());
        TipArticleDetailActivity activity = Robolectric.buildActivity(TipArticleDetailActivity.class, intent).setup().get();
        View down = activity.findViewById(R.id.tip_article_detail_votedown_imagebutton);
        down.performClick();
        // The button is selected as soon as it is clicked, before any answer; after the failure it
        // is unselected and clickable again and the count stays 0.
        assertTrue(down.isSelected());
        waitFor(() -> activity.getFragmentManager().findFragmentByTag("error") != null);
        assertFalse(down.isSelected());
        assertTrue(down.isClickable());
        assertEquals("0", text(activity, R.id.tip_article_detail_thumbsdown_textview));
        // A failure answer shows the "error" dialog, not the connectivity dialog.
        assertNull(activity.getFragmentManager().findFragmentByTag("connectivityDialog"));

        // A second failure while the error dialog is still shown keeps that one dialog.
        down.performClick();
        // The button going back to unselected marks the second failure as handled.
        waitFor(() -> !down.isSelected());
        assertNotNull(activity.getFragmentManager().findFragmentByTag("error"));
    }

    @Test
    public void anArticleWithoutDatesAndWithPercentAndHashInItsTextTravelsAndShows() throws Exception {
        Article article = stored(108);
        article.setPost_dt_utc(null);
        article.setModified_dt_utc(null);
        article.setBody_html("<p>Half of carers (50%) rest less than they should. See tip #3.</p>");
        // The article is written to a Parcel and the position is reset to 0, so CREATOR reads from
        // the first byte; null dates must survive the round trip.
        Parcel parcel = Parcel.obtain();
        article.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Article copy = Article.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertNull(copy.getModified_dt_utc());
        assertEquals(article.getTitle(), copy.getTitle());

        Intent intent = new Intent(TipsScreensTest.articleIntent(db, 108)).putExtra("article", (Parcelable) copy);
        ActivityController<TipArticleDetailActivity> controller = Robolectric.buildActivity(TipArticleDetailActivity.class, intent).setup();
        // A null modified date shows as empty text.
        assertEquals("", text(controller.get(), R.id.tip_article_detail_date_textview));
        WebView body = controller.get().findViewById(R.id.tip_article_detail_body_webview);
        // The body with % and # is passed unchanged to loadDataWithBaseURL.
        assertEquals(article.getBody_html(), shadowOf(body).getLastLoadDataWithBaseURL().data);

        // A vote answer that arrives after the article was left is dropped.
        TipArticleDetailFragment fragment = (TipArticleDetailFragment) controller.get().getFragmentManager()
                .findFragmentById(R.id.tip_article_detail_root);
        // The fragment is kept before the activity is destroyed, and the late error is delivered
        // to it afterwards; the test passes if that call throws nothing.
        controller.pause().stop().destroy();
        fragment.onErrorResponse(new VolleyError("late"));
    }
}
