package com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Annotation used to distinguish the deserializer instance for use during tips
 * processing.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerTips {
}
