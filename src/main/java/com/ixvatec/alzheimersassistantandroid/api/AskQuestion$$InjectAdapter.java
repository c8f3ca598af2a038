/*
 * Dagger binding that lets the object graph create AskQuestion. attach resolves the request queue,
 * the ApiResponse serializer and the superclass members binding from their key strings;
 * getDependencies hands them to the graph for checking; get calls the constructor with the first
 * two and then injects members. get and injectMembers work only after attach has filled the
 * binding fields.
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

public final class AskQuestion$$InjectAdapter extends Binding<AskQuestion> implements Provider<AskQuestion>, MembersInjector<AskQuestion> {
  private Binding<RequestQueue> requestQueue;
  private Binding<JsonSerializer<ApiResponse>> jsonSerializer;
  private Binding<AbstractApiConsumer> supertype;

  public AskQuestion$$InjectAdapter() {
    // Provide key, then members key; false means not a singleton, so every get returns a new
    // AskQuestion.
    super("com.ixvatec.alzheimersassistantandroid.api.AskQuestion", "members/com.ixvatec.alzheimersassistantandroid.api.AskQuestion", false, AskQuestion.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", AskQuestion.class, getClass().getClassLoader());
    jsonSerializer = (Binding<JsonSerializer<ApiResponse>>) linker.requestBinding("com.pelreza.android.voodoo.util.serialization.JsonSerializer<com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse>", AskQuestion.class, getClass().getClassLoader());
    // The superclass is requested by its members key so that field injection for
    // AbstractApiConsumer is applied to each instance.
    supertype = (Binding<AbstractApiConsumer>) linker.requestBinding("members/com.ixvatec.alzheimersassistantandroid.api.AbstractApiConsumer", AskQuestion.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(requestQueue);
    getBindings.add(jsonSerializer);
    // The superclass appears only among members dependencies, as it is never constructed through
    // this binding.
    injectMembersBindings.add(supertype);
  }

  @Override
  public AskQuestion get() {
    AskQuestion result = new AskQuestion(requestQueue.get(), jsonSerializer.get());
    // Construction happens first and member injection second, so superclass fields are set before
    // the object leaves get.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AskQuestion object) {
    supertype.injectMembers(object);
  }

}
