package com.pelreza.android.voodoo;

@SuppressWarnings("UnusedDeclaration")
public final class BuildConfig {

    public static final boolean DEBUG = false;

}
