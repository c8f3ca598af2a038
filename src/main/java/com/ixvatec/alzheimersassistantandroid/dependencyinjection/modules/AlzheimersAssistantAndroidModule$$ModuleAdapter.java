/*
 * Declares AlzheimersAssistantAndroidModule to Dagger as injecting nothing itself while including
 * AndroidModule and ActivityModule, complete and not a library; newModule creates its no-argument
 * instance.
 */
package com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules;

import dagger.internal.ModuleAdapter;

public final class AlzheimersAssistantAndroidModule$$ModuleAdapter extends ModuleAdapter<AlzheimersAssistantAndroidModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { AndroidModule.class, ActivityModule.class, };

  public AlzheimersAssistantAndroidModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public AlzheimersAssistantAndroidModule newModule() {
    return new AlzheimersAssistantAndroidModule();
  }
}
