package com.ixvatec.alzheimersassistantandroid.helpers;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link ConnectivityHelper}'s constructor.
 */
public final class ConnectivityHelper$$InjectAdapter extends Binding<ConnectivityHelper> implements 
        Provider<ConnectivityHelper> {
    /**
     * Set in attach, and null until the linker calls it.
     */
    private Binding<Context> context;

    public ConnectivityHelper$$InjectAdapter() {
        // Not a singleton, so every call to get builds a new helper.
        super("com.ixvatec.alzheimersassistantandroid.helpers.ConnectivityHelper", "members/com.ixvatec.alzheimersassistantandroid.helpers.ConnectivityHelper", false, ConnectivityHelper.class);
    }

    /**
     * @param linker the linker used to request the dependency bindings
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The key carries the ForActivity qualifier and must match the annotation on the
        // constructor parameter.
        context = (Binding<Context>) linker.requestBinding
                ("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ForActivity()/android.content.Context", 
                ConnectivityHelper.class, getClass().getClassLoader());
    }

    /**
     * @param getBindings receives the bindings needed to construct the object
     * @param injectMembersBindings receives the bindings needed to inject members
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // This is a constructor dependency, so it goes in getBindings and not in
        // injectMembersBindings.
        getBindings.add(context);
    }

    /**
     * @return the constructed object, with its dependencies injected
     */
    @Override
    public ConnectivityHelper get() {
        ConnectivityHelper result = new ConnectivityHelper(context.get());
        return result;
    }

}
