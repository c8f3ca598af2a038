package com.ixvatec.alzheimersassistantandroid.api;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvatec.alzheimersassistantandroid.Constants;
import com.ixvatec.alzheimersassistantandroid.api.model.Franchise;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

/**
 * Looks up franchises by location with a GET and parses the JSON array reply. It is its own
 * response listener, so a reply goes to the listeners stored by the latest sendRequest.
 */
public class FindFranchises extends AbstractApiConsumer implements Response.Listener<String>{

    private Response.ErrorListener mErrorListener;
    private FranchiseResponseListener mResponseListener;
    private static final String FIND_HOME_CARE_SCREEN_NAME = "find_home_care_screen";

    private final RequestQueue mRequestQueue;

    @Inject
    public FindFranchises(RequestQueue requestQueue) {
        mRequestQueue = Preconditions.checkNotNull(requestQueue);
    }

    private Request getFindFranchisesRequest(String searchLocation) {
        // Spaces become %20 for the URL path. No other encoding is applied here.
        String requestUrl = Constants.LOCATION_API_ENDPOINT
                + searchLocation.replaceAll(" ", "%20");
       return new StringRequest(Request.Method.GET, requestUrl , this, mErrorListener);
    }

    public Request sendRequest(String searchLocation, FranchiseResponseListener listener, Response.ErrorListener errorListener) {
        EasyTracker.getInstance();
        // Logs the search term as an analytics event before the request is sent.
        EasyTracker.getTracker().sendEvent("alz_app_find_a_location", searchLocation, FIND_HOME_CARE_SCREEN_NAME, null);
        // Listeners are stored before the request is built, because the request takes
        // mErrorListener when it is constructed.
        mErrorListener = errorListener;
        mResponseListener = listener;
        Request request = getFindFranchisesRequest(searchLocation);
        mRequestQueue.add(request);
        return request;
    }

    @Override
    public void onResponse(String response) {

        Gson gson = new Gson();
        // The TypeToken keeps the generic element type for Gson. A plain List.class would yield
        // untyped maps instead of Franchise objects.
        Type listType = new TypeToken<List<Franchise>>() {}.getType();
        List<Franchise> results = gson.fromJson(response, listType);
        mResponseListener.onFranchiseResponse(results);
    }

    public interface FranchiseResponseListener {
        public void onFranchiseResponse(List<Franchise> franchise);
    }

}
