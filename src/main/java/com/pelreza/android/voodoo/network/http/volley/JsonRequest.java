/*
 * Volley request that narrows Request's serializer to a JsonSerializer, so responses are parsed
 * from a JSON string; parsing, body handling and delivery are inherited from Request.
 */
package com.pelreza.android.voodoo.network.http.volley;

import com.android.volley.Response;
import com.google.common.annotations.Beta;
import com.pelreza.android.voodoo.util.serialization.JsonSerializer;

@Beta
public class JsonRequest<T> extends Request<T> {

    private String mBody;
    private String mContentType;

    public JsonRequest(int method, String url, Class<T> classType, Response.Listener<T> reponseListener, Response.ErrorListener errorListener, JsonSerializer<T> jsonSerializer) {
        super(method, url, classType, reponseListener, errorListener, jsonSerializer);
    }

}
