package com.ixvatec.alzheimersassistantandroid.task;

import android.os.AsyncTask;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.common.base.Preconditions;
import com.ixvatec.alzheimersassistantandroid.api.GetTips;
import com.ixvatec.alzheimersassistantandroid.api.model.GetTipsResponse;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Pages tips from the API into the database. The same object listens for both success and error,
 * and the page counters live on the instance.
 */
public class LoadTipsFromApiToDatabaseTask implements Response.Listener<GetTipsResponse>, Response.ErrorListener {

    /**
     * Items asked for per page; pages are numbered from 0.
     */
    private static final int PAGE_SIZE = 50;
    private final GetTips mGetTips;
    private final SharedPrefsManager mSharedPrefsManager;
    private final SqliteManager mSqliteManager;
    private int pageNumber = 0;
    private int pageTotal = 0;
    private int pagesStored = 0;
    private DateTime loadTime;

    @Inject
    public LoadTipsFromApiToDatabaseTask(GetTips getTips, SharedPrefsManager sharedPrefsManager, SqliteManager sqliteManager) {
        this.mGetTips = Preconditions.checkNotNull(getTips);
        this.mSharedPrefsManager = Preconditions.checkNotNull(sharedPrefsManager);
        this.mSqliteManager = Preconditions.checkNotNull(sqliteManager);
    }

    /**
     * Asks only for tips changed since the last recorded load time.
     */
    public void execute() {
        mGetTips.sendRequest(pageNumber, PAGE_SIZE, mSharedPrefsManager.getLastTimeGetTipsDataLoaded(), this, this);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Timber.e(error, "Error Getting Tips From Api");
    }

    @Override
    public void onResponse(final GetTipsResponse response) {
        Preconditions.checkNotNull(response);
        pageTotal = response.getPageTotal();
        // The time the first page arrived is the one the next load asks from.
        if (loadTime == null) {
            loadTime = DateTime.now();
        }

        // Storing runs on AsyncTask's shared serial executor, not in the response callback. The
        // time is recorded only once every page is stored, so the tips of a page that failed to
        // arrive or to be stored are asked for again by the next load.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                mSqliteManager.storeApiResponse(response);
                if (++pagesStored >= pageTotal) {
                    mSharedPrefsManager.setLastTimeGetTipsDataLoaded(loadTime);
                }
            }
        });

        // Requests every page after the current one. With pageTotal 3 and pageNumber 0, this sends
        // pages 1 and 2 and leaves pageNumber at 3.
        while (pageNumber++ < (pageTotal - 1)) {
            execute();
        }
    }

}
