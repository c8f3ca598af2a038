package com.ixvatec.alzheimersassistantandroid;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
	/** Whether the app has been build in debug or release mode */
	public static final boolean DEBUG = false;
}
