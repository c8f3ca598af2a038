/*
 * Registers each @Provides method of AndroidModule with Dagger's runtime graph, one Binding
 * subclass per key. getBindings puts each adapter into the graph's map under a string key: an
 * optional qualifier annotation, a slash, then the type name. Other adapters look up those same
 * strings through Linker.requestBinding in attach. The linker calls attach to resolve dependencies
 * and getDependencies to report them for graph checks, and it calls get when a value is needed;
 * get reads each dependency's current value and passes it to the matching AndroidModule method.
 * Every adapter wraps the one module instance held by the base ModuleAdapter, so all of them share
 * that module's application reference.
 */
package com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;

import com.android.volley.RequestQueue;
import com.ixvatec.alzheimersassistantandroid.api.ArticleVoter;
import com.ixvatec.alzheimersassistantandroid.api.AskQuestion;
import com.ixvatec.alzheimersassistantandroid.api.FindFranchises;
import com.ixvatec.alzheimersassistantandroid.api.GiveAdvice;
import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPreferenceService;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager;
import com.ixvatec.alzheimersassistantandroid.storage.AlzSqliteHelper;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;
import com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem;
import com.ixvatec.alzheimersassistantandroid.task.LoadSeedDataTask;
import com.pelreza.android.voodoo.util.navigation.AppNavigator;
import com.pelreza.android.voodoo.util.serialization.JsonSerializer;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link AndroidModule}.
 */
public final class AndroidModule$$ModuleAdapter extends ModuleAdapter<AndroidModule> {

  private static final String[] INJECTS = new String[] {
    "members/com.ixvatec.alzheimersassistantandroid.AlzheimersAssistantAndroidApplication",
    "members/com.ixvatec.alzheimersassistantandroid.fragment.giveadvice.GiveAdviceFragment",
    "members/com.ixvatec.alzheimersassistantandroid.fragment.gethelp.FindHomeCareFragment",
    "members/com.ixvatec.alzheimersassistantandroid.activity.tips.TipsActivity",
    "members/com.ixvatec.alzheimersassistantandroid.fragment.tips.SubcategoryTipsFragment"
  };
  /**
   * Empty, so this module asks for no static field injection on any class.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
    
  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
    ApiModule.class,
  };
  /**
   * False means these bindings may not replace bindings with the same key from other modules in
   * the graph.
   */
  private static final boolean OVERRIDES = false;

