package com.ixvatec.alzheimersassistantandroid.task;

import com.ixvatec.alzheimersassistantandroid.TestSupport;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;
import com.ixvatec.alzheimersassistantandroid.storage.model.Article;

import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        waitFor(() -> {
            db.getArticle(109, callback);
            return serverOnly.get() != null;
        });
        assertEquals("Plan time for respite", serverOnly.get().getTitle());
        assertEquals(2, serverOnly.get().getTags().size());
        assertTrue(TestSupport.prefs().getLastTimeGetTipsDataLoaded().isAfter(DateTime.now().minusMinutes(5)));
    }
}
