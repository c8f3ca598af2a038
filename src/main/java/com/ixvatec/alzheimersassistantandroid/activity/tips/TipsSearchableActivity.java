/*
 * Runs a keyword search over stored articles whenever it gets an ACTION_SEARCH intent, and hands
 * the result to the search fragment declared in its layout. Both onCreate and onNewIntent route
 * through handleIntent. The query goes to SqliteManager with the MOST_RECENT sort, and onComplete
 * passes the returned articles to the fragment. Intents with any other action leave the list as it
 * was. Up returns like Back.
 */
package com.ixvatec.alzheimersassistantandroid.activity.tips;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.fragment.tips.TipsSearchableFragment;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;
import com.ixvatec.alzheimersassistantandroid.storage.model.Article;

import java.util.List;

import javax.inject.Inject;

/**
 * Receives searches (from the search view or a tag) and lists the articles that match the query.
 */
public class TipsSearchableActivity extends BaseActivity implements SqliteManager.SqliteManagerCallback<List<Article>> {

  /**
   * Must be injected before onCreate reaches handleIntent, or the search call dereferences a null
   * field.
   */
  @Inject
  SqliteManager mSqliteManager;

  private TipsSearchableFragment mTipsSearchableFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tips_search);
    getActionBar().setDisplayHomeAsUpEnabled(true);
    mTipsSearchableFragment =
        (TipsSearchableFragment) getFragmentManager().findFragmentById(R.id.tips_searchable_fragment);
    handleIntent(getIntent());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes later getIntent calls return this search rather than the intent that first
    // started the activity.
    setIntent(intent);
    handleIntent(intent);
  }

  private void handleIntent(Intent intent) {
    if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
      // If the extra is missing the query is null, and it is passed on unchanged.
      String query = intent.getStringExtra(SearchManager.QUERY);
      mSqliteManager.getArticlesByKeyword(query, SqliteManager.SortType.MOST_RECENT, this);
    }
  }

  @Override
  public void onComplete(List<Article> articles) {
    // Each call replaces the fragment's list, so when several searches run, the last onComplete
    // decides what is shown.
    mTipsSearchableFragment.setArticles(articles);
  }

  @Override
  public void onStart() {
    super.onStart();
    EasyTracker.getInstance().activityStart(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EasyTracker.getInstance().activityStop(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      super.onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
