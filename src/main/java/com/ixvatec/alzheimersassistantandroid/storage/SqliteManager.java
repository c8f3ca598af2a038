/*
 * Reads and writes the app's article, tag and category tables through one injected SQLiteDatabase.
 * Each read method except getArticleContentType starts a one-shot AsyncTask. The task queries on a
 * background thread, attaches each article's tags and hands the result to a weakly held callback
 * on the main thread. getArticleContentType reads synchronously instead. storeApiResponse writes a
 * fetched response on the caller's thread: articles and their tags first, then categories with
 * their article links, then the parent links of subcategories.
 */
package com.ixvatec.alzheimersassistantandroid.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.provider.BaseColumns;

import com.google.common.collect.Lists;
import com.ixvatec.alzheimersassistantandroid.api.model.ArticleId;
import com.ixvatec.alzheimersassistantandroid.api.model.GetTipsResponse;
import com.ixvatec.alzheimersassistantandroid.api.model.SubCategory;
import com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ReadableDb;
import com.ixvatec.alzheimersassistantandroid.storage.model.Article;
import com.ixvatec.alzheimersassistantandroid.storage.model.ArticleToCategory;
import com.ixvatec.alzheimersassistantandroid.storage.model.Category;
import com.ixvatec.alzheimersassistantandroid.storage.model.Tag;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import nl.qbusict.cupboard.QueryResultIterable;

import static com.google.common.base.Preconditions.checkNotNull;
import static nl.qbusict.cupboard.CupboardFactory.cupboard;

/**
 * Primary database manager for accessing data
 */
public class SqliteManager {
  /**
   * Column of Category that holds the parent's id, where NULL marks a top-level category; used
   * both in the loaders' where clauses and in the parent-link updates in storeCategories.
   */
  private static final String CATEGORY_PARENT_COLUMN = "parentCategory";
  private final SQLiteDatabase mDB;

  @Inject
  public SqliteManager(@ReadableDb SQLiteDatabase db) {
    // Rejecting null here lets every task below use the database without further checks.
    mDB = checkNotNull(db);
  }

  /**
   * Returns all parent categories
   * @param callback
   */
  public void getParentCategories(SqliteManagerCallback<List<Category>> callback) {
    // Yields the selection "parentCategory IS NULL", which LoadCategories passes to the Category
    // query.
    String whereClause = String.format("%s IS NULL", CATEGORY_PARENT_COLUMN);
    new LoadCategories(mDB, callback).execute(whereClause);
  }

  /**
   * Returns all subcategories for a parent category id
   * @param parentId
   * @param callback
   */
  public void getSubCategories(long parentId, SqliteManagerCallback<List<Category>> callback) {
    // For parentId 7 the selection is "parentCategory = 7"; %d formats the long without quotes.
    String whereClause = String.format("%s = %d", CATEGORY_PARENT_COLUMN, parentId);
    new LoadCategories(mDB, callback).execute(whereClause);
  }

  /**
   * Returns all articles for a given category in a generic sort order.
   * @param categoryId
   * @param callback
   */
  public void getArticles(long categoryId, SqliteManagerCallback<List<Article>> callback) {
    // A null orderBy leaves the loader's query without an ORDER BY, so rows come in whatever order
    // SQLite returns.
    getArticles(categoryId, null, callback);
  }

  /**
   * Returns all articles for a given category in the provided sort order.
   * @param categoryId
   * @param orderBy
   * @param callback
   */
  public void getArticles(long categoryId, String orderBy, SqliteManagerCallback<List<Article>> callback) {
    new LoadArticles(orderBy, null, mDB, callback).execute(categoryId);
  }

  /**
   * Returns all articles for a given category in the provided sort order.
   * @param categoryId
   * @param orderBy
   * @param callback
   */
  public void getArticles(long categoryId, SortType orderBy, FilterType filterBy, SqliteManagerCallback<List<Article>> callback) {
    // Both enums become SQL fragments through toString, so neither may be null; FilterType.ALL
    // yields an empty string, which LoadArticles skips, so no content type filter is added.
    new LoadArticles(orderBy.toString(), filterBy.toString(), mDB, callback).execute(categoryId);
  }

