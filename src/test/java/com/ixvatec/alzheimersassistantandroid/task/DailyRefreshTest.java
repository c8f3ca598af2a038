/*
 * Tests how tips are loaded from the content service. One test lets the application's own load at
 * start run against the stub server, then checks what was stored. The other tests build
 * LoadTipsFromApiToDatabaseTask on a queue that only records which page numbers are asked for;
 * they then feed in answers and errors by hand. The load time kept in the app's preferences shows
 * whether a load counts as finished.
 */
package com.ixvatec.alzheimersassistantandroid.task;

import com.ixvatec.alzheimersassistantandroid.TestSupport;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;
import com.ixvatec.alzheimersassistantandroid.storage.model.Article;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.ixvatec.alzheimersassistantandroid.api.GetTips;
import com.ixvatec.alzheimersassistantandroid.api.model.GetTipsResponse;
import com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.ApiModuleSerializers;

import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

import static com.ixvatec.alzheimersassistantandroid.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** At start, tips changed since the last load (never, on a fresh install) come from the content service. */
@RunWith(RobolectricTestRunner.class)
public class DailyRefreshTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // One stub server is started for the whole class, on the port named by the app's proxy
        // setting, and it is stopped after the last test.
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startFetchesTipsUpdatedSinceTheLastLoadAndRecordsTheTime() throws Exception {
        SqliteManager db = TestSupport.seededDatabase();
        AtomicReference<Article> serverOnly = new AtomicReference<>();
        SqliteManager.SqliteManagerCallback<Article> callback = serverOnly::set;
        // The query is sent again on each poll, because article 109 exists only once the server's
        // pages are stored, and an earlier query leaves the reference empty.
        waitFor(() -> {
            db.getArticle(109, callback);
            return serverOnly.get() != null;
        });
        assertEquals("Plan time for respite", serverOnly.get().getTitle());
        assertEquals(2, serverOnly.get().getTags().size());
        // The load time must lie within the last five minutes, which means this run set it.
        waitFor(() -> TestSupport.prefs().getLastTimeGetTipsDataLoaded().isAfter(DateTime.now().minusMinutes(5)));
    }

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<String> pagesAsked = new ArrayList<>();

    /** A load whose page requests are only noted, so a test hands in each answer itself. */
    private LoadTipsFromApiToDatabaseTask task() throws Exception {
        // The overridden add records the page number and returns without queuing the request, so
        // nothing reaches the network. The pattern keeps only the digits after pageNumber=; for
        // example, a URL containing pageNumber=2&pageSize=50 is recorded as "2".
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack())) {
            @Override
            public <T> Request<T> add(Request<T> request) {
                pagesAsked.add(request.getUrl().replaceAll(".*pageNumber=(\\d+).*", "$1"));
                return request;
            }
        };
        return new LoadTipsFromApiToDatabaseTask(
                new GetTips(queue, ApiModuleSerializers.api()), TestSupport.prefs(), TestSupport.seededDatabase());
    }

    /**
     * An empty page whose only content is the total number of pages.
     */
    private static GetTipsResponse pageOf(int pageTotal) {
        GetTipsResponse page = new GetTipsResponse();
        page.setPageTotal(pageTotal);
        page.setArticles(Collections.emptyList());
        page.setCategories(Collections.emptyList());
        return page;
    }

    @Test
    public void eachFollowingPageIsAskedForOnce() throws Exception {
        LoadTipsFromApiToDatabaseTask task = task();
        // execute asks for page 0. Each answer that reports three pages in all makes the task ask
        // for the next page, so three answers give 0, 1 and 2, and the answer for the last page
        // asks for nothing more.
        task.execute();
        for (int i = 0; i < 3; i++) {
            task.onResponse(pageOf(3));
        }
        assertEquals(List.of("0", "1", "2"), pagesAsked);
    }

    @Test
    public void theLoadTimeMovesOnlyOnceEveryPageIsStored() throws Exception {
        LoadTipsFromApiToDatabaseTask task = task();
        // The application's own load at start is let finish first.
        waitFor(() -> TestSupport.prefs().getLastTimeGetTipsDataLoaded().isAfter(DateTime.now().minusMinutes(5)));
        DateTime before = new DateTime(2014, 1, 2, 13, 4, 5);
        // A known older time is stored, so any change made by the task can be seen.
        TestSupport.prefs().setLastTimeGetTipsDataLoaded(before);
        task.execute();
        // Page 0 reports two pages and then page 1 fails, so the load is incomplete and the stored
        // time must stay the same.
        task.onResponse(pageOf(2));
        task.onErrorResponse(new VolleyError("page 1 failed"));
        // settle gives any background store time to finish, so that a late write of the time would
        // still be caught by the check below.
        TestSupport.settle();
        assertTrue(before.isEqual(TestSupport.prefs().getLastTimeGetTipsDataLoaded()));

        // After the failure, one more answer lets the task finish, and only then does the stored
        // time move to now.
        task.onResponse(pageOf(2));
        waitFor(() -> TestSupport.prefs().getLastTimeGetTipsDataLoaded().isAfter(DateTime.now().minusMinutes(5)));
    }
}
