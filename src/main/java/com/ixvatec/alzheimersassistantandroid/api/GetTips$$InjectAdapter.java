/*
 * Dagger binding that builds GetTips through its constructor. attach looks up the request queue
 * and the JsonSerializer bound under the SerializerApi qualifier. getDependencies reports both so
 * the object graph can check them. get then asks each binding for an instance and passes the two
 * into the constructor. attach must run before get, or both binding fields are still null.
 */
package com.ixvatec.alzheimersassistantandroid.api;

import com.android.volley.RequestQueue;
import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.pelreza.android.voodoo.util.serialization.JsonSerializer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetTips$$InjectAdapter extends Binding<GetTips>
    implements Provider<GetTips> {
  private Binding<RequestQueue> requestQueue;
  private Binding<JsonSerializer<ApiResponse>> jsonSerializer;

  public GetTips$$InjectAdapter() {
    // The two keys name the provided type and its members-injection form, false marks it as not a
    // singleton, and GetTips.class is recorded as what requires it.
    super("com.ixvatec.alzheimersassistantandroid.api.GetTips", "members/com.ixvatec.alzheimersassistantandroid.api.GetTips", false, GetTips.class);
  }

  @Override
  public void attach(Linker linker) {
    requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", GetTips.class, getClass().getClassLoader());
    // The key carries the SerializerApi qualifier, matching the constructor parameter's
    // annotation, so only a serializer bound under that qualifier satisfies it.
    jsonSerializer = (Binding<JsonSerializer<ApiResponse>>) linker.requestBinding("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.SerializerApi()/com.pelreza.android.voodoo.util.serialization.JsonSerializer<com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse>", GetTips.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(requestQueue);
    getBindings.add(jsonSerializer);
  }

  @Override
  public GetTips get() {
    // GetTips extends no other class here, so construction alone completes injection and no
    // injectMembers step follows.
    GetTips result = new GetTips(requestQueue.get(), jsonSerializer.get());
    return result;
  }

}