  /**
   * The last two flags mark the module complete and a library, matching library = true on
   * AndroidModule. Complete means every key its adapters request must resolve within the graph
   * built from it and its includes. Library means keys never reached from an entry point are not
   * reported as unused.
   */
  public AndroidModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, OVERRIDES, INCLUDES, true, true);
  }

  /**
   * Fills the graph's key-to-binding map with twenty-one adapters, each wrapping the same module
   * instance. A key put here must equal, character for character, the string another adapter
   * passes to requestBinding. For example, the WriteableDb key put here is the one
   * ProvideSqliteManagerProvidesAdapter asks for, so changing only one of them leaves that request
   * unresolved. The module field comes from the base class and is the AndroidModule instance given
   * to the graph. AndroidModule's only constructor takes the application, so the caller must
   * supply that instance.
   */
  @Override
  public void getBindings(Map<String, Binding<?>> bindings) {
    bindings.put("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ForApplication()/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    bindings.put("android.app.ActivityManager", new ProvideActivityManagerProvidesAdapter(module));
    bindings.put("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    bindings.put("com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPreferenceService", new ProvideSharedPreferenceServiceProvidesAdapter(module));
    bindings.put("com.pelreza.android.voodoo.util.navigation.AppNavigator", new ProvideAppNavigatorProvidesAdapter(module));
    bindings.put("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.WriteableDb()/android.database.sqlite.SQLiteDatabase", new ProvideWriteableDatabaseProvidesAdapter(module));
    bindings.put("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ReadableDb()/android.database.sqlite.SQLiteDatabase", new ProvideReadableDatabaseProvidesAdapter(module));
    bindings.put("com.ixvatec.alzheimersassistantandroid.storage.SqliteManager", new ProvideSqliteManagerProvidesAdapter(module));
    bindings.put("com.ixvatec.alzheimersassistantandroid.task.LoadSeedDataTask", new ProvideLoadSeedTaskProvidesAdapter(module));
    bindings.put("java.util.List<com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem>", new ProvideNavigationDrawerItemArrayListProvidesAdapter(module));
    bindings.put("com.ixvatec.alzheimersassistantandroid.api.GiveAdvice", new ProvideGiveAdviceProvidesAdapter(module));
    bindings.put("com.ixvatec.alzheimersassistantandroid.api.ArticleVoter", new ProvideArticleVoterProvidesAdapter(module));
    bindings.put("com.ixvatec.alzheimersassistantandroid.api.AskQuestion", new ProvideAskQuestionProvidesAdapter(module));
    bindings.put("com.ixvatec.alzheimersassistantandroid.api.FindFranchises", new ProfideFindFranchisesProvidesAdapter(module));
    bindings.put("@javax.inject.Named(value=nav-drawer-titles)/java.lang.String[]", new ProvideNavigationDrawerTitlesProvidesAdapter(module));
    bindings.put("android.content.res.TypedArray", new ProvideNavigationDrawerIconsProvidesAdapter(module));
    bindings.put("@javax.inject.Named(value=nav-drawer-tips)/com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem", new ProvideTipsNavDrawerItemProvidesAdapter(module));
    bindings.put("@javax.inject.Named(value=nav-drawer-help)/com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem", new ProvideHelpNavDrawerItemProvidesAdapter(module));
    bindings.put("@javax.inject.Named(value=nav-drawer-advice)/com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem", new ProvideAdviceNavDrawerItemProvidesAdapter(module));
    bindings.put("@javax.inject.Named(value=nav-drawer-book)/com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem", new ProvideBookNavDrawerItemProvidesAdapter(module));
    bindings.put("@javax.inject.Named(value=nav-drawer-more)/com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem", new ProvideMoreNavDrawerItemProvidesAdapter(module));
  }
  public static final class ProvideApplicationContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
    private final AndroidModule module;

    public ProvideApplicationContextProvidesAdapter(AndroidModule module) {
      // The null members key means this binding only provides values and never injects fields into
      // an existing object.
      super("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ForApplication()/android.content.Context", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideApplicationContext()");
      this.module = module;
      // Marking the binding as a library stops the graph from reporting it when no entry point
      // requests this key.
      setLibrary(true);
    }

    /**
     * No dependencies, so attach and getDependencies keep the base behaviour, and get only
     * forwards to the module.
     */
    @Override
    public Context get() {
      return module.provideApplicationContext();
    }
  }

  /**
   * Singleton binding for the system ActivityManager; the module looks it up on the application
   * the first time this key is needed.
   */
  public static final class ProvideActivityManagerProvidesAdapter extends Binding<ActivityManager> implements Provider<ActivityManager> {
    private final AndroidModule module;

    public ProvideActivityManagerProvidesAdapter(AndroidModule module) {
      super("android.app.ActivityManager", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideActivityManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ActivityManager get() {
      return module.provideActivityManager();
    }
  }

  /**
   * Singleton binding for the app's private SharedPreferences file, named by
   * AndroidModule.PREFERENCE_NAME. ProvideSharedPreferenceServiceProvidesAdapter depends on this
   * exact key.
   */
  public static final class ProvideSharedPreferencesProvidesAdapter extends Binding<SharedPreferences> implements Provider<SharedPreferences> {
    private final AndroidModule module;

    public ProvideSharedPreferencesProvidesAdapter(AndroidModule module) {
      super("android.content.SharedPreferences", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideSharedPreferences()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SharedPreferences get() {
      return module.provideSharedPreferences();
    }
  }

  /**
   * Wraps the SharedPreferences binding in the service the module builds. Because this binding is
   * a singleton too, the graph holds one service over one preferences object.
   */
  public static final class ProvideSharedPreferenceServiceProvidesAdapter extends Binding<SharedPreferenceService> implements Provider<SharedPreferenceService> {
    private final AndroidModule module;
    /**
     * Set in attach and read in get, so it stays null, and get would fail, until the linker has
     * attached this binding.
     */
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideSharedPreferenceServiceProvidesAdapter(AndroidModule module) {
      super("com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPreferenceService", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideSharedPreferenceService()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests the unqualified SharedPreferences key. AndroidModule is named as the requester, so
     * a failed lookup is reported against this module.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", AndroidModule.class, getClass().getClassLoader());
    }

    /**
     * Reports the single provision dependency so graph checks and linking cover it. Nothing is
     * injected into members, so the second set is left untouched.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    /**
     * Reads the preferences value from its binding at call time and passes it to the module
     * method.
     */
    @Override
    public SharedPreferenceService get() {
      return module.provideSharedPreferenceService(sharedPreferences.get());
    }
  }

  /**
   * Singleton binding for AppNavigator, which the module builds around the application object.
   */
  public static final class ProvideAppNavigatorProvidesAdapter extends Binding<AppNavigator> implements Provider<AppNavigator> {
    private final AndroidModule module;

    public ProvideAppNavigatorProvidesAdapter(AndroidModule module) {
      super("com.pelreza.android.voodoo.util.navigation.AppNavigator", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideAppNavigator()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AppNavigator get() {
      return module.provideAppNavigator();
    }
  }

  public static final class ProvideWriteableDatabaseProvidesAdapter extends Binding<SQLiteDatabase> implements Provider<SQLiteDatabase> {
    private final AndroidModule module;
    private Binding<AlzSqliteHelper> alzSqliteHelper;

    public ProvideWriteableDatabaseProvidesAdapter(AndroidModule module) {
      super("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.WriteableDb()/android.database.sqlite.SQLiteDatabase", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideWriteableDatabase()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      alzSqliteHelper = (Binding<AlzSqliteHelper>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.storage.AlzSqliteHelper", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(alzSqliteHelper);
    }

    /**
     * As a singleton this runs once per graph, so every consumer of the WriteableDb key shares a
     * single database handle; ProvideSqliteManagerProvidesAdapter is one such consumer.
     */
    @Override
    public SQLiteDatabase get() {
      return module.provideWriteableDatabase(alzSqliteHelper.get());
    }
  }

  public static final class ProvideReadableDatabaseProvidesAdapter extends Binding<SQLiteDatabase> implements Provider<SQLiteDatabase> {
    private final AndroidModule module;
    private Binding<AlzSqliteHelper> alzSqliteHelper;

    public ProvideReadableDatabaseProvidesAdapter(AndroidModule module) {
      super("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ReadableDb()/android.database.sqlite.SQLiteDatabase", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideReadableDatabase()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      alzSqliteHelper = (Binding<AlzSqliteHelper>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.storage.AlzSqliteHelper", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(alzSqliteHelper);
    }

    @Override
    public SQLiteDatabase get() {
      return module.provideReadableDatabase(alzSqliteHelper.get());
    }
  }

  public static final class ProvideSqliteManagerProvidesAdapter extends Binding<SqliteManager> implements Provider<SqliteManager> {
    private final AndroidModule module;
    private Binding<SQLiteDatabase> db;

    public ProvideSqliteManagerProvidesAdapter(AndroidModule module) {
      super("com.ixvatec.alzheimersassistantandroid.storage.SqliteManager", null, false, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideSqliteManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The requested key carries the WriteableDb qualifier, so the ReadableDb binding is never
      // used by this adapter.
      db = (Binding<SQLiteDatabase>) linker.requestBinding("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.WriteableDb()/android.database.sqlite.SQLiteDatabase", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(db);
    }

    @Override
    public SqliteManager get() {
      return module.provideSqliteManager(db.get());
    }
  }

  /**
   * Non-singleton binding with three dependencies. SqliteManager is also non-singleton, so each
   * new task gets its own manager over the shared writable database.
   */
  public static final class ProvideLoadSeedTaskProvidesAdapter extends Binding<LoadSeedDataTask> implements Provider<LoadSeedDataTask> {
    private final AndroidModule module;
    private Binding<JsonSerializer<ApiResponse>> jsonSerializer;
    private Binding<SharedPrefsManager> sharedPrefsManager;
    private Binding<SqliteManager> sqliteManager;

    public ProvideLoadSeedTaskProvidesAdapter(AndroidModule module) {
      super("com.ixvatec.alzheimersassistantandroid.task.LoadSeedDataTask", null, false, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideLoadSeedTask()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The serializer key carries both the @SerializerApi qualifier and the full generic type.
      // Neither this key nor the SharedPrefsManager key is put by getBindings above, so both must
      // resolve from another binding in the graph.
      jsonSerializer = (Binding<JsonSerializer<ApiResponse>>) linker.requestBinding("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.SerializerApi()/com.pelreza.android.voodoo.util.serialization.JsonSerializer<com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse>", AndroidModule.class, getClass().getClassLoader());
      sharedPrefsManager = (Binding<SharedPrefsManager>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager", AndroidModule.class, getClass().getClassLoader());
      sqliteManager = (Binding<SqliteManager>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.storage.SqliteManager", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(jsonSerializer);
      getBindings.add(sharedPrefsManager);
      getBindings.add(sqliteManager);
    }

    /**
     * The argument order must match provideLoadSeedTask's parameters; the order of the adds in
     * getDependencies has no effect.
     */
    @Override
    public LoadSeedDataTask get() {
      return module.provideLoadSeedTask(jsonSerializer.get(), sharedPrefsManager.get(), sqliteManager.get());
    }
  }

  /**
   * Builds the list from five named item bindings. get passes them in tips, help, advice, book,
   * more order, and that becomes the list order, so swapping arguments here reorders the list.
   */
  public static final class ProvideNavigationDrawerItemArrayListProvidesAdapter extends Binding<List<NavigationDrawerItem>> implements Provider<List<NavigationDrawerItem>> {
    private final AndroidModule module;
    private Binding<NavigationDrawerItem> tips;
    private Binding<NavigationDrawerItem> help;
    private Binding<NavigationDrawerItem> advice;
    private Binding<NavigationDrawerItem> book;
    private Binding<NavigationDrawerItem> more;

    public ProvideNavigationDrawerItemArrayListProvidesAdapter(AndroidModule module) {
      super("java.util.List<com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem>", null, false, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideNavigationDrawerItemArrayList()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Each request uses a @Named key whose value string must exactly match one registered in
      // getBindings; a typo in any value leaves that request unresolved.
      tips = (Binding<NavigationDrawerItem>) linker.requestBinding("@javax.inject.Named(value=nav-drawer-tips)/com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem", AndroidModule.class, getClass().getClassLoader());
      help = (Binding<NavigationDrawerItem>) linker.requestBinding("@javax.inject.Named(value=nav-drawer-help)/com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem", AndroidModule.class, getClass().getClassLoader());
      advice = (Binding<NavigationDrawerItem>) linker.requestBinding("@javax.inject.Named(value=nav-drawer-advice)/com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem", AndroidModule.class, getClass().getClassLoader());
      book = (Binding<NavigationDrawerItem>) linker.requestBinding("@javax.inject.Named(value=nav-drawer-book)/com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem", AndroidModule.class, getClass().getClassLoader());
      more = (Binding<NavigationDrawerItem>) linker.requestBinding("@javax.inject.Named(value=nav-drawer-more)/com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(tips);
      getBindings.add(help);
      getBindings.add(advice);
      getBindings.add(book);
      getBindings.add(more);
    }

    /**
     * Non-singleton, so each call gets fresh items, and each item in turn re-reads the title and
     * icon resources.
     */
    @Override
    public List<NavigationDrawerItem> get() {
      return module.provideNavigationDrawerItemArrayList(tips.get(), help.get(), advice.get(), book.get(), more.get());
    }
  }

  public static final class ProvideGiveAdviceProvidesAdapter extends Binding<GiveAdvice> implements Provider<GiveAdvice> {
    private final AndroidModule module;
    private Binding<RequestQueue> requestQueue;
    private Binding<JsonSerializer<ApiResponse>> jsonSerializer;

    public ProvideGiveAdviceProvidesAdapter(AndroidModule module) {
      super("com.ixvatec.alzheimersassistantandroid.api.GiveAdvice", null, false, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideGiveAdvice()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", AndroidModule.class, getClass().getClassLoader());
      jsonSerializer = (Binding<JsonSerializer<ApiResponse>>) linker.requestBinding("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.SerializerApi()/com.pelreza.android.voodoo.util.serialization.JsonSerializer<com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse>", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(requestQueue);
      getBindings.add(jsonSerializer);
    }

    @Override
    public GiveAdvice get() {
      return module.provideGiveAdvice(requestQueue.get(), jsonSerializer.get());
    }
  }

  /**
   * Same dependencies as the GiveAdvice adapter; each get builds a new ArticleVoter.
   */
  public static final class ProvideArticleVoterProvidesAdapter extends Binding<ArticleVoter> implements Provider<ArticleVoter> {
    private final AndroidModule module;
    private Binding<RequestQueue> requestQueue;
    private Binding<JsonSerializer<ApiResponse>> jsonSerializer;

    public ProvideArticleVoterProvidesAdapter(AndroidModule module) {
      super("com.ixvatec.alzheimersassistantandroid.api.ArticleVoter", null, false, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideArticleVoter()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", AndroidModule.class, getClass().getClassLoader());
      jsonSerializer = (Binding<JsonSerializer<ApiResponse>>) linker.requestBinding("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.SerializerApi()/com.pelreza.android.voodoo.util.serialization.JsonSerializer<com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse>", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(requestQueue);
      getBindings.add(jsonSerializer);
    }

    @Override
    public ArticleVoter get() {
      return module.provideArticleVoter(requestQueue.get(), jsonSerializer.get());
    }
  }

  /**
   * Same dependencies as the GiveAdvice adapter; each get builds a new AskQuestion.
   */
  public static final class ProvideAskQuestionProvidesAdapter extends Binding<AskQuestion> implements Provider<AskQuestion> {
    private final AndroidModule module;
    private Binding<RequestQueue> requestQueue;
    private Binding<JsonSerializer<ApiResponse>> jsonSerializer;

    public ProvideAskQuestionProvidesAdapter(AndroidModule module) {
      super("com.ixvatec.alzheimersassistantandroid.api.AskQuestion", null, false, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideAskQuestion()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", AndroidModule.class, getClass().getClassLoader());
      jsonSerializer = (Binding<JsonSerializer<ApiResponse>>) linker.requestBinding("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.SerializerApi()/com.pelreza.android.voodoo.util.serialization.JsonSerializer<com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse>", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(requestQueue);
      getBindings.add(jsonSerializer);
    }

    @Override
    public AskQuestion get() {
      return module.provideAskQuestion(requestQueue.get(), jsonSerializer.get());
    }
  }

  /**
   * Needs only the RequestQueue binding. The requiredBy string and the module call use the
   * profideFindFranchises name as declared on AndroidModule, while the key is the FindFranchises
   * type.
   */
  public static final class ProfideFindFranchisesProvidesAdapter extends Binding<FindFranchises> implements Provider<FindFranchises> {
    private final AndroidModule module;
    private Binding<RequestQueue> requestQueue;

    public ProfideFindFranchisesProvidesAdapter(AndroidModule module) {
      super("com.ixvatec.alzheimersassistantandroid.api.FindFranchises", null, false, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.profideFindFranchises()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(requestQueue);
    }

    @Override
    public FindFranchises get() {
      return module.profideFindFranchises(requestQueue.get());
    }
  }

  /**
   * Non-singleton, so every get reads the title string array from resources again. Building the
   * five items therefore causes five separate reads.
   */
  public static final class ProvideNavigationDrawerTitlesProvidesAdapter extends Binding<String[]> implements Provider<String[]> {
    private final AndroidModule module;

    public ProvideNavigationDrawerTitlesProvidesAdapter(AndroidModule module) {
      super("@javax.inject.Named(value=nav-drawer-titles)/java.lang.String[]", null, false, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideNavigationDrawerTitles()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String[] get() {
      return module.provideNavigationDrawerTitles();
    }
  }

  /**
   * Binds the plain TypedArray key with no qualifier, so any other unqualified TypedArray binding
   * in the graph would share this key. Non-singleton, so each item binding gets its own
   * TypedArray.
   */
  public static final class ProvideNavigationDrawerIconsProvidesAdapter extends Binding<TypedArray> implements Provider<TypedArray> {
    private final AndroidModule module;

    public ProvideNavigationDrawerIconsProvidesAdapter(AndroidModule module) {
      super("android.content.res.TypedArray", null, false, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideNavigationDrawerIcons()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public TypedArray get() {
      return module.provideNavigationDrawerIcons();
    }
  }

  /**
   * Tips item. It depends on the named titles array and the TypedArray icons, and the module reads
   * index 0 from both.
   */
  public static final class ProvideTipsNavDrawerItemProvidesAdapter extends Binding<NavigationDrawerItem> implements Provider<NavigationDrawerItem> {
    private final AndroidModule module;
    private Binding<String[]> titles;
    private Binding<TypedArray> icons;

    public ProvideTipsNavDrawerItemProvidesAdapter(AndroidModule module) {
      super("@javax.inject.Named(value=nav-drawer-tips)/com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem", null, false, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideTipsNavDrawerItem()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      titles = (Binding<String[]>) linker.requestBinding("@javax.inject.Named(value=nav-drawer-titles)/java.lang.String[]", AndroidModule.class, getClass().getClassLoader());
      icons = (Binding<TypedArray>) linker.requestBinding("android.content.res.TypedArray", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(titles);
      getBindings.add(icons);
    }

    @Override
    public NavigationDrawerItem get() {
      return module.provideTipsNavDrawerItem(titles.get(), icons.get());
    }
  }

  /**
   * Help item; the module reads index 1 from the titles and icons arrays.
   */
  public static final class ProvideHelpNavDrawerItemProvidesAdapter extends Binding<NavigationDrawerItem> implements Provider<NavigationDrawerItem> {
    private final AndroidModule module;
    private Binding<String[]> titles;
    private Binding<TypedArray> icons;

    public ProvideHelpNavDrawerItemProvidesAdapter(AndroidModule module) {
      super("@javax.inject.Named(value=nav-drawer-help)/com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem", null, false, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideHelpNavDrawerItem()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      titles = (Binding<String[]>) linker.requestBinding("@javax.inject.Named(value=nav-drawer-titles)/java.lang.String[]", AndroidModule.class, getClass().getClassLoader());
      icons = (Binding<TypedArray>) linker.requestBinding("android.content.res.TypedArray", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(titles);
      getBindings.add(icons);
    }

    @Override
    public NavigationDrawerItem get() {
      return module.provideHelpNavDrawerItem(titles.get(), icons.get());
    }
  }

  /**
   * Advice item; the module reads index 2 from the titles and icons arrays.
   */
  public static final class ProvideAdviceNavDrawerItemProvidesAdapter extends Binding<NavigationDrawerItem> implements Provider<NavigationDrawerItem> {
    private final AndroidModule module;
    private Binding<String[]> titles;
    private Binding<TypedArray> icons;

    public ProvideAdviceNavDrawerItemProvidesAdapter(AndroidModule module) {
      super("@javax.inject.Named(value=nav-drawer-advice)/com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem", null, false, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideAdviceNavDrawerItem()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      titles = (Binding<String[]>) linker.requestBinding("@javax.inject.Named(value=nav-drawer-titles)/java.lang.String[]", AndroidModule.class, getClass().getClassLoader());
      icons = (Binding<TypedArray>) linker.requestBinding("android.content.res.TypedArray", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(titles);
      getBindings.add(icons);
    }

    @Override
    public NavigationDrawerItem get() {
      return module.provideAdviceNavDrawerItem(titles.get(), icons.get());
    }
  }

  /**
   * Book item; the module reads index 3 from the titles and icons arrays.
   */
  public static final class ProvideBookNavDrawerItemProvidesAdapter extends Binding<NavigationDrawerItem> implements Provider<NavigationDrawerItem> {
    private final AndroidModule module;
    private Binding<String[]> titles;
    private Binding<TypedArray> icons;

    public ProvideBookNavDrawerItemProvidesAdapter(AndroidModule module) {
      super("@javax.inject.Named(value=nav-drawer-book)/com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem", null, false, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideBookNavDrawerItem()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      titles = (Binding<String[]>) linker.requestBinding("@javax.inject.Named(value=nav-drawer-titles)/java.lang.String[]", AndroidModule.class, getClass().getClassLoader());
      icons = (Binding<TypedArray>) linker.requestBinding("android.content.res.TypedArray", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(titles);
      getBindings.add(icons);
    }

    @Override
    public NavigationDrawerItem get() {
      return module.provideBookNavDrawerItem(titles.get(), icons.get());
    }
  }

  /**
   * More item; the module reads index 4 from the titles and icons arrays.
   */
  public static final class ProvideMoreNavDrawerItemProvidesAdapter extends Binding<NavigationDrawerItem> implements Provider<NavigationDrawerItem> {
    private final AndroidModule module;
    private Binding<String[]> titles;
    private Binding<TypedArray> icons;

    public ProvideMoreNavDrawerItemProvidesAdapter(AndroidModule module) {
      super("@javax.inject.Named(value=nav-drawer-more)/com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem", null, false, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule.provideMoreNavDrawerItem()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      titles = (Binding<String[]>) linker.requestBinding("@javax.inject.Named(value=nav-drawer-titles)/java.lang.String[]", AndroidModule.class, getClass().getClassLoader());
      icons = (Binding<TypedArray>) linker.requestBinding("android.content.res.TypedArray", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(titles);
      getBindings.add(icons);
    }

    @Override
    public NavigationDrawerItem get() {
      return module.provideMoreNavDrawerItem(titles.get(), icons.get());
    }
  }
}
