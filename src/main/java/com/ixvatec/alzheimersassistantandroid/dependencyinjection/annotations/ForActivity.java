/*
 * Runtime-retained injection qualifier; it forms part of keys such as the activity Context key.
 */
package com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForActivity {
}
