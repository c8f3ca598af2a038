package com.ixvatec.alzheimersassistantandroid.activity.tips;

import android.app.ActionBar;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.fragment.tips.SubcategoryTipsFragment;
import com.ixvatec.alzheimersassistantandroid.fragment.tips.TipArticlesFragment;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;
import com.ixvatec.alzheimersassistantandroid.storage.model.Article;
import com.ixvatec.alzheimersassistantandroid.storage.model.Category;

import icepick.Icepick;
import icepick.Icicle;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the tips of a category: its subcategories if it has any, otherwise its list of articles.
 */
public class TipsActivity extends BaseActivity implements SqliteManager.SqliteManagerCallback<List<Category>> {

  /**
   * Prefixed with the class name to avoid key clashes with other extras in the same Intent.
   */
  public static final String CATEGORY_EXTRA = TipsActivity.class.getName() + ":CATEGORY";

  @Inject
  SqliteManager mSqliteManager;

  @InjectView(R.id.tips_search_overlay)
  LinearLayout overlay;

  @Icicle
  Category mCategory;

  private TipArticlesFragment mTipArticlesFragment;
  private List<Article> mArticles;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state is restored first. A CATEGORY_EXTRA in the Intent then overrides it. The null
    // check below covers both sources.
    Icepick.restoreInstanceState(this, savedInstanceState);
    setContentView(R.layout.activity_tips);
    ButterKnife.inject(this);
    Bundle extras = getIntent().getExtras();
    if (extras != null && extras.containsKey(CATEGORY_EXTRA)) {
      mCategory = (Category) extras.getSerializable(CATEGORY_EXTRA);
    }

    if (mCategory == null) {
      throw new IllegalStateException("You must pass in a Category using CATEGORY_EXTRA");
    }

    ActionBar ab = getActionBar();
    ab.setDisplayHomeAsUpEnabled(true);
    ab.setDisplayShowTitleEnabled(false);

    // The result arrives in onComplete, which chooses between the subcategory view and the article
    // list.
    mSqliteManager.getSubCategories(mCategory.getId(), this);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    Icepick.saveInstanceState(this, outState);
  }

  @Override
  public void onComplete(List<Category> categories) {
    // A non-empty result means this category has subcategories. The list is stored on mCategory
    // before the fragment is created. A null or empty result is treated as a category with only
    // articles. The result may arrive after the screen was left, once its state is saved, so the
    // fragment is committed allowing state loss (and dropped if the activity is gone).
    if (categories != null && categories.size() > 0) {
      mCategory.setSubCategories(categories);
      getFragmentManager().beginTransaction().replace(R.id.tips_fragment_container, new SubcategoryTipsFragment()).commitAllowingStateLoss();
    } else {
      mSqliteManager.getArticles(mCategory.getId(), getArticleLoadedCallback());
    }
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
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.tips, menu);

    // Associate searchable configuration with the SearchView
    SearchManager searchManager =
        (SearchManager) getSystemService(Context.SEARCH_SERVICE);
    SearchView searchView =
        (SearchView) menu.findItem(R.id.action_search).getActionView();
    // Ties the SearchView to this activity's searchable configuration so queries go through the
    // platform search flow.
    searchView.setSearchableInfo(
        searchManager.getSearchableInfo(getComponentName()));
    searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean queryTextFocused) {
        if (queryTextFocused) {
          // The screen is dimmed while the query field has focus and cleared when focus leaves.
          darkenScreenForSearch();
        } else {
          removeScreenDarkness();
        }
      }
    });

    // The search plate id is resolved by name at runtime because it is not exposed through
    // android.R.
    View searchPlate = searchView.findViewById(searchView.getContext().getResources()
        .getIdentifier("android:id/search_plate", null, null));
    // Set a custom background for the search text field.
    searchPlate.setBackgroundResource(R.drawable.edittext_bg);

    super.onCreateOptionsMenu(menu);
    // Returning true makes the inflated menu visible.
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;
    switch (item.getItemId()) {
      // Respond to the action bar's Up/Home button
      case android.R.id.home:
        // Up is handled as Back.
        super.onBackPressed();
        handled = true;
        break;
      default:
        handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  public Category getCategory() {
    return mCategory;
  }

  public List<Article> getArticles() {
    return mArticles;
  }

  public void getSortedAndFilteredArticles(SqliteManager.SortType orderBy, SqliteManager.FilterType filterType) {
    // The result is delivered asynchronously to the sorted and filtered callback below.
    mSqliteManager.getArticles(mCategory.getId(), orderBy, filterType, getSortedAndFilteredArticlesCallback());
  }

  private SqliteManager.SqliteManagerCallback<List<Article>> getSortedAndFilteredArticlesCallback() {
    return new SqliteManager.SqliteManagerCallback<List<Article>>() {
      @Override
      public void onComplete(List<Article> articles) {
        mArticles = articles;
        // The list is only refreshed when the article fragment exists, which happens only on the
        // article path in onComplete. Otherwise only mArticles is updated.
        if (mTipArticlesFragment != null) {
          mTipArticlesFragment.refreshTipArticleList(articles);
        }
      }
    };
  }

  private SqliteManager.SqliteManagerCallback<List<Article>> getArticleLoadedCallback() {
    return new SqliteManager.SqliteManagerCallback<List<Article>>() {
      @Override
      public void onComplete(List<Article> articles) {
        // mArticles is set before the fragment is committed, so it can be read through
        // getArticles. As above, the commit may come after the state was saved.
        mArticles = articles;
        mTipArticlesFragment = new TipArticlesFragment();
        getFragmentManager().beginTransaction().replace(R.id.tips_fragment_container, mTipArticlesFragment).commitAllowingStateLoss();
      }
    };
  }

  /**
   * In #AARRGGBB form, 80 is alpha 128 of 255, so the overlay is about 50% opaque black.
   */
  public void darkenScreenForSearch() {
    // Semi-transparent black overlay
    overlay.setBackgroundColor(Color.parseColor("#80000000"));
  }

  public void removeScreenDarkness() {
    // The background can be null if none has been set. The drawable's alpha is set to 0 instead of
    // removing the background.
    if (overlay.getBackground() != null) {
      overlay.getBackground().setAlpha(0);
    }
  }
}
