/*
 * Checks the requests the api classes build without sending them. Each request is built against a
 * queue and then read directly: its URL, its body and its content type. Answers are parsed by
 * handing a body string to GetTipsRequest's parser, and the serializer is the one ApiModule
 * builds, so parsing runs through the same date and sort-type handling as the app.
 */
package com.ixvatec.alzheimersassistantandroid.api;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.google.common.net.MediaType;
import com.ixvatec.alzheimersassistantandroid.Constants;
import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.ixvatec.alzheimersassistantandroid.api.model.GetTipsResponse;
import com.ixvatec.alzheimersassistantandroid.api.model.SortTypes;
import com.ixvatec.alzheimersassistantandroid.api.volley.GetTipsRequest;
import com.ixvatec.alzheimersassistantandroid.api.volley.GetTipsRequests;
import com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.ApiModuleSerializers;
import com.pelreza.android.voodoo.network.http.volley.JsonRequest;
import com.pelreza.android.voodoo.util.serialization.JsonSerializer;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The requests the app builds for the content service, and how answers are read. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest {

    private final JsonSerializer<ApiResponse> serializer = ApiModuleSerializers.api();
    /**
     * The queue is only needed to build requests; it is never started, so even a request added to
     * it is never sent.
     */
    private final RequestQueue unusedQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));

    private static String body(Request<?> request) throws Exception {
        // Form bodies are ASCII once URL-encoded, so decoding as UTF-8 gives back exactly the
        // string that would be sent.
        return new String(request.getBody(), StandardCharsets.UTF_8);
    }

    @Test
    public void formBodiesKeepTheirOrderEncodeValuesAndSendFlagsAsDigits() throws Exception {
        // The expected body shows the encoding: spaces become plus signs, while ampersand,
        // apostrophe, at sign and comma are percent-encoded, and the two boolean flags are sent as
        // 1 and 0.
        Request<ApiResponse> advice = new GiveAdvice(unusedQueue, serializer).getGiveAdviceRequest(
                "Be patient & kind", "Ann", "O'Neil", true, "ann@example.com", false, "Omaha, NE", r -> { }, null);
        assertEquals("method=give_advice&advice=Be+patient+%26+kind&name_first=Ann&name_last=O%27Neil"
                + "&name_last_private=1&email=ann%40example.com&subscribe=0&location=Omaha%2C+NE", body(advice));
        assertEquals(Constants.API_ENDPOINT, advice.getUrl());

        Request<ApiResponse> question = new AskQuestion(unusedQueue, serializer).getAskQuestionRequest(
                "Ann", "Lee", "Why?", "a@b.co", true, r -> { }, null);
        // ask_question puts method third rather than first, so each builder fixes its own key
        // order and a comparison on the whole string catches any change to it.
        assertEquals("question=Why%3F&name_first=Ann&name_last=Lee&method=ask_question&email=a%40b.co&subscribe=1", body(question));

        // false selects dislike_article; the second string goes out as article_id and the third as
        // client_guid.
        Request<ApiResponse> vote = new ArticleVoter(unusedQueue, serializer).getVoteRequest(false, "105", "id 1", r -> { }, null);
        assertEquals("method=dislike_article&article_id=105&client_guid=id+1", body(vote));
        assertEquals(MediaType.FORM_DATA.toString(), vote.getBodyContentType());
    }

    @Test
    public void bodyAndContentTypeAreSentOnlyForPostAndPut() throws Exception {
        // POST and PUT must both keep the body and the content type they were given.
        for (int method : new int[]{Request.Method.POST, Request.Method.PUT}) {
            JsonRequest<ApiResponse> request = new JsonRequest<>(method, "http://x/", ApiResponse.class, r -> { }, null, serializer);
            request.setBody("a=1");
            request.setContentType("text/plain");
            assertEquals("a=1", body(request));
            assertEquals("text/plain", request.getBodyContentType());
        }
        // For GET the body that was set is dropped: getBody gives null, and the content type is no
        // longer the one that was set.
        JsonRequest<ApiResponse> get = new JsonRequest<>(Request.Method.GET, "http://x/", ApiResponse.class, r -> { }, null, serializer);
        get.setBody("a=1");
        get.setContentType("text/plain");
        assertNull(get.getBody());
        assertFalse("text/plain".equals(get.getBodyContentType()));
    }

    @Test
    public void getTipsAsksForOnePageUpdatedSinceAndAFailureEnvelopeBecomesAnError() throws Exception {
        // The request asks for page 2 of size 50; the time is written as the date, an encoded
        // space, then the time with its colons left unencoded, and it is appended straight after
        // the endpoint.
        Request<GetTipsResponse> request = new GetTips(unusedQueue, serializer).getTipsRequest(
                2, 50, new DateTime(2014, 1, 2, 13, 4, 5), r -> { }, null);
        assertEquals(Constants.API_ENDPOINT + "method=get_tips&pageNumber=2&pageSize=50&updatedSince=2014-01-02%2013:04:05",
                request.getUrl());

        // An envelope with success false becomes an error Response whose message is the server's
        // errorMessage.
        Response<GetTipsResponse> failure = GetTipsRequests.parse((GetTipsRequest) request,
                "{\"success\":false,\"errorMessage\":\"Service closed\"}");
        assertEquals("Service closed", failure.error.getMessage());
        // A success envelope yields the tipsResponse inside it, and the article's modified_dt_utc
        // string is read in the default time zone, the same zone new DateTime uses with no zone
        // given.
        Response<GetTipsResponse> success = GetTipsRequests.parse((GetTipsRequest) request,
                "{\"success\":true,\"tipsResponse\":{\"pageTotal\":3,\"articles\":[{\"id\":7,\"title\":\"T\","
                        + "\"modified_dt_utc\":\"2014-01-02 13:04:05\",\"tags\":[\"a\"]}],\"categories\":[]}}");
        assertEquals(3, success.result.getPageTotal());
        assertEquals("T", success.result.getArticles().get(0).getTitle());
        assertEquals("a", success.result.getArticles().get(0).getTags()[0]);
        assertEquals(new DateTime(2014, 1, 2, 13, 4, 5).toDate(), success.result.getArticles().get(0).getModified_dt_utc());

        // Sort keys are read the same whatever the device's language.
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals(SortTypes.ALPHABETICAL, new SortTypes.SortTypesObjectFatory()
                    .instantiate(null, "alphabetical", SortTypes.class, SortTypes.class));
        } finally {
            // The default locale is restored so that later tests in the same JVM run under the
            // usual locale.
            Locale.setDefault(locale);
        }
    }
}
