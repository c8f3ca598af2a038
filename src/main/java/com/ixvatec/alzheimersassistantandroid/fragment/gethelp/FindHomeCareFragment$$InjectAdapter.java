/*
 * Lets the Dagger object graph build a FindHomeCareFragment and fill its members. attach looks up
 * the bindings it depends on, getDependencies reports them to the graph, and get or injectMembers
 * then uses them. The FindFranchises value is set on the fragment's field first, and the
 * ConnectivityAwareFragment members binding then fills the fields declared by the superclass.
 * attach must run before get or injectMembers, because both read the bindings it stores.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.gethelp;

import com.ixvatec.alzheimersassistantandroid.api.FindFranchises;
import com.ixvatec.alzheimersassistantandroid.fragment.ConnectivityAwareFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FindHomeCareFragment$$InjectAdapter extends Binding<FindHomeCareFragment> implements Provider<FindHomeCareFragment>, MembersInjector<FindHomeCareFragment> {
  private Binding<FindFranchises> mFindFranchises;
  private Binding<ConnectivityAwareFragment> supertype;

  public FindHomeCareFragment$$InjectAdapter() {
    super("com.ixvatec.alzheimersassistantandroid.fragment.gethelp.FindHomeCareFragment", "members/com.ixvatec.alzheimersassistantandroid.fragment.gethelp.FindHomeCareFragment", false, FindHomeCareFragment.class);
  }

  @Override public void attach(Linker linker) {
    mFindFranchises = (Binding<FindFranchises>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.api.FindFranchises", FindHomeCareFragment.class, getClass().getClassLoader());
    // The members/ key asks only for the superclass's field injection, not for a way to build a
    // ConnectivityAwareFragment.
    supertype = (Binding<ConnectivityAwareFragment>) linker.requestBinding("members/com.ixvatec.alzheimersassistantandroid.fragment.ConnectivityAwareFragment", FindHomeCareFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are listed as members-injection dependencies because get builds the fragment with its
    // no-argument constructor, and all injection then happens through injectMembers.
    injectMembersBindings.add(mFindFranchises);
    injectMembersBindings.add(supertype);
  }

  @Override public FindHomeCareFragment get() {
    FindHomeCareFragment result = new FindHomeCareFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(FindHomeCareFragment object) {
    object.mFindFranchises = mFindFranchises.get();
    supertype.injectMembers(object);
  }

}
