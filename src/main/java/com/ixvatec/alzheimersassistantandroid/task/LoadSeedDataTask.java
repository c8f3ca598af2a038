/*
 * Loads bundled seed data on a background thread: it reads the raw seed resource into one string,
 * deserializes it into an ApiResponse and stores its tips response through SqliteManager. The
 * result, true only when reading and parsing both succeed, is written to shared preferences on the
 * main thread by onPostExecute.
 */
package com.ixvatec.alzheimersassistantandroid.task;

import android.content.Context;
import android.os.AsyncTask;

import com.google.common.base.Preconditions;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;
import com.pelreza.android.voodoo.util.serialization.JsonSerializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

import timber.log.Timber;

public class LoadSeedDataTask extends AsyncTask<Void, Void, Boolean> {
    private final Context mContext;
    private final JsonSerializer<ApiResponse> mJsonSerializer;
    private final SharedPrefsManager mSharedPrefsManager;
    private final SqliteManager mSQLiteManager;

    public LoadSeedDataTask(Context context, JsonSerializer<ApiResponse> jsonSerializer, SharedPrefsManager sharedPrefsManager,
                            SqliteManager sqliteManager) {
        // The application context is kept instead of the one passed in, so the task holds no
        // Activity beyond its lifetime.
        this.mContext = Preconditions.checkNotNull(context).getApplicationContext();
        this.mJsonSerializer = Preconditions.checkNotNull(jsonSerializer);
        this.mSharedPrefsManager = Preconditions.checkNotNull(sharedPrefsManager);
        this.mSQLiteManager = Preconditions.checkNotNull(sqliteManager);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        String jsonString;
        try {
            jsonString = getJsonStringFromSeedData();
        } catch (IOException e) {
            Timber.e(e, "Error reading in seed data %s");
            // A read failure ends the task with false, which onPostExecute records as seed data
            // not loaded.
            return false;
        }

        ApiResponse apiResponse;
        try {
            apiResponse = mJsonSerializer.deserialize(jsonString);
        } catch (Exception e) {
            Timber.e(e, "Error deserializing seed data");
            return false;
        }

        // Only read and parse failures are turned into false; this store call has no catch around
        // it.
        mSQLiteManager.storeApiResponse(apiResponse.getTipsResponse());

        return true;
    }

    private String getJsonStringFromSeedData() throws IOException {
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        // The resource is decoded with the platform default charset and copied in 1024-character
        // chunks into a StringWriter; the stream is closed in finally even if reading throws, and
        // a close failure is only logged.
        InputStream inputStream = mContext.getResources().openRawResource(R.raw.seed);
        Reader reader = new BufferedReader(new InputStreamReader(inputStream));
        try {
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                Timber.e("Error closing stream while reading seed data: %s", e.getMessage());
            }
        }
        return writer.toString();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        mSharedPrefsManager.setSeedDataHasBeenLoaded(success);
    }
}
