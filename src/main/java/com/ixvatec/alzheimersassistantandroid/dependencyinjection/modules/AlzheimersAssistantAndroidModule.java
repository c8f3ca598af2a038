/*
 * Empty Dagger module whose only job is including AndroidModule and ActivityModule.
 */
package com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules;

import dagger.Module;

@Module(includes = {AndroidModule.class, ActivityModule.class})
public class AlzheimersAssistantAndroidModule {}
