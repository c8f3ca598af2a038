/*
 * Registers the nine provider methods of ApiModule with Dagger's linker under string keys, and
 * supplies each value by calling into the module. getBindings puts one Binding per key into the
 * map. The linker then calls attach on each binding, which looks up the bindings it depends on by
 * key, and getDependencies reports those bindings for graph checks; only after that may get run,
 * which pulls each dependency's value and passes it to the matching module method. Two keys
 * requested here, android.app.ActivityManager and the @ForApplication Context, are never put in
 * the map, so another module in the graph must bind them. The chains run Context to RequestQueue,
 * ActivityManager to ImageCache, both of those to ImageLoader, and DateTransformer plus
 * SortTypesObjectFatory to the api-response deserializer and on to the SerializerApi serializer.
 */
package com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules;

import android.app.ActivityManager;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.ixvatec.alzheimersassistantandroid.api.model.GetTipsResponse;
import com.ixvatec.alzheimersassistantandroid.api.model.SortTypes;
import com.pelreza.android.voodoo.util.serialization.JsonSerializer;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import flexjson.JSONDeserializer;
import flexjson.transformer.DateTransformer;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link ApiModule}.
 */
public final class ApiModule$$ModuleAdapter extends ModuleAdapter<ApiModule> {
  /**
   * All three are empty: the module declares no injection entry points, requests no static
   * injection and includes no other modules.
   */
  private static final String[] INJECTS = new String[] { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public ApiModule$$ModuleAdapter() {
    // complete is false because ActivityManager and the application Context are bound elsewhere;
    // library is true so bindings that no entry point uses do not fail graph validation.
    super(INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /* complete */, true /* library */);
  }

  @Override
  public ApiModule newModule() {
    // Creates the ApiModule whose methods every provider adapter below calls through its stored
    // module field.
    return new ApiModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    // Each key is the fully qualified type, prefixed with "@qualifier/" when the module method
    // carries a qualifier. A key must match, character for character, the string a dependent
    // binding passes to requestBinding in attach; otherwise the linker cannot connect that
    // dependency to its provider.
    map.put("com.android.volley.RequestQueue", new ProvideRequestQueueProvidesAdapter(module));
    map.put("com.android.volley.toolbox.ImageLoader$ImageCache", new ProvidesImageCacheProvidesAdapter(module));
    map.put("com.android.volley.toolbox.ImageLoader", new ProvidesImageLoaderProvidesAdapter(module));
    map.put("flexjson.transformer.DateTransformer", new ProvidesDateTransformerProvidesAdapter(module));
    map.put("com.ixvatec.alzheimersassistantandroid.api.model.SortTypes$SortTypesObjectFatory", new ProvideSortTypeObjectFactoryProvidesAdapter(module));
    // This adapter serves the api-response-deserializer key for ApiResponse by calling
    // provideGetTipsJsonDeserializer; the tips-deserializer key on the next line goes to a
    // different adapter.
    map.put("@javax.inject.Named(value=api-response-deserializer)/flexjson.JSONDeserializer<com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse>", new ProvideGetTipsJsonDeserializerProvidesAdapter(module));
    map.put("@javax.inject.Named(value=tips-deserializer)/flexjson.JSONDeserializer<com.ixvatec.alzheimersassistantandroid.api.model.GetTipsResponse>", new ProvideGetTipsResponseDeserializerProvidesAdapter(module));
    map.put("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.SerializerApi()/com.pelreza.android.voodoo.util.serialization.JsonSerializer<com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse>", new ProvideApiSerializerProvidesAdapter(module));
    map.put("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.SerializerTips()/com.pelreza.android.voodoo.util.serialization.JsonSerializer<com.ixvatec.alzheimersassistantandroid.api.model.GetTipsResponse>", new ProvidesGetTipsSerializerProvidesAdapter(module));
  }

  /**
   * Provides the SerializerTips JsonSerializer for GetTipsResponse, with the tips-deserializer
   * binding as its one dependency.
   */
  public static final class ProvidesGetTipsSerializerProvidesAdapter extends Binding<JsonSerializer<GetTipsResponse>> implements Provider<JsonSerializer<GetTipsResponse>> {
    private final ApiModule module;
    private Binding<JSONDeserializer<GetTipsResponse>> jsonDeserializer;

    public ProvidesGetTipsSerializerProvidesAdapter(ApiModule module) {
      // Arguments are the key served, a null members key because nothing is member-injected, true
      // to mark the binding singleton to match @Singleton on the module method, and the module
      // method named as the binding's source.
      super("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.SerializerTips()/com.pelreza.android.voodoo.util.serialization.JsonSerializer<com.ixvatec.alzheimersassistantandroid.api.model.GetTipsResponse>", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.ApiModule.providesGetTipsSerializer()");
      this.module = module;
      // The library flag is also set on each binding, so this binding is not reported if nothing
      // consumes it.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Runs during linking. Until then the field is null, so get must not be called before
      // attach.
      jsonDeserializer = (Binding<JSONDeserializer<GetTipsResponse>>) linker.requestBinding("@javax.inject.Named(value=tips-deserializer)/flexjson.JSONDeserializer<com.ixvatec.alzheimersassistantandroid.api.model.GetTipsResponse>", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the deserializer binding here lets the graph check see that this provider needs
      // it.
      getBindings.add(jsonDeserializer);
    }

    @Override
    public JsonSerializer<GetTipsResponse> get() {
      // Asks the deserializer binding for its value on each call and hands it to
      // providesGetTipsSerializer; reuse of the result is governed by the singleton flag given in
      // the constructor.
      return module.providesGetTipsSerializer(jsonDeserializer.get());
    }
  }

  /**
   * Follows the same pattern for the SerializerApi serializer, which depends on the
   * api-response-deserializer key rather than the tips one.
   */
  public static final class ProvideApiSerializerProvidesAdapter extends Binding<JsonSerializer<ApiResponse>> implements Provider<JsonSerializer<ApiResponse>> {
    private final ApiModule module;
    private Binding<JSONDeserializer<ApiResponse>> jsonDeserializer;

    public ProvideApiSerializerProvidesAdapter(ApiModule module) {
      super("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.SerializerApi()/com.pelreza.android.voodoo.util.serialization.JsonSerializer<com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse>", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.ApiModule.provideApiSerializer()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      jsonDeserializer = (Binding<JSONDeserializer<ApiResponse>>) linker.requestBinding("@javax.inject.Named(value=api-response-deserializer)/flexjson.JSONDeserializer<com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse>", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(jsonDeserializer);
    }

    @Override
    public JsonSerializer<ApiResponse> get() {
      return module.provideApiSerializer(jsonDeserializer.get());
    }
  }

  /**
   * Has no dependencies, so it overrides neither attach nor getDependencies, and get calls
   * provideGetTipsResponseDeserializer directly.
   */
  public static final class ProvideGetTipsResponseDeserializerProvidesAdapter extends Binding<JSONDeserializer<GetTipsResponse>> implements Provider<JSONDeserializer<GetTipsResponse>> {
    private final ApiModule module;

    public ProvideGetTipsResponseDeserializerProvidesAdapter(ApiModule module) {
      super("@javax.inject.Named(value=tips-deserializer)/flexjson.JSONDeserializer<com.ixvatec.alzheimersassistantandroid.api.model.GetTipsResponse>", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.ApiModule.provideGetTipsResponseDeserializer()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public JSONDeserializer<GetTipsResponse> get() {
      return module.provideGetTipsResponseDeserializer();
    }
  }

  /**
   * Provides the api-response deserializer. Both of its dependencies are bound by this same
   * module.
   */
  public static final class ProvideGetTipsJsonDeserializerProvidesAdapter extends Binding<JSONDeserializer<ApiResponse>> implements Provider<JSONDeserializer<ApiResponse>> {
    private final ApiModule module;
    private Binding<DateTransformer> dateTransformer;
    private Binding<SortTypes.SortTypesObjectFatory> sortTypesObjectFatory;

    public ProvideGetTipsJsonDeserializerProvidesAdapter(ApiModule module) {
      super("@javax.inject.Named(value=api-response-deserializer)/flexjson.JSONDeserializer<com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse>", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.ApiModule.provideGetTipsJsonDeserializer()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      dateTransformer = (Binding<DateTransformer>) linker.requestBinding("flexjson.transformer.DateTransformer", ApiModule.class, getClass().getClassLoader());
      sortTypesObjectFatory = (Binding<SortTypes.SortTypesObjectFatory>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.api.model.SortTypes$SortTypesObjectFatory", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dateTransformer);
      getBindings.add(sortTypesObjectFatory);
    }

    @Override
    public JSONDeserializer<ApiResponse> get() {
      // The arguments must follow the module method's parameter order: DateTransformer first, then
      // SortTypesObjectFatory.
      return module.provideGetTipsJsonDeserializer(dateTransformer.get(), sortTypesObjectFatory.get());
    }
  }

  /**
   * A dependency-free provider whose get simply returns the module's SortTypesObjectFatory.
   */
  public static final class ProvideSortTypeObjectFactoryProvidesAdapter extends Binding<SortTypes.SortTypesObjectFatory> implements Provider<SortTypes.SortTypesObjectFatory> {
    private final ApiModule module;

    public ProvideSortTypeObjectFactoryProvidesAdapter(ApiModule module) {
      super("com.ixvatec.alzheimersassistantandroid.api.model.SortTypes$SortTypesObjectFatory", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.ApiModule.provideSortTypeObjectFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SortTypes.SortTypesObjectFatory get() {
      return module.provideSortTypeObjectFactory();
    }
  }

  /**
   * A dependency-free provider for the DateTransformer, which only the api-response deserializer
   * consumes.
   */
  public static final class ProvidesDateTransformerProvidesAdapter extends Binding<DateTransformer> implements Provider<DateTransformer> {
    private final ApiModule module;

    public ProvidesDateTransformerProvidesAdapter(ApiModule module) {
      super("flexjson.transformer.DateTransformer", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.ApiModule.providesDateTransformer()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public DateTransformer get() {
      return module.providesDateTransformer();
    }
  }

  /**
   * Builds the ImageLoader from the image cache binding and the request queue binding.
   */
  public static final class ProvidesImageLoaderProvidesAdapter extends Binding<ImageLoader> implements Provider<ImageLoader> {
    private final ApiModule module;
    private Binding<ImageLoader.ImageCache> cache;
    private Binding<RequestQueue> requestQueue;

    public ProvidesImageLoaderProvidesAdapter(ApiModule module) {
      super("com.android.volley.toolbox.ImageLoader", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.ApiModule.providesImageLoader()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      cache = (Binding<ImageLoader.ImageCache>) linker.requestBinding("com.android.volley.toolbox.ImageLoader$ImageCache", ApiModule.class, getClass().getClassLoader());
      requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cache);
      getBindings.add(requestQueue);
    }

    @Override
    public ImageLoader get() {
      // The module method takes the cache first and the queue second.
      return module.providesImageLoader(cache.get(), requestQueue.get());
    }
  }

  /**
   * Builds the image cache from ActivityManager, a key this adapter does not register.
   */
  public static final class ProvidesImageCacheProvidesAdapter extends Binding<ImageLoader.ImageCache> implements Provider<ImageLoader.ImageCache> {
    private final ApiModule module;
    private Binding<ActivityManager> am;

    public ProvidesImageCacheProvidesAdapter(ApiModule module) {
      super("com.android.volley.toolbox.ImageLoader$ImageCache", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.ApiModule.providesImageCache()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The key carries no qualifier, so the graph needs an unqualified ActivityManager binding
      // from another module.
      am = (Binding<ActivityManager>) linker.requestBinding("android.app.ActivityManager", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(am);
    }

    @Override
    public ImageLoader.ImageCache get() {
      return module.providesImageCache(am.get());
    }
  }

  /**
   * Builds the Volley RequestQueue from the application Context.
   */
  public static final class ProvideRequestQueueProvidesAdapter extends Binding<RequestQueue> implements Provider<RequestQueue> {
    private final ApiModule module;
    private Binding<Context> context;

    public ProvideRequestQueueProvidesAdapter(ApiModule module) {
      super("com.android.volley.RequestQueue", null, true, "com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.ApiModule.provideRequestQueue()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the Context under the ForApplication qualifier, so an unqualified Context binding
      // does not satisfy this dependency.
      context = (Binding<Context>) linker.requestBinding("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ForApplication()/android.content.Context", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public RequestQueue get() {
      return module.provideRequestQueue(context.get());
    }
  }
}
