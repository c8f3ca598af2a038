/*
 * Dagger binding that lets the object graph create ArticleVoter. attach looks up the request
 * queue, the ApiResponse serializer and the superclass members binding by their key strings;
 * getDependencies reports these for graph checks; get builds the voter from the first two and then
 * runs member injection. attach must run before get or injectMembers, since the binding fields are
 * null until then.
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

public final class ArticleVoter$$InjectAdapter extends Binding<ArticleVoter> implements Provider<ArticleVoter>, MembersInjector<ArticleVoter> {
  private Binding<RequestQueue> requestQueue;
  private Binding<JsonSerializer<ApiResponse>> jsonSerializer;
  private Binding<AbstractApiConsumer> supertype;

  public ArticleVoter$$InjectAdapter() {
    // The first key is used to provide the voter, the second to inject its members; false marks
    // the binding as not a singleton, so each get makes a new voter.
    super("com.ixvatec.alzheimersassistantandroid.api.ArticleVoter", "members/com.ixvatec.alzheimersassistantandroid.api.ArticleVoter", false, ArticleVoter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", ArticleVoter.class, getClass().getClassLoader());
    jsonSerializer = (Binding<JsonSerializer<ApiResponse>>) linker.requestBinding("com.pelreza.android.voodoo.util.serialization.JsonSerializer<com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse>", ArticleVoter.class, getClass().getClassLoader());
    // The superclass is looked up by its members key, so field injection for AbstractApiConsumer
    // runs on each voter.
    supertype = (Binding<AbstractApiConsumer>) linker.requestBinding("members/com.ixvatec.alzheimersassistantandroid.api.AbstractApiConsumer", ArticleVoter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(requestQueue);
    getBindings.add(jsonSerializer);
    // The superclass binding is listed only as a members dependency, since it is never asked to
    // construct anything.
    injectMembersBindings.add(supertype);
  }

  @Override
  public ArticleVoter get() {
    ArticleVoter result = new ArticleVoter(requestQueue.get(), jsonSerializer.get());
    // Members are injected right after construction, so the voter is complete when returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ArticleVoter object) {
    supertype.injectMembers(object);
  }

}