  /**
   * Returns all articles given a search term in the provided sort order.
   * This will match things like SQLLite LIKE includes, including wild card matching
   * @param keyword
   * @param orderBy
   * @param callback
   */
  public void getArticlesByKeyword(String keyword, SortType orderBy, SqliteManagerCallback<List<Article>> callback) {
    // The keyword is the task's single argument; LoadArticlesByKeyword splits it on spaces and
    // matches each word against title, body and tags.
    new LoadArticlesByKeyword(orderBy.toString(), mDB, callback).execute(keyword);
  }

  /**
   * Returns an article given the provided article Id.
   * @param articleId
   * @param callback
   */
  public void getArticle(Integer articleId, SqliteManagerCallback<Article> callback) {
    // The callback receives null when no Article row has this id.
    new LoadArticle(mDB, callback).execute(articleId);
  }

  /**
   * Returns all articles for a given category in a most recent sort order.
   * @param categoryId
   * @param callback
   */
  public void getArticlesSortedByMostRecent(long categoryId, SqliteManagerCallback<List<Article>> callback) {
    getArticles(categoryId, "modified_dt_utc DESC", callback);
  }

  /**
   * Returns all articles for a given category in a most valued sort order.
   * @param categoryId
   * @param callback
   */
  public void getArticlesSortedByMostPopular(long categoryId, SqliteManagerCallback<List<Article>> callback) {
    // rating is the value computed by calculateArticleRating when the article was stored.
    getArticles(categoryId, "rating DESC", callback);
  }

  /**
   * Returns all articles for a given category row in alphabetical order.
   * @param categoryId
   * @param callback
   */
  public void getArticlesSortedAlphabetical(long categoryId, SqliteManagerCallback<List<Article>> callback) {
    getArticles(categoryId, "title", callback);
  }

  public List<String> getArticleContentType() {
    // Runs on the caller's thread, unlike the loaders, so the call blocks until the query
    // finishes.
    Cursor cursor = mDB.rawQuery("select distinct content_type from Article",null);
    cursor.moveToFirst();
    List<String> returnVal = Lists.newLinkedList();

    // On an empty table moveToFirst finds no row and isAfterLast is already true, so an empty list
    // is returned.
    while(!cursor.isAfterLast()) {
      returnVal.add(cursor.getString(cursor.getColumnIndex("content_type")));
      cursor.moveToNext();
    }
    cursor.close();
    return returnVal;
  }

  /**
   * Stores the results of an api call in the database
   * @param getTipsResponse
   */
  public void storeApiResponse(GetTipsResponse getTipsResponse) {
    // Articles are written before categories; both steps run on the caller's thread with no
    // surrounding transaction.
    storeArticles(getTipsResponse.getArticles());
    storeCategories(getTipsResponse.getCategories());
  }

  private void storeArticles(List<com.ixvatec.alzheimersassistantandroid.api.model.Article> articles) {
    // A set, so articles equal by Article's equals and hashCode are written once.
    Set<Article> articleList = new HashSet<Article>();
    for (com.ixvatec.alzheimersassistantandroid.api.model.Article article : articles) {

      Set<Tag> tagList = new HashSet<Tag>();

      Article dbArticle = new Article(article);
      dbArticle.setRating(calculateArticleRating(article));
      articleList.add(dbArticle);

      for (String tagString : article.getTags()) {
        Tag tag = new Tag();
        // Links each tag to its article through parentId, the column the loaders select tags by.
        tag.setParentId(dbArticle.getId());
        tag.setTag(tagString);
        tagList.add(tag);
      }

      // Each article's tags go in as one batch before any article row; the articles are all
      // written together after the loop.
      cupboard().withDatabase(mDB).put(tagList.toArray());
    }
    cupboard().withDatabase(mDB).put(articleList.toArray());
  }

  public void updateArticle(Article article) {
    // Writes the given Article's current field values through cupboard's put.
    cupboard().withDatabase(mDB).put(article);
  }

