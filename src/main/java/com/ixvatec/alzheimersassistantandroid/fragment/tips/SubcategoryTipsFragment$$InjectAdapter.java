/*
 * Lets the dependency graph create and fill a SubcategoryTipsFragment. attach asks the linker for
 * the bindings of the two dependencies, and getDependencies reports them as member injections. get
 * builds a fragment with the no-argument constructor and then fills it, while injectMembers copies
 * each binding's current value into the fragment's fields. attach must run before get or
 * injectMembers, or the binding fields are still null.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.tips;

import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;
import com.pelreza.android.voodoo.util.navigation.AppNavigator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SubcategoryTipsFragment$$InjectAdapter extends Binding<SubcategoryTipsFragment> implements Provider<SubcategoryTipsFragment>, MembersInjector<SubcategoryTipsFragment> {
  private Binding<SqliteManager> mSqliteManager;
  private Binding<AppNavigator> mAppNavigator;

  public SubcategoryTipsFragment$$InjectAdapter() {
    // The first key serves constructor provision and the second serves member injection. false
    // marks the binding as not a singleton, so each get returns a new fragment.
    super("com.ixvatec.alzheimersassistantandroid.fragment.tips.SubcategoryTipsFragment", "members/com.ixvatec.alzheimersassistantandroid.fragment.tips.SubcategoryTipsFragment", false, com.ixvatec.alzheimersassistantandroid.fragment.tips.SubcategoryTipsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mSqliteManager = (Binding<SqliteManager>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.storage.SqliteManager", com.ixvatec.alzheimersassistantandroid.fragment.tips.SubcategoryTipsFragment.class, getClass().getClassLoader());
    mAppNavigator = (Binding<AppNavigator>) linker.requestBinding("com.pelreza.android.voodoo.util.navigation.AppNavigator", com.ixvatec.alzheimersassistantandroid.fragment.tips.SubcategoryTipsFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go only into the member set, because the constructor takes no arguments.
    injectMembersBindings.add(mSqliteManager);
    injectMembersBindings.add(mAppNavigator);
  }

  @Override
  public SubcategoryTipsFragment get() {
    SubcategoryTipsFragment result = new SubcategoryTipsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SubcategoryTipsFragment object) {
    object.mSqliteManager = mSqliteManager.get();
    object.mAppNavigator = mAppNavigator.get();
  }
}
