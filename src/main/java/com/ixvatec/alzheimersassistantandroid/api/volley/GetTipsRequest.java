/*
 * Fetches tips with a Volley GET request and turns the reply into a GetTipsResponse.
 * parseNetworkResponse decodes the body with the response charset and deserializes it into an
 * ApiResponse envelope. It then either unwraps the envelope's tips payload together with cache
 * headers, or reports the envelope's error message as a VolleyError. Volley hands each success to
 * deliverResponse, which passes it to the listener.
 */
package com.ixvatec.alzheimersassistantandroid.api.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.common.base.Preconditions;
import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.ixvatec.alzheimersassistantandroid.api.model.GetTipsResponse;
import com.pelreza.android.voodoo.util.serialization.JsonSerializer;

public class GetTipsRequest extends Request<GetTipsResponse> {

    private Listener<GetTipsResponse> mListener;
    private JsonSerializer<ApiResponse> mJsonSerializer;

    public GetTipsRequest(String url, Listener<GetTipsResponse> listener, ErrorListener
                          errorListener, JsonSerializer<ApiResponse> jsonSerializer) {
        super(Method.GET, url, errorListener);
        // Both the listener and the serializer are required, so a null fails here with
        // NullPointerException rather than later when a response arrives.
        Preconditions.checkNotNull(listener);
        this.mListener = listener;

        mJsonSerializer =  Preconditions.checkNotNull(jsonSerializer);

    }

    @Override
    protected Response<GetTipsResponse> parseNetworkResponse(NetworkResponse networkResponse) {
        Response result;

        try {
            String json = new String(networkResponse.data,
                    HttpHeaderParser.parseCharset(networkResponse.headers));

            ApiResponse response = mJsonSerializer.deserialize(json);

            // A reply that parses but reports failure goes to the error listener with the server's
            // message, not to the success listener.
            if (!response.isSuccess()) {

                result = Response.error(new VolleyError(response.getErrorMessage()));

            } else {

                result = Response.success(response.getTipsResponse(),
                        HttpHeaderParser.parseCacheHeaders(networkResponse));
            }
        } catch (RuntimeException e) {
            //Runtime errors are rethrown to the app.
            throw e;
        } catch (Exception e) {
            // Checked exceptions from decoding or deserializing are wrapped as a ParseError.
            result = Response.error(new ParseError(e));
        }

        return result;
    }

    @Override
    protected void deliverResponse(GetTipsResponse response) {
        mListener.onResponse(response);
    }
}
