/*
 * Starts the application. It keeps the single application instance, builds the dependency graph
 * from the modules, and injects its own fields. It then starts the seed-data load if that has not
 * run yet, and the tips fetch when the last one is more than a day old.
 */
package com.ixvatec.alzheimersassistantandroid;

import android.app.Application;

import butterknife.ButterKnife;

import com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager;
import com.ixvatec.alzheimersassistantandroid.task.LoadSeedDataTask;
import com.ixvatec.alzheimersassistantandroid.task.LoadTipsFromApiToDatabaseTask;

import dagger.ObjectGraph;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AlzheimersAssistantAndroidApplication extends Application {

	@Inject
	SharedPrefsManager mSharedPrefsManager;

	@Inject
	LoadSeedDataTask mLoadSeedDataTask;

	@Inject
	LoadTipsFromApiToDatabaseTask mLoadTipsFromApiToDatabaseTask;

	private ObjectGraph mGraph;
	/**
	 * Set in onCreate. Activities read it through getInstance to reach the shared graph.
	 */
	private static AlzheimersAssistantAndroidApplication sInstance;

	/**
	 * Returns null until onCreate has run.
	 */
	public static AlzheimersAssistantAndroidApplication getInstance() {
		return sInstance;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Unset debug flag for production release
		ButterKnife.setDebug(BuildConfig.DEBUG);

		// Store instance of the singleton
		sInstance = this;

		// The graph must exist before inject(this) runs, and injection must happen before the
		// fields below are read.
		mGraph = ObjectGraph.create(getModules().toArray());
		inject(this);

		// Load seed data into the database
		if (!mSharedPrefsManager.hasSeedDataBeenLoaded()) {
			mLoadSeedDataTask.execute();
		}

		// Check if we should fetch new tips from the API (at most once a day)
		if (mSharedPrefsManager.getLastTimeGetTipsDataLoaded().plusDays(1).isBeforeNow()) {
			// Runs only when the last load time plus one day is already past. For example, a load
			// at 09:00 Monday allows a new fetch at 09:01 Tuesday but not at 08:59 Tuesday.
			mLoadTipsFromApiToDatabaseTask.execute();
		}
	}

	public void inject(final Object pInstance) {
		mGraph.inject(pInstance);
	}

	public ObjectGraph getApplicationGraph() {
		return mGraph;
	}

	/**
	 * Subclasses can override this to supply other or additional modules when the graph is
	 * created.
	 */
	protected List<Object> getModules() {
		return Arrays.<Object>asList(
				new AndroidModule(this)
				);
	}

}
