/*
 * Builds and optionally enqueues paged Volley requests for tips updated since a given time.
 * getTipsRequest turns the page number, page size and timestamp into a query URL through
 * generateUrl. It then wraps that URL, the two listeners and the injected serializer in a
 * GetTipsRequest. sendRequest builds the same request, adds it to the injected request queue and
 * returns it, so the caller keeps a handle on it.
 */
package com.ixvatec.alzheimersassistantandroid.api;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.common.base.Preconditions;
import com.ixvatec.alzheimersassistantandroid.Constants;
import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.ixvatec.alzheimersassistantandroid.api.model.GetTipsResponse;
import com.ixvatec.alzheimersassistantandroid.api.volley.GetTipsRequest;
import com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.SerializerApi;
import com.pelreza.android.voodoo.util.serialization.JsonSerializer;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class GetTips {

    /**
     * Placeholders are filled in order: page number, page size, then the formatted updatedSince
     * value.
     */
    private static final String REQUEST_URL =
            Constants.API_ENDPOINT + "method=get_tips&pageNumber=%d&pageSize=%d&updatedSince=%s";

    private static final DateTimeFormatter UPDATED_SINCE_FORMAT =
            DateTimeFormat.forPattern(Constants.DATE_FORMAT_STRING);

    private final RequestQueue mRequestQueue;

    private final JsonSerializer<ApiResponse> mJsonSerializer;

    @Inject
    public GetTips(RequestQueue requestQueue,
                   @SerializerApi JsonSerializer<ApiResponse> jsonSerializer) {
        mRequestQueue = Preconditions.checkNotNull(requestQueue);
        mJsonSerializer = Preconditions.checkNotNull(jsonSerializer);
    }

    /**
     * Only builds the request, so nothing is sent until a caller adds it to a queue.
     */
    public Request<GetTipsResponse> getTipsRequest(int pageNumber, int pageSize, DateTime updatedSince, Response.Listener<GetTipsResponse> successListener, Response.ErrorListener errorListener) {
        return new GetTipsRequest(generateUrl(pageNumber, pageSize, updatedSince), successListener, errorListener, mJsonSerializer);

    }

    public Request<GetTipsResponse> sendRequest(int pageNumber, int pageSize, DateTime updatedSince, Response.Listener<GetTipsResponse> successListener, Response.ErrorListener errorListener) {
        Request<GetTipsResponse> request = getTipsRequest(pageNumber, pageSize, updatedSince, successListener, errorListener);
        mRequestQueue.add(request);
        return request;
    }


    /**
     * updatedSince must not be null, or toString throws a NullPointerException. It is formatted
     * with the DATE_FORMAT_STRING pattern, and then each space becomes %20, so a formatted value
     * like "A B" becomes "A%20B". No other character is escaped.
     */
    private String generateUrl(int pageNumber, int pageSize, DateTime updatedSince) {
        return String.format(REQUEST_URL,
                pageNumber,
                pageSize,
                updatedSince.toString(UPDATED_SINCE_FORMAT).replace(" ", "%20"));
    }

}
