package com.ixvatec.alzheimersassistantandroid.api.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.ixvatec.alzheimersassistantandroid.api.model.GetTipsResponse;

import java.nio.charset.StandardCharsets;

/** Reads an answer body through GetTipsRequest, as Volley does once it has the bytes. */
public final class GetTipsRequests {

    public static Response<GetTipsResponse> parse(GetTipsRequest request, String body) {
        return request.parseNetworkResponse(new NetworkResponse(body.getBytes(StandardCharsets.UTF_8)));
    }
}
