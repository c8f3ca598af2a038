/*
 * Lets Dagger build and fill TipsActivity. attach looks up bindings for SqliteManager and for
 * BaseActivity's members, getDependencies reports both for checking the graph, and injectMembers
 * sets mSqliteManager and then hands the object to the BaseActivity binding. attach must run
 * before get or injectMembers, since both binding fields start out null.
 */
package com.ixvatec.alzheimersassistantandroid.activity.tips;

import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@link TipsActivity} instances and injects their
 * {@link SqliteManager} and the members inherited from {@link BaseActivity}.
 */
public final class TipsActivity$$InjectAdapter extends Binding<TipsActivity> implements Provider<TipsActivity>, MembersInjector<TipsActivity> {
  private Binding<SqliteManager> mSqliteManager;
  private Binding<BaseActivity> supertype;

  public TipsActivity$$InjectAdapter() {
    // The false flag makes this binding non-singleton, so each get returns a new TipsActivity.
    super("com.ixvatec.alzheimersassistantandroid.activity.tips.TipsActivity", "members/com.ixvatec.alzheimersassistantandroid.activity.tips.TipsActivity", false, TipsActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mSqliteManager = (Binding<SqliteManager>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.storage.SqliteManager", TipsActivity.class, getClass().getClassLoader());
    // The members/ key requests only field injection of BaseActivity, not a way to construct one.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.ixvatec.alzheimersassistantandroid.activity.BaseActivity", TipsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both count as member-injection dependencies because they are used only while filling fields,
    // not to construct the object.
    injectMembersBindings.add(mSqliteManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TipsActivity get() {
    TipsActivity result = new TipsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TipsActivity object) {
    // The own field is set first, then the inherited BaseActivity fields.
    object.mSqliteManager = mSqliteManager.get();
    supertype.injectMembers(object);
  }
}
