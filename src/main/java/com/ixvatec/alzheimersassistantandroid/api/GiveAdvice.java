/*
 * Builds and sends the form-encoded POST that submits advice along with the sender's name, email,
 * subscription choice and location. getGiveAdviceRequest creates a JsonRequest to the API endpoint
 * whose response the injected serializer parses into ApiResponse. It then sets a form content type
 * and fills the body from createBody. sendRequest builds the same request and adds it to the
 * queue. createBody maps the two flags to 1 or 0 and passes the template and values to the
 * createBody overload from AbstractApiConsumer.
 */
package com.ixvatec.alzheimersassistantandroid.api;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.common.base.Preconditions;
import com.google.common.net.MediaType;
import com.ixvatec.alzheimersassistantandroid.Constants;
import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.pelreza.android.voodoo.network.http.volley.JsonRequest;
import com.pelreza.android.voodoo.util.serialization.JsonSerializer;

import javax.inject.Inject;

public class GiveAdvice extends AbstractApiConsumer {

    /**
     * There are seven placeholders, in this order: advice, first name, last name,
     * last-name-private flag, email, subscribe flag and location. createBody must pass its values
     * in the same order.
     */
    private static final String REQUEST_BODY = "method=give_advice&advice=%s&name_first=%s&name_last=%s" +
            "&name_last_private=%s&email=%s&subscribe=%s&location=%s";

    private final RequestQueue mRequestQueue;

    private final JsonSerializer<ApiResponse> mJsonSerializer;

    @Inject
    public GiveAdvice(RequestQueue requestQueue, JsonSerializer<ApiResponse> jsonSerializer){
        mRequestQueue = Preconditions.checkNotNull(requestQueue);
        mJsonSerializer = Preconditions.checkNotNull(jsonSerializer);
    }

    public Request<ApiResponse> getGiveAdviceRequest(
            String advice, String firstName, String lastName, boolean privateLastName,
            String email, boolean subscribe, String location,
            Response.Listener<ApiResponse> successListener, Response.ErrorListener errorListener){
        JsonRequest<ApiResponse> request = new JsonRequest<ApiResponse>(Request.Method.POST, Constants.API_ENDPOINT, ApiResponse.class,
                successListener, errorListener, mJsonSerializer);
        // FORM_DATA from Guava's MediaType matches the key=value&key=value shape of the body set
        // on the next line.
        request.setContentType(MediaType.FORM_DATA.toString());
        request.setBody(createBody(advice, firstName, lastName, privateLastName, email, subscribe, location));
        return request;
    }
    public Request<ApiResponse> sendRequest(
            String advice, String firstName, String lastName, boolean privateLastName,
            String email, boolean subscribe, String location,
            Response.Listener<ApiResponse> successListener, Response.ErrorListener errorListener){
        // Same parameters and order as getGiveAdviceRequest. The only extra step is adding the
        // request to the queue.
        Request<ApiResponse> request = getGiveAdviceRequest(
                advice, firstName, lastName, privateLastName, email, subscribe, location,
                successListener, errorListener);
        mRequestQueue.add(request);
        return request;
    }

    public String createBody(String advice, String firstName, String lastName, boolean privateLastName,
                                       String email, boolean subscribe, String location){
        // Booleans are passed as the strings "1" and "0". For example, privateLastName true and
        // subscribe false give "1" for name_last_private and "0" for subscribe.
        return createBody(REQUEST_BODY, advice, firstName, lastName,
                privateLastName?String.valueOf(1):String.valueOf(0),
                email,
                subscribe?String.valueOf(1):String.valueOf(0),
                location);
    }
}
