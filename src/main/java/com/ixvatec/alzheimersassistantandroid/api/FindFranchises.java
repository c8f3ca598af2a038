/*
 * Looks up care offices for a location the user typed. sendRequest logs an analytics event, stores
 * the caller's listeners in fields and queues a GET whose URL ends with the encoded location. The
 * raw reply comes back to onResponse on this same object, which parses it with Gson into a list of
 * Franchise for the stored response listener, or sends a parse failure to the stored error
 * listener. Since the listeners are fields, a second sendRequest before the first reply arrives
 * replaces them, and both replies reach the newer caller.
 */
package com.ixvatec.alzheimersassistantandroid.api;

import android.net.Uri;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ixvatec.alzheimersassistantandroid.Constants;
import com.ixvatec.alzheimersassistantandroid.api.model.Franchise;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class FindFranchises extends AbstractApiConsumer implements Response.Listener<String>{

    /**
     * Both listeners are set by sendRequest and read when the reply arrives; they are null until
     * the first send.
     */
    private Response.ErrorListener mErrorListener;
    private FranchiseResponseListener mResponseListener;
    private static final String FIND_HOME_CARE_SCREEN_NAME = "find_home_care_screen";

    private final RequestQueue mRequestQueue;

    @Inject
    public FindFranchises(RequestQueue requestQueue) {
        mRequestQueue = Preconditions.checkNotNull(requestQueue);
    }

    private Request getFindFranchisesRequest(String searchLocation) {
        // The location is one path segment, so every character that is not plain text is
        // %-escaped (a space becomes %20).
        String requestUrl = Constants.LOCATION_API_ENDPOINT
                + Uri.encode(searchLocation);
       // This object is the success listener, so the reply string goes to onResponse; the error
       // listener is read from the field when the request is built.
       return new StringRequest(Request.Method.GET, requestUrl , this, mErrorListener);
    }

    public Request sendRequest(String searchLocation, FranchiseResponseListener listener, Response.ErrorListener errorListener) {
        EasyTracker.getInstance();
        // Arguments are category, action, label and value: the searched text is the action, the
        // screen name the label, and no value is sent.
        EasyTracker.getTracker().sendEvent("alz_app_find_a_location", searchLocation, FIND_HOME_CARE_SCREEN_NAME, null);
        // Listeners are stored before the request is built, because getFindFranchisesRequest reads
        // mErrorListener.
        mErrorListener = errorListener;
        mResponseListener = listener;
        Request request = getFindFranchisesRequest(searchLocation);
        mRequestQueue.add(request);
        return request;
    }

    @Override
    public void onResponse(String response) {

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<Franchise> type, which Gson
        // needs to build Franchise objects rather than plain maps.
        Type listType = new TypeToken<List<Franchise>>() {}.getType();
        List<Franchise> results;
        try {
            // Gson returns null for an empty body, and that null is passed on to the response
            // listener.
            results = gson.fromJson(response, listType);
        } catch (JsonParseException e) {
            // An answer that is not a list of offices goes to the error listener.
            mErrorListener.onErrorResponse(new ParseError(e));
            return;
        }
        mResponseListener.onFranchiseResponse(results);
    }

    /**
     * Receives the parsed office list; it can be null when the reply body was empty.
     */
    public interface FranchiseResponseListener {
        public void onFranchiseResponse(List<Franchise> franchise);
    }

}
