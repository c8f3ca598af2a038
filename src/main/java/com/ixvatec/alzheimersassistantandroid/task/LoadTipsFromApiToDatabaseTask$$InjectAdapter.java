/*
 * Dagger binding that builds LoadTipsFromApiToDatabaseTask through constructor injection. attach
 * must run before get, because it resolves from the linker the three bindings that get then calls;
 * getDependencies reports those same three so the graph can be checked.
 */
package com.ixvatec.alzheimersassistantandroid.task;

import com.ixvatec.alzheimersassistantandroid.api.GetTips;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LoadTipsFromApiToDatabaseTask$$InjectAdapter extends Binding<LoadTipsFromApiToDatabaseTask> implements
  Provider<LoadTipsFromApiToDatabaseTask> {
  private Binding<GetTips> getTips;
  private Binding<SharedPrefsManager> sharedPrefsManager;
  private Binding<SqliteManager> sqliteManager;

  public LoadTipsFromApiToDatabaseTask$$InjectAdapter() {
    // The first key names the provided type and the second its members-injection key; false marks
    // the binding as not a singleton, so every get returns a new task.
    super("com.ixvatec.alzheimersassistantandroid.task.LoadTipsFromApiToDatabaseTask", "members/com.ixvatec.alzheimersassistantandroid.task.LoadTipsFromApiToDatabaseTask", false, LoadTipsFromApiToDatabaseTask.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    getTips = (Binding<GetTips>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.api.GetTips", LoadTipsFromApiToDatabaseTask.class, getClass().getClassLoader());
    sharedPrefsManager = (Binding<SharedPrefsManager>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager", LoadTipsFromApiToDatabaseTask.class, getClass().getClassLoader());
    sqliteManager = (Binding<SqliteManager>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.storage.SqliteManager", LoadTipsFromApiToDatabaseTask.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(getTips);
    getBindings.add(sharedPrefsManager);
    getBindings.add(sqliteManager);
  }

  @Override
  public LoadTipsFromApiToDatabaseTask get() {
    // Arguments follow the task constructor's order of GetTips, SharedPrefsManager, SqliteManager;
    // each call builds a new instance, so its page counters start at zero.
    LoadTipsFromApiToDatabaseTask result = new LoadTipsFromApiToDatabaseTask(getTips.get(), sharedPrefsManager.get(), sqliteManager.get());
    return result;
  }

}
