package com.ixvatec.alzheimersassistantandroid.sharedpreferences;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link DefaultSharedPreferenceService}'s constructor.
 */
public final class DefaultSharedPreferenceService$$InjectAdapter extends Binding<DefaultSharedPreferenceService> implements 
        Provider<DefaultSharedPreferenceService> {
    /**
     * Set in attach, so get must not run before the linker has attached this binding.
     */
    private Binding<SharedPreferences> sharedPreferences;

    public DefaultSharedPreferenceService$$InjectAdapter() {
        // The arguments are the provide key, the members key, not a singleton, and the class. Each
        // get builds a new service.
        super("com.ixvatec.alzheimersassistantandroid.sharedpreferences.DefaultSharedPreferenceService", 
                "members/com.ixvatec.alzheimersassistantandroid.sharedpreferences.DefaultSharedPreferenceService", 
                false, DefaultSharedPreferenceService.class);
    }

    /**
     * @param linker the linker used to request the dependency bindings
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The key has no qualifier, so it resolves to the unannotated SharedPreferences binding.
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", 
                DefaultSharedPreferenceService.class, getClass().getClassLoader());
    }

    /**
     * @param getBindings receives the bindings needed to construct the object
     * @param injectMembersBindings receives the bindings needed to inject members
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Needed to call the constructor, hence getBindings.
        getBindings.add(sharedPreferences);
    }

    /**
     * @return the constructed object, with its dependencies injected
     */
    @Override
    public DefaultSharedPreferenceService get() {
        DefaultSharedPreferenceService result = new DefaultSharedPreferenceService(sharedPreferences.get());
        return result;
    }

}
