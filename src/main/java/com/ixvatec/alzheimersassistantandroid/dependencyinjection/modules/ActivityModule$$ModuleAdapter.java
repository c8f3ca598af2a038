/*
 * Lets Dagger drive ActivityModule through plain calls. It lists the classes the module may inject
 * and registers two provider bindings under their string keys, and each binding calls back into
 * the module instance. While the graph is linked, attach resolves a binding's dependencies through
 * the Linker and getDependencies reports them for validation. Only after that can get build a
 * value. The activity Context binding has no inputs. The drawer adapter binding needs that Context
 * plus a List of NavigationDrawerItem, which this module does not bind itself.
 */
package com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules;

import android.content.Context;

import com.ixvatec.alzheimersassistantandroid.adapters.NavigationDrawerListAdapter;
import com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class ActivityModule$$ModuleAdapter extends ModuleAdapter<ActivityModule> {
  /**
   * Members-injection keys for the classes in ActivityModule's injects list, in the same order,
   * each prefixed with "members/"; keep the two in step when adding an activity or fragment.
   */
  private static final String[] INJECTS = { "members/com.ixvatec.alzheimersassistantandroid.activity.tips.TipsCategoriesActivity", "members/com.ixvatec.alzheimersassistantandroid.activity.more.AboutIxvaTecActivity", "members/com.ixvatec.alzheimersassistantandroid.activity.more.SocialSitesActivity", "members/com.ixvatec.alzheimersassistantandroid.activity.more.WebResourcesActivity", "members/com.ixvatec.alzheimersassistantandroid.fragment.gethelp.AskAQuestionFragment", "members/com.ixvatec.alzheimersassistantandroid.fragment.gethelp.FindHomeCareFragment", "members/com.ixvatec.alzheimersassistantandroid.fragment.NavigationDrawerFragment", "members/com.ixvatec.alzheimersassistantandroid.fragment.tips.CategoryTipsFragment", "members/com.ixvatec.alzheimersassistantandroid.fragment.NavigationDrawerFragment", "members/com.ixvatec.alzheimersassistantandroid.fragment.tips.TipArticlesFragment", "members/com.ixvatec.alzheimersassistantandroid.activity.tips.TipArticleDetailActivity", "members/com.ixvatec.alzheimersassistantandroid.fragment.tips.TipArticlesFragment", "members/com.ixvatec.alzheimersassistantandroid.activity.gethelp.FranchisesActivity", "members/com.ixvatec.alzheimersassistantandroid.activity.gethelp.FranchiseDetailActivity", "members/com.ixvatec.alzheimersassistantandroid.activity.gethelp.InquireServiceActivity", "members/com.ixvatec.alzheimersassistantandroid.activity.TheBookActivity", "members/com.ixvatec.alzheimersassistantandroid.activity.more.MoreActivity", "members/com.ixvatec.alzheimersassistantandroid.activity.gethelp.GetHelpActivity", "members/com.ixvatec.alzheimersassistantandroid.activity.giveadvice.GiveAdviceActivity", "members/com.ixvatec.alzheimersassistantandroid.activity.giveadvice.GiveAdviceSuccessActivity", "members/com.ixvatec.alzheimersassistantandroid.activity.gethelp.AskAQuestionActivity", "members/com.ixvatec.alzheimersassistantandroid.activity.gethelp.FindHomeCareActivity", "members/com.ixvatec.alzheimersassistantandroid.activity.tips.TipsSearchableActivity", "members/com.ixvatec.alzheimersassistantandroid.fragment.tips.TipArticleDetailFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public ActivityModule$$ModuleAdapter() {
    // The arguments, in order: injectable types, static injections, overrides false, no includes,
    // complete false so unresolved dependencies are allowed, and library true so unused bindings
    // are not reported.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    // A key is the qualifier's annotation text, a slash, then the type; the drawer adapter key has
    // no qualifier, so it is just the class name.
    map.put("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ForActivity()/android.content.Context", new ProvideActivityContextProvidesAdapter(module));
    map.put("com.ixvatec.alzheimersassistantandroid.adapters.NavigationDrawerListAdapter", new ProvideNavigationDrawerListAdapterProvidesAdapter(module));
  }

  public static final class ProvideNavigationDrawerListAdapterProvidesAdapter extends Binding<NavigationDrawerListAdapter> implements Provider<NavigationDrawerListAdapter> {
    private final ActivityModule module;
    /**
     * Set in attach and null until the Linker has linked this binding, so get must not run before
     * linking.
     */
    private Binding<Context> context;
    private Binding<List<NavigationDrawerItem>> navigationDrawerItemArrayList;

    public ProvideNavigationDrawerListAdapterProvidesAdapter(ActivityModule module) {
      // The third argument, false, means no singleton, so each injection gets a new adapter; the
      // last argument names the provider method that requires this binding.
      super("com.ixvatec.alzheimersassistantandroid.adapters.NavigationDrawerListAdapter", null, false, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.ActivityModule.provideNavigationDrawerListAdapter()");
      this.module = module;
      // Marking the binding as library stops Dagger from flagging it when nothing injects it.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Both lookups must match, character for character, the key strings the providing modules
      // register; a mismatched string leaves the dependency unresolved.
      context = (Binding<Context>) linker.requestBinding("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ForActivity()/android.content.Context", ActivityModule.class, getClass().getClassLoader());
      navigationDrawerItemArrayList = (Binding<List<NavigationDrawerItem>>) linker.requestBinding("java.util.List<com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem>", ActivityModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting both dependencies lets graph validation reach the Context and list bindings
      // through this one.
      getBindings.add(context);
      getBindings.add(navigationDrawerItemArrayList);
    }

    @Override
    public NavigationDrawerListAdapter get() {
      // The linked bindings are asked for values on every call; the Context binding is a
      // singleton, so each adapter gets the same activity.
      return module.provideNavigationDrawerListAdapter(context.get(), navigationDrawerItemArrayList.get());
    }
  }

  public static final class ProvideActivityContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
    private final ActivityModule module;

    public ProvideActivityContextProvidesAdapter(ActivityModule module) {
      // The third argument, true, marks a singleton, so the graph produces the activity Context
      // once and then reuses it.
      super("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ForActivity()/android.content.Context", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.ActivityModule.provideActivityContext()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideActivityContext();
    }
  }
}