  /**
   * Returns 0 when there are no votes and minus the thumbs-down count when there are votes but no
   * thumbs up; otherwise returns the lower bound of the Wilson score interval with z = 1.6.
   */
  private double calculateArticleRating(com.ixvatec.alzheimersassistantandroid.api.model.Article article) {
    double rating = 0;
    int n = article.getThumbs_up() + article.getThumbs_down();
    if (n != 0) {
      float confidence = 1.6F;
      double z = confidence;
      double phat = (double) article.getThumbs_up() / n;
      if (article.getThumbs_up() == 0) {
        // Any negative value sorts below articles without votes under rating DESC; 2 down and no
        // up gives -2.
        rating = -article.getThumbs_down();
      } else {
        // For 3 up and 1 down: n = 4, phat = 0.75, z squared = 2.56, numerator 0.75 + 0.32 - 1.6 *
        // sqrt(0.086875) = 0.598, denominator 1.64, rating about 0.365; 1 up and 0 down gives only
        // 1 / 3.56 = 0.281, so few votes weigh less.
        rating = (phat + z * z / (2 * n) - z * Math.sqrt((phat * (1 - phat) + z * z / (4 * n)) / n)) / (1 + z * z / n);
      }
    }
    return rating;
  }
  private void storeCategories(List<com.ixvatec.alzheimersassistantandroid.api.model.Category> categories) {
    // Categories that list subcategories are held back so every leaf category is stored before any
    // parent is handled.
    List<com.ixvatec.alzheimersassistantandroid.api.model.Category> parentCategories = Lists.newLinkedList();
    for (com.ixvatec.alzheimersassistantandroid.api.model.Category category : categories) {
      // A null or empty subcategory array counts as a leaf.
      if (category.getSubCategories() != null && category.getSubCategories().length > 0) {
        parentCategories.add(category);
      } else {
        storeCategory(category);
      }
    }
    for (com.ixvatec.alzheimersassistantandroid.api.model.Category parentCategory : parentCategories) {
      storeCategory(parentCategory);
      for (SubCategory subcategory : parentCategory.getSubCategories()) {
        ContentValues values = new ContentValues(1);
        // The values carry the subcategory's _id, which cupboard uses to pick the row, and set
        // only its parentCategory column; an update creates no row for a subcategory that was
        // never stored.
        values.put(BaseColumns._ID, subcategory.getId());
        values.put(CATEGORY_PARENT_COLUMN, parentCategory.getId());
        cupboard().withDatabase(mDB).update(Category.class, values);
      }
    }
  }

  private void storeCategory(com.ixvatec.alzheimersassistantandroid.api.model.Category category) {
    // One ArticleToCategory row per listed article id; LoadArticles joins through these rows to
    // find a category's articles.
    for (ArticleId articleId : category.getArticles()) {
      ArticleToCategory articleToCategory = new ArticleToCategory();
      articleToCategory.setArticleId((long) articleId.getId());
      articleToCategory.setCategoryId((long) category.getId().intValue());
      cupboard().withDatabase(mDB).put(articleToCategory);
    }

    Category dbCategory = new Category(category);
    cupboard().withDatabase(mDB).put(dbCategory);
  }

  /**
   * Finds articles whose title, body_html or a tag contains any of the space-separated search
   * words, ordered by the optional ORDER BY fragment.
   */
  private static final class LoadArticlesByKeyword extends AsyncTask<String, Void, List<Article>> {
    /**
     * Held weakly so a pending task does not keep its callback reachable; if the callback has been
     * collected, the result is dropped.
     */
    private final WeakReference<SqliteManagerCallback<List<Article>>> mWeakCallback;
    private final SQLiteDatabase mDB;
    private String mOrderBy = null;

    LoadArticlesByKeyword(String orderBy, SQLiteDatabase db, SqliteManagerCallback<List<Article>> callback) {
      mDB = checkNotNull(db);
      mWeakCallback = new WeakReference<SqliteManagerCallback<List<Article>>>(checkNotNull(callback));
      setOrderBy(orderBy);
    }

    LoadArticlesByKeyword(SQLiteDatabase db, SqliteManagerCallback<List<Article>> callback) {
      this(null, db, callback);
    }

    public void setOrderBy(String orderBy) {
      mOrderBy = orderBy;
    }

