/*
 * Supplies TipArticleDetailFragment instances to Dagger's object graph and fills their @Inject
 * fields. The linker first calls attach to resolve bindings for the vote client, image loader,
 * database manager and the BaseFragment members. getDependencies then reports those four bindings
 * for graph checks such as cycle detection. get builds a fragment with its no-argument constructor
 * and hands it to injectMembers, which sets the three fields and then delegates to the supertype
 * binding. attach must run before get or injectMembers, or the binding fields are still null.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.tips;

import com.android.volley.toolbox.ImageLoader;
import com.ixvatec.alzheimersassistantandroid.api.ArticleVoter;
import com.ixvatec.alzheimersassistantandroid.fragment.BaseFragment;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing the members injected from
 * {@link com.ixvatec.alzheimersassistantandroid.fragment.tips.TipArticleDetailFragment} and its
 * supertypes.
 */
public final class TipArticleDetailFragment$$InjectAdapter extends Binding<TipArticleDetailFragment>
    implements Provider<TipArticleDetailFragment>, MembersInjector<TipArticleDetailFragment> {
  private Binding<ArticleVoter> mArticleVoter;
  private Binding<ImageLoader> mImageLoader;
  private Binding<SqliteManager> mSqliteManager;
  /**
   * Binding for the fields declared on BaseFragment; it is requested by its members key, so it
   * injects into an existing object rather than constructing one.
   */
  private Binding<BaseFragment> supertype;

  public TipArticleDetailFragment$$InjectAdapter() {
    // The first key names the class as something that can be provided, the second as a
    // members-injection target; false marks the binding as not a singleton.
    super("com.ixvatec.alzheimersassistantandroid.fragment.tips.TipArticleDetailFragment", "members/com.ixvatec.alzheimersassistantandroid.fragment.tips.TipArticleDetailFragment", false, TipArticleDetailFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mArticleVoter = (Binding<ArticleVoter>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.api.ArticleVoter", TipArticleDetailFragment.class, getClass().getClassLoader());
    mImageLoader = (Binding<ImageLoader>) linker.requestBinding("com.android.volley.toolbox.ImageLoader", TipArticleDetailFragment.class, getClass().getClassLoader());
    mSqliteManager = (Binding<SqliteManager>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.storage.SqliteManager", TipArticleDetailFragment.class, getClass().getClassLoader());
    // Requested through the members key, so the linker returns a binding that only fills
    // BaseFragment's own injected fields.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.ixvatec.alzheimersassistantandroid.fragment.BaseFragment", TipArticleDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mArticleVoter);
    injectMembersBindings.add(mImageLoader);
    injectMembersBindings.add(mSqliteManager);
    // All four go into the members set and none into getBindings, because every dependency is
    // consumed by injectMembers and the constructor takes no arguments.
    injectMembersBindings.add(supertype);
  }

  @Override
  public TipArticleDetailFragment get() {
    TipArticleDetailFragment result = new TipArticleDetailFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TipArticleDetailFragment object) {
    object.mArticleVoter = mArticleVoter.get();
    object.mImageLoader = mImageLoader.get();
    object.mSqliteManager = mSqliteManager.get();
    // Subclass fields are set first, then the supertype binding fills BaseFragment's fields on the
    // same object.
    supertype.injectMembers(object);
  }

}
