/*
 * Supplies app-wide objects to Dagger: the application context, system and preference services,
 * SQLite handles and a storage manager, network API clients, and five navigation items built from
 * resources. Each method that needs the application reads it from mApplication, which the
 * constructor requires to be non-null. @Singleton methods yield one value per graph; the rest
 * build a new object per injection. The five item methods index the same title and icon arrays at
 * positions 0 to 4, so those two resource arrays must line up entry for entry.
 */
package com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;

import com.android.volley.RequestQueue;
import com.google.common.base.Preconditions;
import com.ixvatec.alzheimersassistantandroid.AlzheimersAssistantAndroidApplication;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.tips.TipsActivity;
import com.ixvatec.alzheimersassistantandroid.api.ArticleVoter;
import com.ixvatec.alzheimersassistantandroid.api.AskQuestion;
import com.ixvatec.alzheimersassistantandroid.api.FindFranchises;
import com.ixvatec.alzheimersassistantandroid.api.GiveAdvice;
import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ForApplication;
import com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ReadableDb;
import com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.SerializerApi;
import com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.WriteableDb;
import com.ixvatec.alzheimersassistantandroid.fragment.gethelp.FindHomeCareFragment;
import com.ixvatec.alzheimersassistantandroid.fragment.giveadvice.GiveAdviceFragment;
import com.ixvatec.alzheimersassistantandroid.fragment.tips.SubcategoryTipsFragment;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.DefaultSharedPreferenceService;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPreferenceService;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager;
import com.ixvatec.alzheimersassistantandroid.storage.AlzSqliteHelper;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;
import com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem;
import com.ixvatec.alzheimersassistantandroid.task.LoadSeedDataTask;
import com.pelreza.android.voodoo.util.navigation.AppNavigator;
import com.pelreza.android.voodoo.util.serialization.JsonSerializer;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Android module to specify provides methods & library contents for Dagger injection
 */
@Module(
        injects = {
                AlzheimersAssistantAndroidApplication.class,
                GiveAdviceFragment.class,
                FindHomeCareFragment.class,
                TipsActivity.class,
                SubcategoryTipsFragment.class
        },
        includes = {
                ApiModule.class // include the network api stuff
        },
        library = true
)
public class AndroidModule {
    // The package name with "Preferences" appended and no separator. For example,
    // "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules" plus "Preferences"
    // gives "...modulesPreferences". Moving this class to another package changes the name, and
    // with it the preferences file that is read.
    public static final String PREFERENCE_NAME = AndroidModule.class.getPackage().getName() + "Preferences";
    private final AlzheimersAssistantAndroidApplication mApplication;

    // checkNotNull throws NullPointerException on a null application, so a bad setup fails here
    // rather than later inside a provide method.
    public AndroidModule(final AlzheimersAssistantAndroidApplication application) {
        mApplication = Preconditions.checkNotNull(application);
    }


