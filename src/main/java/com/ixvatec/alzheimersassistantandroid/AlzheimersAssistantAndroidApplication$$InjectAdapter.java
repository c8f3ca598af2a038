package com.ixvatec.alzheimersassistantandroid;

import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager;
import com.ixvatec.alzheimersassistantandroid.task.LoadSeedDataTask;
import com.ixvatec.alzheimersassistantandroid.task.LoadTipsFromApiToDatabaseTask;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Inject}ed constructors, fields, and methods.
 */
public final class AlzheimersAssistantAndroidApplication$$InjectAdapter extends Binding<AlzheimersAssistantAndroidApplication> implements Provider<AlzheimersAssistantAndroidApplication>, MembersInjector<AlzheimersAssistantAndroidApplication> {
  private Binding<SharedPrefsManager> mSharedPrefsManager;
  private Binding<LoadSeedDataTask> mLoadSeedDataTask;
  private Binding<LoadTipsFromApiToDatabaseTask> mLoadTipsFromApiToDatabaseTask;

  public AlzheimersAssistantAndroidApplication$$InjectAdapter() {
    // The provider key is the class name and the members key adds "members/". NOT_SINGLETON means
    // each get() builds a new object.
    super("com.ixvatec.alzheimersassistantandroid.AlzheimersAssistantAndroidApplication", "members/com.ixvatec.alzheimersassistantandroid.AlzheimersAssistantAndroidApplication", NOT_SINGLETON, AlzheimersAssistantAndroidApplication.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Bindings are looked up by key string, so each string must match the fully qualified class
    // name of its field type.
    mSharedPrefsManager = (Binding<SharedPrefsManager>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager", AlzheimersAssistantAndroidApplication.class, getClass().getClassLoader());
    mLoadSeedDataTask = (Binding<LoadSeedDataTask>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.task.LoadSeedDataTask", AlzheimersAssistantAndroidApplication.class, getClass().getClassLoader());
    mLoadTipsFromApiToDatabaseTask = (Binding<LoadTipsFromApiToDatabaseTask>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.task.LoadTipsFromApiToDatabaseTask", AlzheimersAssistantAndroidApplication.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings this adapter depends on to the given sets.
   *
   * @param injectMembersBindings Bindings used to inject the members
   * of the application.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member bindings are reported, and getBindings stays empty, because construction uses
    // the no-argument constructor.
    injectMembersBindings.add(mSharedPrefsManager);
    injectMembersBindings.add(mLoadSeedDataTask);
    injectMembersBindings.add(mLoadTipsFromApiToDatabaseTask);
  }

  /**
   * Returns an instance of the injectable type, with all of its
   * dependencies fully-injected.
   */
  @Override
  public AlzheimersAssistantAndroidApplication get() {
    // This path never calls onCreate, so it does not set the static instance or the graph.
    AlzheimersAssistantAndroidApplication result = new AlzheimersAssistantAndroidApplication();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields of {@code object}.
   */
  @Override
  public void injectMembers(AlzheimersAssistantAndroidApplication object) {
    // This requires attach to have run first; otherwise these binding fields are still null.
    object.mSharedPrefsManager = mSharedPrefsManager.get();
    object.mLoadSeedDataTask = mLoadSeedDataTask.get();
    object.mLoadTipsFromApiToDatabaseTask = mLoadTipsFromApiToDatabaseTask.get();
  }

}
