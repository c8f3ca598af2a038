/*
 * Builds and queues form-encoded POST requests that send a user's question, name, email and
 * mailing-list choice to the API endpoint. getAskQuestionRequest builds the request and its body,
 * and sendRequest adds it to the Volley queue and returns it. The private createBody overload
 * turns the caller's arguments into the order the body format expects and then reuses the encoding
 * in AbstractApiConsumer.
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

public class AskQuestion extends AbstractApiConsumer {


    private final RequestQueue mRequestQueue;
    private final JsonSerializer<ApiResponse> mJsonSerializer;

    /**
     * Placeholders in order: question, first name, last name, email, subscribe flag; the method
     * value is fixed to ask_question.
     */
    private static final String REQUEST_BODY = "question=%s&name_first=%s&name_last=%s&method=ask_question&email=%s&subscribe=%s";

    @Inject
    public AskQuestion(RequestQueue requestQueue, JsonSerializer<ApiResponse> jsonSerializer) {
        // A missing dependency fails here with NullPointerException rather than when a question is
        // sent.
        mRequestQueue = Preconditions.checkNotNull(requestQueue);
        mJsonSerializer = Preconditions.checkNotNull(jsonSerializer);
    }

    public Request<ApiResponse> getAskQuestionRequest(String firstName, String lastName, String question, String email, boolean subscribe, Response.Listener<ApiResponse> listener, Response.ErrorListener errorListener) {
        JsonRequest<ApiResponse> request = new JsonRequest<ApiResponse>(Request.Method.POST, Constants.API_ENDPOINT,
                ApiResponse.class, listener, errorListener, mJsonSerializer);
        request.setContentType(MediaType.FORM_DATA.toString());
        // This five-argument call resolves to the private overload below, not to the inherited
        // format-and-arguments method.
        request.setBody(createBody(firstName, lastName, question, email, subscribe));
        return request;
    }

    public Request<ApiResponse> sendRequest(String firstName, String lastName, String question, String email, boolean subscribe, Response.Listener<ApiResponse> listener, Response.ErrorListener errorListener) {
        Request<ApiResponse> request = getAskQuestionRequest(firstName, lastName, question, email, subscribe, listener, errorListener);
        mRequestQueue.add(request);
        return request;
    }

    /**
     * Reorders the arguments to match REQUEST_BODY: the question comes first there even though it
     * is the third parameter here.
     */
    private String createBody(String firstName, String lastName, String question, String email, boolean subscribe) {
        // The flag is sent as 1 or 0.
        String subscribeInt = subscribe ? String.valueOf(1) : String.valueOf(0);
        return createBody(REQUEST_BODY, question, firstName, lastName, email, subscribeInt);
    }
}