    @Provides
    @Singleton
    @ForApplication
    Context provideApplicationContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    ActivityManager provideActivityManager() {
        // The cast holds because ACTIVITY_SERVICE yields an ActivityManager.
        return (ActivityManager) mApplication.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        // MODE_PRIVATE limits the file to this app. Any code that opens the file directly must use
        // the same name, or it reads a different file.
        return mApplication.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
    
    @Provides
    @Singleton
    SharedPreferenceService provideSharedPreferenceService(final SharedPreferences sharedPreferences) {
        return new DefaultSharedPreferenceService(sharedPreferences);
    }

    @Provides
    @Singleton
    AppNavigator provideAppNavigator() {
        return new AppNavigator(mApplication);
    }

    @Provides
    @Singleton
    @WriteableDb
    SQLiteDatabase provideWriteableDatabase(final AlzSqliteHelper alzSqliteHelper) {
        // Both database methods take the same helper type. As singletons each runs once, so the
        // graph holds one writable handle and one readable handle.
        return alzSqliteHelper.getWritableDatabase();
    }

    @Provides
    @Singleton
    @ReadableDb
    SQLiteDatabase provideReadableDatabase(final AlzSqliteHelper alzSqliteHelper) {
        return alzSqliteHelper.getReadableDatabase();
    }

    @Provides
    SqliteManager provideSqliteManager(@WriteableDb final SQLiteDatabase db) {
        // Not a singleton, so each injection gets a new manager over the shared writable handle.
        return new SqliteManager(db);
    }

    @Provides
    LoadSeedDataTask provideLoadSeedTask(@SerializerApi final JsonSerializer<ApiResponse> jsonSerializer, final SharedPrefsManager sharedPrefsManager,
                                         final SqliteManager sqliteManager) {
        // Built per injection, with mApplication passed in alongside the three injected
        // collaborators.
        return new LoadSeedDataTask(mApplication, jsonSerializer, sharedPrefsManager, sqliteManager);
    }

    @Provides
    List<NavigationDrawerItem> provideNavigationDrawerItemArrayList(@Named("nav-drawer-tips") final NavigationDrawerItem tips,
                                                                    @Named("nav-drawer-help") final NavigationDrawerItem help,
                                                                    @Named("nav-drawer-advice") final NavigationDrawerItem advice,
                                                                    @Named("nav-drawer-book") final NavigationDrawerItem book,
                                                                    @Named("nav-drawer-more") final NavigationDrawerItem more) {
        // Arrays.asList returns a fixed-size list in parameter order; callers may replace
        // elements, but add or remove throws UnsupportedOperationException.
        return Arrays.asList(tips, help, advice, book, more);
    }

    // api
    @Provides
    GiveAdvice provideGiveAdvice(final RequestQueue requestQueue, @SerializerApi final JsonSerializer<ApiResponse> jsonSerializer) {
        // Each API client is built fresh per injection. The RequestQueue and serializer come from
        // bindings this class does not provide.
        return new GiveAdvice(requestQueue, jsonSerializer);
    }

    @Provides
    ArticleVoter provideArticleVoter(final RequestQueue requestQueue, @SerializerApi final JsonSerializer<ApiResponse> jsonSerializer) {
        return new ArticleVoter(requestQueue, jsonSerializer);
    }

    @Provides
    AskQuestion provideAskQuestion(final RequestQueue requestQueue, @SerializerApi final JsonSerializer<ApiResponse> jsonSerializer) {
        return new AskQuestion(requestQueue, jsonSerializer);
    }

    @Provides
    FindFranchises profideFindFranchises(final RequestQueue requestQueue) {
        return new FindFranchises(requestQueue);
    }

    @Provides
    @Named("nav-drawer-titles")
    String[] provideNavigationDrawerTitles() {
        // The item methods read indexes 0 to 4, so an array with fewer than five entries throws
        // ArrayIndexOutOfBoundsException.
        return mApplication.getResources().getStringArray(R.array.nav_drawer_title_list);
    }

    @Provides
    TypedArray provideNavigationDrawerIcons() {
        // obtainTypedArray returns a new TypedArray on each call.
        return mApplication.getResources().obtainTypedArray(R.array.nav_drawer_icon_selectors);
    }

    @Provides
    @Named("nav-drawer-tips")
    NavigationDrawerItem provideTipsNavDrawerItem(@Named("nav-drawer-titles") final String[] titles,
                                                  final TypedArray icons) {
        // getResourceId returns -1 when index 0 holds no resource reference, and the item then
        // gets -1 as its icon.
        return new NavigationDrawerItem(titles[0], icons.getResourceId(0, -1), R.id.nav_item_tips);

    }

    @Provides
    @Named("nav-drawer-help")
    NavigationDrawerItem provideHelpNavDrawerItem(@Named("nav-drawer-titles") final String[] titles,
                                                  final TypedArray icons) {
        // Index 1 in both arrays pairs the second title with the second icon.
        return new NavigationDrawerItem(titles[1], icons.getResourceId(1, -1), R.id.nav_item_help);
    }

    @Provides
    @Named("nav-drawer-advice")
    NavigationDrawerItem provideAdviceNavDrawerItem(@Named("nav-drawer-titles") final String[] titles,
                                                  final TypedArray icons) {
        // Index 2 pairs the third title with the third icon.
        return new NavigationDrawerItem(titles[2], icons.getResourceId(2, -1), R.id.nav_item_advice);
    }

    @Provides
    @Named("nav-drawer-book")
    NavigationDrawerItem provideBookNavDrawerItem(@Named("nav-drawer-titles") final String[] titles,
                                                  final TypedArray icons) {
        // Index 3 pairs the fourth title with the fourth icon.
        return new NavigationDrawerItem(titles[3], icons.getResourceId(3, -1), R.id.nav_item_book);
    }

    @Provides
    @Named("nav-drawer-more")
    NavigationDrawerItem provideMoreNavDrawerItem(@Named("nav-drawer-titles") final String[] titles,
                                                  final TypedArray icons) {
        // Index 4 is the last one read, so both arrays need at least five entries.
        return new NavigationDrawerItem(titles[4], icons.getResourceId(4, -1), R.id.nav_item_more);
    }
}
