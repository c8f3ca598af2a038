/*
 * Dagger binding that creates GiveAdvice with its constructor and then runs the members injection
 * declared for AbstractApiConsumer. attach looks up the request queue, an unqualified
 * JsonSerializer of ApiResponse and the supertype's members binding. getDependencies reports the
 * first two as construction needs and the third as a members-injection need. get constructs the
 * object and then calls injectMembers, which delegates to the supertype binding.
 */
package com.ixvatec.alzheimersassistantandroid.api;

import com.android.volley.RequestQueue;
import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.pelreza.android.voodoo.util.serialization.JsonSerializer;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GiveAdvice$$InjectAdapter extends Binding<GiveAdvice>
    implements Provider<GiveAdvice>, MembersInjector<GiveAdvice> {
  private Binding<RequestQueue> requestQueue;
  private Binding<JsonSerializer<ApiResponse>> jsonSerializer;
  private Binding<AbstractApiConsumer> supertype;

  public GiveAdvice$$InjectAdapter() {
    super("com.ixvatec.alzheimersassistantandroid.api.GiveAdvice", "members/com.ixvatec.alzheimersassistantandroid.api.GiveAdvice", false, GiveAdvice.class);
  }

  @Override
  public void attach(Linker linker) {
    requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", GiveAdvice.class, getClass().getClassLoader());
    // This key has no qualifier, unlike the one GetTips uses, so it matches only a JsonSerializer
    // bound without one.
    jsonSerializer = (Binding<JsonSerializer<ApiResponse>>) linker.requestBinding("com.pelreza.android.voodoo.util.serialization.JsonSerializer<com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse>", GiveAdvice.class, getClass().getClassLoader());
    // The flags set mustHaveInjections to false and library to true, so linking does not require
    // AbstractApiConsumer to declare injections of its own.
    supertype = (Binding<AbstractApiConsumer>) linker.requestBinding("members/com.ixvatec.alzheimersassistantandroid.api.AbstractApiConsumer", GiveAdvice.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(requestQueue);
    getBindings.add(jsonSerializer);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GiveAdvice get() {
    GiveAdvice result = new GiveAdvice(requestQueue.get(), jsonSerializer.get());
    // Members are injected only after the constructor returns, so anything the supertype binding
    // fills in is still unset while the constructor runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GiveAdvice object) {
    supertype.injectMembers(object);
  }

}
