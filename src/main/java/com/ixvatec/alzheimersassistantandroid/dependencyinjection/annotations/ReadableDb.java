/*
 * Runtime-retained injection qualifier that gives a binding a key apart from unqualified
 * same-typed bindings.
 */
package com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ReadableDb {
}
