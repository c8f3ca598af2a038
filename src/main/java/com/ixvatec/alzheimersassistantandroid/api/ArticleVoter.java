/*
 * Builds and queues form-encoded POST requests that record a like or dislike of an article at the
 * API endpoint. getVoteRequest assembles the request with the method name, article id and client
 * id in the body, and sendRequest adds it to the Volley queue and returns it to the caller. The
 * reply is decoded into ApiResponse by the injected serializer and handed to the caller's
 * listeners.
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

public class ArticleVoter extends AbstractApiConsumer {
    /**
     * Filled in order method, article id, client guid; each value is URL-encoded before it goes
     * in.
     */
    private static final String REQUEST_BODY = "method=%s&article_id=%s&client_guid=%s";
    private static final String LIKE_ARTICLE = "like_article";
    private static final String DISLIKE_ARTICLE = "dislike_article";

    private final RequestQueue mRequestQueue;
    private final JsonSerializer<ApiResponse> mJsonSerializer;

    @Inject
    public ArticleVoter(RequestQueue requestQueue, JsonSerializer<ApiResponse> jsonSerializer) {
        // Both dependencies are checked here, so a missing one throws NullPointerException at
        // construction instead of when a vote is sent.
        mRequestQueue = Preconditions.checkNotNull(requestQueue);
        mJsonSerializer = Preconditions.checkNotNull(jsonSerializer);
    }

    public Request<ApiResponse> getVoteRequest(boolean like, String articleId, String uuid,
            Response.Listener<ApiResponse> listener, Response.ErrorListener errorListener) {

        JsonRequest<ApiResponse> request = new JsonRequest<ApiResponse>(Request.Method.POST,
                Constants.API_ENDPOINT, ApiResponse.class, listener, errorListener, mJsonSerializer);

        // FORM_DATA is application/x-www-form-urlencoded, matching the encoded key=value body.
        request.setContentType(MediaType.FORM_DATA.toString());
        // For like true, article id 42 and uuid abc the body is
        // method=like_article&article_id=42&client_guid=abc.
        request.setBody(createBody(REQUEST_BODY, like ? LIKE_ARTICLE : DISLIKE_ARTICLE, articleId, uuid));

        return request;
    }

    public Request<ApiResponse> sendRequest(boolean like, String articleId, String uuid,
                                            Response.Listener<ApiResponse> listener,
                                            Response.ErrorListener errorListener) {

        Request<ApiResponse> request = getVoteRequest(like, articleId, uuid, listener, errorListener);
        // Volley sends the request on its own threads, and the listeners are called once the reply
        // or an error arrives.
        mRequestQueue.add(request);
        return request;
    }
}