    @Override
    protected List<Article> doInBackground(String... select) {
      List<Article> articles = Lists.newArrayList();
      Cursor cursor;
      // With no argument, all Article rows are queried without any keyword filter.
      if (select == null || select.length == 0) {
        cursor = cupboard().withDatabase(mDB).query(Article.class).getCursor();
        cursor.moveToFirst();
        QueryResultIterable<Article> iterate = cupboard().withCursor(cursor).iterate(Article.class);
        for (Article article : iterate) {
          articles.add(article);
        }
      } else {

        // LEFT JOIN keeps articles that have no tags and yields one row per tag for the rest, so
        // an article may appear several times.
        String queryStart = "SELECT a.* FROM Article a LEFT JOIN Tag t ON a._id = t.parentId WHERE (";
        StringBuilder queryMiddle = new StringBuilder();
        String queryEnd = ") ";
        if (mOrderBy != null) {
          queryEnd += " ORDER BY " + mOrderBy;
        }
        String originalSearchString = select[0];
        // Remove extra spaces, handles multiple spaces in a row as well as leading and tailing spaces
        String noDupedSpaces = originalSearchString.trim().replaceAll(" +", " ");
        // For "  memory   loss " the cleaned string is "memory loss": two words, six LIKE tests
        // joined by OR and six bound values, three "%memory%" then three "%loss%".
        String[] searchTerms = noDupedSpaces.split(" ");
        ArrayList<String> queryTerms = new ArrayList<String>();
        for (String searchTerm : searchTerms) {
          if (queryMiddle.length() > 0) {
            queryMiddle.append(" OR ");
          }
          queryMiddle.append("a.title LIKE ? OR a.body_html LIKE ? OR t.tag LIKE ?");
          // Words are bound as parameters, so a % or _ typed by the user still acts as a LIKE
          // wildcard.
          String wildcardedTerm = '%' + searchTerm + '%';
          queryTerms.add(wildcardedTerm);
          queryTerms.add(wildcardedTerm);
          queryTerms.add(wildcardedTerm);
        }
        if (queryMiddle.length() == 0) {
          queryMiddle = new StringBuilder("0 = 1");
        }
        String fullQuery = queryStart + queryMiddle.toString() + queryEnd;
        String[] queryTermsArray = queryTerms.toArray(new String[queryTerms.size()]);
        // The ? marks are filled in order from queryTermsArray, three per word.
        cursor = mDB.rawQuery(fullQuery, queryTermsArray);
      }

      QueryResultIterable<Article> iterate = cupboard().withCursor(cursor).iterate(Article.class);
      for (Article article : iterate) {
        // Tags are loaded with a separate query per article, keyed by parentId.
        Cursor tagCursor = cupboard().withDatabase(mDB).query(Tag.class).withSelection(String.format("parentId = %s", article.getId())).getCursor();
        List<Tag> tags = Lists.newArrayList();
        QueryResultIterable<Tag> tagIter = cupboard().withCursor(tagCursor).iterate(Tag.class);
        for (Tag tag : tagIter) {
          if (!tags.contains(tag)) {
            tags.add(tag);
          }
        }
        tagCursor.close();
        article.setTags(tags);
        // Drops the repeated rows produced by the tag join, judged by Article's equals.
        if (!articles.contains(article)) {
          articles.add(article);
        }
      }
      cursor.close();
      return articles;
    }

    @Override
    protected void onPostExecute(List<Article> articles) {
      // onPostExecute runs on the main thread, so the callback does too.
      SqliteManagerCallback<List<Article>> callback = mWeakCallback.get();
      if (callback != null) {
        callback.onComplete(articles);
      }
    }
  }

  /**
   * Given an article id, loads the article with its tags
   */
  private static final class LoadArticle extends AsyncTask<Integer, Void, Article> {
    private final WeakReference<SqliteManagerCallback<Article>> mWeakCallback;
    private final SQLiteDatabase mDB;
    /**
     * The id is bound as a string parameter and only the first matching row is used.
     */
    private String rawQuery = "SELECT * FROM Article a WHERE a._id = ?";

    LoadArticle(SQLiteDatabase db, SqliteManagerCallback<Article> callback) {
      mDB = checkNotNull(db);
      mWeakCallback = new WeakReference<SqliteManagerCallback<Article>>(checkNotNull(callback));
    }

