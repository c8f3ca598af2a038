package com.ixvatec.alzheimersassistantandroid.sharedpreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link SharedPrefsManager}'s constructor.
 */
public final class SharedPrefsManager$$InjectAdapter extends Binding<SharedPrefsManager> implements 
        Provider<SharedPrefsManager> {
    /**
     * Bound by the interface key, so the concrete service is whatever the module provides for it.
     */
    private Binding<SharedPreferenceService> sharedPreferenceService;

    public SharedPrefsManager$$InjectAdapter() {
        // Not a singleton, so each get constructs a new manager.
        super("com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager", 
                "members/com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager", 
                false, SharedPrefsManager.class);
    }

    /**
     * @param linker the linker used to request the dependency bindings
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        sharedPreferenceService = (Binding<SharedPreferenceService>) linker.requestBinding
                ("com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPreferenceService", 
                SharedPrefsManager.class, getClass().getClassLoader());
    }

    /**
     * @param getBindings receives the bindings needed to construct the object
     * @param injectMembersBindings receives the bindings needed to inject members
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // This is a constructor dependency, hence getBindings.
        getBindings.add(sharedPreferenceService);
    }

    /**
     * @return the constructed object, with its dependencies injected
     */
    @Override
    public SharedPrefsManager get() {
        // The bound service goes straight into the constructor, whose null check rejects a null
        // value.
        SharedPrefsManager result = new SharedPrefsManager(sharedPreferenceService.get());
        return result;
    }

}
