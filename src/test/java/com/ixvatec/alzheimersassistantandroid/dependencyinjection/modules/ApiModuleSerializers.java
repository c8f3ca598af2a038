/*
 * Builds the api-response serializer by calling ApiModule's provider methods by hand and passing
 * each result to the next, so tests parse answers with the same date transformer and sort-type
 * factory as the app.
 */
package com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules;

import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.pelreza.android.voodoo.util.serialization.JsonSerializer;

/** The api-response serializer exactly as ApiModule provides it to the app. */
public final class ApiModuleSerializers {

    public static JsonSerializer<ApiResponse> api() {
        ApiModule module = new ApiModule();
        return module.provideApiSerializer(module.provideGetTipsJsonDeserializer(
                module.providesDateTransformer(), module.provideSortTypeObjectFactory()));
    }
}