    @Override
    protected Article doInBackground(Integer... articleId) {

      // Expects one id; only articleId[0] is read.
      Cursor cursor = mDB.rawQuery(rawQuery, new String[]{String.valueOf(articleId[0])});

      QueryResultIterable<Article> iterate = cupboard().withCursor(cursor).iterate(Article.class);
      Article returnArticle = null;
      for (Article article : iterate) {
        Cursor tagCursor = cupboard().withDatabase(mDB).query(Tag.class).withSelection(String.format("parentId = %s", article.getId())).getCursor();
        List<Tag> tags = Lists.newArrayList();
        QueryResultIterable<Tag> tagIter = cupboard().withCursor(tagCursor).iterate(Tag.class);
        for (Tag tag : tagIter) {
          // A refresh stores an article's tags again, so equal tags are kept only once.
          if (!tags.contains(tag)) {
            tags.add(tag);
          }
        }
        tagCursor.close();
        article.setTags(tags);
        returnArticle = article;
        break;
      }
      cursor.close();
      // null when no row matched, and that null reaches the callback unchanged.
      return returnArticle;
    }

    @Override
    protected void onPostExecute(Article article) {
      SqliteManagerCallback<Article> callback = mWeakCallback.get();
      if (callback != null) {
        callback.onComplete(article);
      }
    }
  }

  /**
   * Given a category id, gets list of articles for that category
   */
  private static final class LoadArticles extends AsyncTask<Long, Void, List<Article>> {
    private final WeakReference<SqliteManagerCallback<List<Article>>> mWeakCallback;
    private final SQLiteDatabase mDB;
    /**
     * Base query ends with a space; setFilterBy and setOrderBy append to it, and the single ?
     * takes the category id.
     */
    private String rawQuery = "SELECT * FROM ArticleToCategory ac INNER JOIN Article a ON a._id = ac.ArticleId WHERE ac.CategoryId = ? ";

    LoadArticles(String orderBy, String filterBy, SQLiteDatabase db, SqliteManagerCallback<List<Article>> callback) {
      mDB = checkNotNull(db);
      mWeakCallback = new WeakReference<SqliteManagerCallback<List<Article>>>(checkNotNull(callback));
      // The filter must be appended before the ordering so the AND clause lands ahead of ORDER BY;
      // with BOOK and A_TO_Z the tail reads "CategoryId = ? AND a.content_type LIKE 'Book' ORDER
      // BY title".
      setFilterBy(filterBy);
      setOrderBy(orderBy);
    }

    LoadArticles(SQLiteDatabase db, SqliteManagerCallback<List<Article>> callback) {
      this(null, null, db, callback);
    }

    public void setOrderBy(String orderBy) {
      if (orderBy != null) {
        rawQuery = rawQuery + "ORDER BY " + orderBy;
      }
    }

    public void setFilterBy(String filterBy) {
      if (filterBy != null && !filterBy.equals("")) {
        // LIKE without wildcards matches the whole content_type value, which SQLite compares
        // without regard to ASCII letter case.
        rawQuery = rawQuery + "AND a.content_type LIKE '" + filterBy + "' ";
      }
    }

    @Override
    protected List<Article> doInBackground(Long... categoryId) {

      List<Article> articles = Lists.newArrayList();
      Cursor cursor;
      // With no argument all Article rows are read without the category join.
      if (categoryId == null || categoryId.length == 0) {
        cursor = cupboard().withDatabase(mDB).query(Article.class).getCursor();
        cursor.moveToFirst();
        QueryResultIterable<Article> iterate = cupboard().withCursor(cursor).iterate(Article.class);
        for (Article article : iterate) {
          if (!articles.contains(article)) {
            articles.add(article);
          }
        }
      } else {
        cursor = mDB.rawQuery(rawQuery, new String[]{String.valueOf(categoryId[0])});
      }

      QueryResultIterable<Article> iterate = cupboard().withCursor(cursor).iterate(Article.class);
      for (Article article : iterate) {
        Cursor tagCursor = cupboard().withDatabase(mDB).query(Tag.class).withSelection(String.format("parentId = %s", article.getId())).getCursor();
        List<Tag> tags = Lists.newArrayList();
        QueryResultIterable<Tag> tagIter = cupboard().withCursor(tagCursor).iterate(Tag.class);
        for (Tag tag : tagIter) {
          if (!tags.contains(tag)) {
            tags.add(tag);
          }
        }
        tagCursor.close();
        article.setTags(tags);
        // Skips an article equal to one already listed, such as one reached through a repeated
        // category link.
        if (!articles.contains(article)) {
          articles.add(article);
        }
      }
      cursor.close();
      return articles;
    }

