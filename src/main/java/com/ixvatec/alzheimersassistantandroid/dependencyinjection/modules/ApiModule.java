/*
 * Declares the providers for networking and JSON handling. These are a Volley request queue built
 * from the application Context, a bitmap cache sized from the device memory class, an image loader
 * that joins the two, and flexjson deserializers and serializers for ApiResponse and
 * GetTipsResponse. Every provider is @Singleton, so a graph holds one instance of each. The module
 * is marked incomplete because the Context and ActivityManager it needs are bound elsewhere.
 */
package com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules;

import android.app.ActivityManager;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.ixvatec.alzheimersassistantandroid.Constants;
import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.ixvatec.alzheimersassistantandroid.api.model.GetTipsResponse;
import com.ixvatec.alzheimersassistantandroid.api.model.SortTypes;
import com.ixvatec.alzheimersassistantandroid.api.volley.BitmapLruCache;
import com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ForApplication;
import com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.SerializerApi;
import com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.SerializerTips;
import com.pelreza.android.voodoo.util.serialization.FlexJsonSerializer;
import com.pelreza.android.voodoo.util.serialization.JsonSerializer;

import dagger.Provides;

import flexjson.JSONDeserializer;
import flexjson.transformer.DateTransformer;

import java.util.Date;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module(complete = false, library = true)
public class ApiModule {

    /**
     * The queue lives as long as the graph, which is why the qualified application Context is
     * requested here.
     */
    @Provides @Singleton RequestQueue provideRequestQueue(@ForApplication Context context) {
        return Volley.newRequestQueue(context);
    }

    @Provides @Singleton ImageLoader.ImageCache providesImageCache(ActivityManager am) {
        final int kilo = 1024;
        // memory class is in megabytes; the cache gets an eighth of it in bytes
        final int memClass = am.getMemoryClass() * (kilo * kilo);
        // Example: a memory class of 64 gives 64 * 1048576 = 67108864 bytes, and an eighth of that
        // is 8388608 bytes, or 8 MB. The int product stays in range only while the memory class is
        // below 2048.
        final int cacheSize = memClass / 8;
        return new BitmapLruCache(cacheSize);
    }

    @Provides @Singleton ImageLoader providesImageLoader(ImageLoader.ImageCache cache, RequestQueue requestQueue) {
        // ImageLoader's constructor takes the queue first and the cache second, the reverse of
        // this method's parameter order.
        return new ImageLoader(requestQueue, cache);
    }

    @Provides @Singleton DateTransformer providesDateTransformer() {
        // Date strings are parsed with the pattern in Constants.DATE_FORMAT_STRING, so changing
        // that constant changes which dates the api-response deserializer accepts.
        return new DateTransformer(Constants.DATE_FORMAT_STRING);
    }

    @Provides @Singleton SortTypes.SortTypesObjectFatory provideSortTypeObjectFactory() {
        return new SortTypes.SortTypesObjectFatory();
    }

    @Provides @Named("api-response-deserializer") @Singleton JSONDeserializer<ApiResponse> provideGetTipsJsonDeserializer(DateTransformer dateTransformer, SortTypes.SortTypesObjectFatory sortTypesObjectFatory) {
        JSONDeserializer<ApiResponse> jsonDeserializer = new JSONDeserializer<ApiResponse>();
        // use(Class, handler) registers a per-type handler: values typed Date go through the
        // transformer, and values typed SortTypes go through the factory.
        jsonDeserializer.use(Date.class, dateTransformer);
        jsonDeserializer.use(SortTypes.class, sortTypesObjectFatory);
        return jsonDeserializer;
    }

    @Provides @Named("tips-deserializer") @Singleton JSONDeserializer<GetTipsResponse> provideGetTipsResponseDeserializer() {
        // No type handlers are registered here, unlike the api-response deserializer.
        return new JSONDeserializer<GetTipsResponse>();
    }

    @SerializerApi  @Provides @Singleton JsonSerializer<ApiResponse> provideApiSerializer(@Named("api-response-deserializer") JSONDeserializer<ApiResponse> jsonDeserializer) {
        // The SerializerApi and SerializerTips qualifiers keep the two JsonSerializer bindings
        // apart, so each injection point must carry the matching qualifier.
        return new FlexJsonSerializer<>(jsonDeserializer, ApiResponse.class);
    }

    @SerializerTips @Provides @Singleton JsonSerializer<GetTipsResponse> providesGetTipsSerializer(@Named("tips-deserializer") JSONDeserializer<GetTipsResponse> jsonDeserializer) {
        return new FlexJsonSerializer<>(jsonDeserializer, GetTipsResponse.class);
    }

}
