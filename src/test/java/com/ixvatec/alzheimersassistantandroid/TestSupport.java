package com.ixvatec.alzheimersassistantandroid;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.DefaultSharedPreferenceService;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager;
import com.ixvatec.alzheimersassistantandroid.storage.AlzSqliteHelper;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import stubserver.StubServer;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the tests: the stub server and waiting on the main looper. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the stub server on the port the app's http proxy setting names. */
    public static StubServer startServer() throws Exception {
        return StubServer.start(Integer.getInteger("stub.port"), Paths.get(System.getProperty("stub.server.dir")));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets background work (database tasks, http answers) finish and deliver. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The preferences the application keeps, read as the app reads them. */
    public static SharedPrefsManager prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return new SharedPrefsManager(new DefaultSharedPreferenceService(
                app.getSharedPreferences(AndroidModule.PREFERENCE_NAME, Context.MODE_PRIVATE)));
    }

    /** A SqliteManager on the application's database, once the seed is in it. */
    public static SqliteManager seededDatabase() throws InterruptedException {
        waitFor(() -> prefs().hasSeedDataBeenLoaded());
        return new SqliteManager(new AlzSqliteHelper(RuntimeEnvironment.getApplication()).getWritableDatabase());
    }

    /** Runs one asynchronous SqliteManager query and waits for its result. */
    public static <T> T query(Consumer<SqliteManager.SqliteManagerCallback<T>> call) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        SqliteManager.SqliteManagerCallback<T> callback = result::set;
        call.accept(callback);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /** The text of each row of a list, below its header views. */
    public static List<String> rows(ListView list, int textViewId) {
        List<String> texts = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textViewId)).getText().toString());
        }
        return texts;
    }

    public static boolean drawerOpen(Activity activity) {
        return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START);
    }
}