    @Override
    protected void onPostExecute(List<Article> articles) {
      SqliteManagerCallback<List<Article>> callback = mWeakCallback.get();
      if (callback != null) {
        callback.onComplete(articles);
      }
    }
  }

  /**
   * Loads lists of categories from the database
   */
  private static final class LoadCategories extends AsyncTask<String, Void, List<Category>> {
    private final WeakReference<SqliteManagerCallback<List<Category>>> mWeakCallback;
    private final SQLiteDatabase mDB;

    LoadCategories(SQLiteDatabase db, SqliteManagerCallback<List<Category>> callback) {
      mDB = checkNotNull(db);
      mWeakCallback = new WeakReference<SqliteManagerCallback<List<Category>>>(checkNotNull(callback));
    }

    @Override
    protected List<Category> doInBackground(String... selectStatment) {
      Cursor cursor;

      // With no argument every category is read; otherwise the argument is the where clause built
      // by getParentCategories or getSubCategories.
      if (selectStatment == null || selectStatment.length == 0) {
        cursor = cupboard().withDatabase(mDB).query(Category.class).getCursor();
      } else {
        cursor = cupboard().withDatabase(mDB).query(Category.class).withSelection(selectStatment[0]).getCursor();
      }
      // On an empty result isAfterLast is true right after moveToFirst, so an empty list is
      // returned.
      cursor.moveToFirst();
      List<Category> result = Lists.newArrayList();
      while(!cursor.isAfterLast()) {
        Category category = mapCursorToCategory(cursor);
        result.add(category);
        cursor.moveToNext();
      }
      cursor.close();

      // Sorted by Category's natural ordering before delivery.
      Collections.sort(result);
      return result;
    }

    /**
     * Reads only _id, title, blurb and overview, so parentCategory and article links stay unset on
     * the returned objects.
     */
    private Category mapCursorToCategory(Cursor cursor) {
      Category category = new Category();
      category.setId(cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)));
      category.setTitle(cursor.getString(cursor.getColumnIndex("title")));
      category.setBlurb(cursor.getString(cursor.getColumnIndex("blurb")));
      category.setOverview(cursor.getInt(cursor.getColumnIndex("overview")));
      return category;
    }

    @Override
    protected void onPostExecute(List<Category> categories) {
      SqliteManagerCallback<List<Category>> callback = mWeakCallback.get();
      if (callback != null) {
        callback.onComplete(categories);
      }
    }
  }

  /**
   * Receives a loader's result on the main thread; a null Article means no row matched.
   */
  public static interface SqliteManagerCallback<T> {
      void onComplete(T result);
  }

  /**
   * Each constant's text is an ORDER BY fragment appended verbatim by LoadArticles or
   * LoadArticlesByKeyword; the getArticlesSorted methods use the same strings.
   */
  public enum SortType {
        MOST_RECENT ("modified_dt_utc DESC", 0),
        MOST_POPULAR ("rating DESC", 1),
        A_TO_Z ("title", 2);

        private String stringValue;
        private int intValue;

        private SortType(String toString, int value) {
          stringValue = toString;
          intValue = value;
        }

        @Override
        public String toString() {
            return stringValue;
        }
    }


    /**
     * Each constant's text is matched with LIKE against Article.content_type; ALL's empty string
     * makes LoadArticles add no filter, so every content type is returned.
     */
    public enum FilterType {
        ALL("", 0),
        BOOK("Book", 1),
        COMMUNITY("Community members", 2),
        EXPERT("Expert", 3),
        HOME_INSTEAD("Home Instead Staff", 4);

        private String stringValue;
        private int intValue;

        private FilterType(String toString, int value) {
            stringValue = toString;
            intValue = value;
        }

        @Override
        public String toString() {
            return stringValue;
        }
    }
}
