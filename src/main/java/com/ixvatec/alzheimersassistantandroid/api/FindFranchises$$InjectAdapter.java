/*
 * Dagger binding that lets the object graph create FindFranchises. attach resolves the request
 * queue and the superclass members binding from their keys; getDependencies reports both to the
 * graph; get constructs the finder with the queue and then injects members. attach has to run
 * first, since the binding fields stay null until it does.
 */
package com.ixvatec.alzheimersassistantandroid.api;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FindFranchises$$InjectAdapter extends Binding<FindFranchises> implements Provider<FindFranchises>, MembersInjector<FindFranchises> {
  private Binding<RequestQueue> requestQueue;
  private Binding<AbstractApiConsumer> supertype;

  public FindFranchises$$InjectAdapter() {
    // Provide key, then members key; false makes it a non-singleton, so each get builds a new
    // finder with its own listener fields.
    super("com.ixvatec.alzheimersassistantandroid.api.FindFranchises", "members/com.ixvatec.alzheimersassistantandroid.api.FindFranchises", false, FindFranchises.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", FindFranchises.class, getClass().getClassLoader());
    // Looked up by members key so field injection for AbstractApiConsumer runs on every finder.
    supertype = (Binding<AbstractApiConsumer>) linker.requestBinding("members/com.ixvatec.alzheimersassistantandroid.api.AbstractApiConsumer", FindFranchises.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(requestQueue);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FindFranchises get() {
    FindFranchises result = new FindFranchises(requestQueue.get());
    // Member injection follows construction, so the finder is complete when get returns it.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FindFranchises object) {
    supertype.injectMembers(object);
  }

}
