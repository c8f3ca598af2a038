/*
 * Lets Dagger build and fill a TipArticlesFragment. attach looks up the bindings for SqliteManager
 * and for BaseFragment's own members, and getDependencies reports both as member-injection needs.
 * injectMembers sets the fragment's mSqliteManager field, then hands the object to the
 * BaseFragment binding for the inherited fields. attach has to run before get or injectMembers,
 * because both binding fields stay null until then.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.tips;

import com.ixvatec.alzheimersassistantandroid.fragment.BaseFragment;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger injector for {@link TipArticlesFragment}.
 */
public final class TipArticlesFragment$$InjectAdapter extends Binding<TipArticlesFragment>
        implements Provider<TipArticlesFragment>, MembersInjector<TipArticlesFragment> {
    private Binding<SqliteManager> mSqliteManager;
    private Binding<BaseFragment> baseFragmentBinding;

    public TipArticlesFragment$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, so each call to get yields a new
        // fragment.
        super("com.ixvatec.alzheimersassistantandroid.fragment.tips.TipArticlesFragment", "members/com.ixvatec.alzheimersassistantandroid.fragment.tips.TipArticlesFragment", false, TipArticlesFragment.class);
    }

    @Override public void attach(Linker linker) {
        mSqliteManager = (Binding<SqliteManager>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.storage.SqliteManager", TipArticlesFragment.class, getClass().getClassLoader());
        // Requested as a members binding keyed on the superclass, so fields declared in
        // BaseFragment get injected too.
        baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/com.ixvatec.alzheimersassistantandroid.fragment.BaseFragment", TipArticlesFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings go in the member-injection set; the get set stays empty because the
        // fragment is built with a no-argument constructor.
        injectMembersBindings.add(mSqliteManager);
        injectMembersBindings.add(baseFragmentBinding);
    }

    @Override public TipArticlesFragment get() {
        TipArticlesFragment result = new TipArticlesFragment();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(TipArticlesFragment object) {
        object.mSqliteManager = mSqliteManager.get();
        baseFragmentBinding.injectMembers(object);
    }

}
