package com.ixvatec.alzheimersassistantandroid.receiver;

import com.ixvatec.alzheimersassistantandroid.helpers.ConnectivityHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link ConnectivityUpdateReceiver}'s injected members.
 */
public final class ConnectivityUpdateReceiver$$InjectAdapter extends Binding<ConnectivityUpdateReceiver> implements
        MembersInjector<ConnectivityUpdateReceiver> {
    private Binding<ConnectivityHelper> mConnHelper;

    public ConnectivityUpdateReceiver$$InjectAdapter() {
        // There is no provide key, so this binding only injects members into an existing receiver
        // and never constructs one.
        super(null, "members/com.ixvatec.alzheimersassistantandroid.receiver.ConnectivityUpdateReceiver", false, ConnectivityUpdateReceiver.class);
    }

    /**
     * @param linker the linker used to request the dependency bindings
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mConnHelper = (Binding<ConnectivityHelper>) linker.requestBinding
                ("com.ixvatec.alzheimersassistantandroid.helpers.ConnectivityHelper", ConnectivityUpdateReceiver.class, 
                getClass().getClassLoader());
    }

    /**
     * @param getBindings receives the bindings needed to construct the object
     * @param injectMembersBindings receives the bindings needed to inject members
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // This is a field dependency, so it goes in injectMembersBindings.
        injectMembersBindings.add(mConnHelper);
    }

    /**
     * @param object the object whose members to set
     */
    @Override
    public void injectMembers(ConnectivityUpdateReceiver object) {
        // Replaces any helper the receiver's constructor set. The field must stay non-private for
        // this assignment to compile.
        object.mConnHelper = mConnHelper.get();
    }

}
