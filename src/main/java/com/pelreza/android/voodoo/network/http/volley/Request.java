/*
 * Volley request that decodes the response bytes to text using the charset from the response
 * headers, hands that text to a Serializer to build the typed result, and passes the result to the
 * listener. Checked exceptions from the serializer become a ParseError response, while unchecked
 * ones propagate. For POST and PUT, a body and content type set through the setters override
 * Volley's defaults.
 */
package com.pelreza.android.voodoo.network.http.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.common.annotations.Beta;
import com.google.common.base.Preconditions;
import com.pelreza.android.voodoo.util.serialization.Serializer;

/**
 * An extensible request that uses Google Volley as a delivery mechanism
 *
 */
@Beta
public class Request<T> extends com.android.volley.Request<T> {

    private final Serializer<String, T> mSerializer;
    private final Response.Listener<T> mListener;

    private String mBody;
    private String mContentType;

    public Request(int method, String url, Class<T> classType, Response.Listener<T> reponseListener, Response.ErrorListener errorListener, Serializer<String, T> serializer) {
        super(method, url, errorListener);
        mListener = Preconditions.checkNotNull(reponseListener);
        mSerializer = Preconditions.checkNotNull(serializer);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response<T> result;

        try {
            // parseCharset falls back to Volley's default charset when the headers name none.
            String string = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            T tObject = mSerializer.deserialize(string);

            // The cache entry is derived from the response's caching headers.
            result = Response.success(tObject, HttpHeaderParser.parseCacheHeaders(response));

        } catch (RuntimeException ex) {
            throw ex; // unchecked exceptions are rethrown unchanged
        } catch (Exception ex) {
            // An IOException or ClassNotFoundException from deserialize lands here.
            result = Response.error(new ParseError(ex));
        }

        return result;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // For other methods, or when the body is null, the superclass body is used, so setBody has
        // no effect on GET or DELETE.
        if ((getMethod() == Method.POST && mBody != null) || (getMethod() == Method.PUT && mBody != null)) {
            return mBody.getBytes();
        } else {
            return super.getBody();
        }
    }

    @Override
    public String getBodyContentType() {
        if ((getMethod() == Method.POST && mContentType != null) || (getMethod() == Method.PUT && mContentType != null)) {
            return mContentType;
        } else {
            return super.getBodyContentType();
        }
    }

    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    public void setBody(String body) {
        mBody = body;
    }

    @Override
    protected void deliverResponse(T response) {
        mListener.onResponse(response);
    }

}
