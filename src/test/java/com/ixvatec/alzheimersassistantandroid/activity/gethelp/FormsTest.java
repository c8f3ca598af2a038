/*
 * Drives the Find Home Care, Ask a Question and Give Advice forms through their whole flows under
 * Robolectric, against a local server started once for the class. The questions and advice the
 * server records are cleared before each test, so each test's first submission is at index 0.
 * Connectivity is switched through the shadow ConnectivityManager plus a broadcast, location
 * through the shadow LocationManager, and the geocoder through a shadow whose answer sits in
 * static fields. Outcomes are read from started intents and from dialog fragments found by tag.
 * Both are polled on the main looper because the requests finish asynchronously.
 */
package com.ixvatec.alzheimersassistantandroid.activity.gethelp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.TestSupport;
import com.ixvatec.alzheimersassistantandroid.activity.giveadvice.GiveAdviceActivity;
import com.ixvatec.alzheimersassistantandroid.activity.giveadvice.GiveAdviceSuccessActivity;
import com.ixvatec.alzheimersassistantandroid.api.model.ApiResponse;
import com.ixvatec.alzheimersassistantandroid.fragment.gethelp.FindHomeCareFragment;
import com.ixvatec.alzheimersassistantandroid.storage.model.UserInfo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.StubServer;

import static com.ixvatec.alzheimersassistantandroid.TestSupport.rows;
import static com.ixvatec.alzheimersassistantandroid.TestSupport.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Get Help and Give Advice forms against the content-service and office-locator stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    /**
     * Shared by every test. Its questions and advice lists hold the form fields received for each
     * request, keyed by parameter name.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void forget() {
        // Without this, a test's get(0) or size() would count submissions left over from earlier
        // tests.
        server.questions.clear();
        server.advice.clear();
    }

    private static <T extends Activity> T open(Class<T> type) throws Exception {
        // Builds the screen through resume and then settles the looper, so work started in
        // onCreate has delivered before the test looks.
        T activity = Robolectric.buildActivity(type).setup().get();
        TestSupport.settle();
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Dialogs arrive after asynchronous work, so this polls for up to ten seconds; waitFor's
     * assertion fails the test if the tag never appears.
     */
    private static Fragment shown(Activity activity, String tag) throws Exception {
        waitFor(() -> activity.getFragmentManager().findFragmentByTag(tag) != null);
        return activity.getFragmentManager().findFragmentByTag(tag);
    }

    private static Intent started(Activity activity) throws Exception {
        // peekNextStartedActivity leaves the intent queued, so it can be polled; the get
        // afterwards takes it off the queue.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void setOnline(boolean online) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is how offline is shown to the app. The connectivity broadcast
        // then prompts its receivers to check again, and idling delivers the broadcast at once.
        shadowOf(connectivity).setActiveNetworkInfo(online ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void findCareByATypedLocationListsOfficesAndTheirDetails() throws Exception {
        ActivityController<FindHomeCareActivity> controller = Robolectric.buildActivity(FindHomeCareActivity.class).setup();
        FindHomeCareActivity find = controller.get();
        Button go = find.findViewById(R.id.find_care_go);
        // Go stays disabled while the location field is empty and turns on as soon as text is
        // typed.
        assertFalse(go.isEnabled());
        type(find, R.id.find_care_location, "Omaha, NE");
        assertTrue(go.isEnabled());
        go.performClick();
        // Commits the progress fragment added by the click right away, so it can be found by tag
        // before any answer arrives.
        find.getFragmentManager().executePendingTransactions();
        assertNotNull(find.getFragmentManager().findFragmentByTag("progress"));

        // Robolectric only records a started activity, so the results screen is built here from
        // the intent the search sent.
        FranchisesActivity offices = Robolectric.buildActivity(FranchisesActivity.class, started(find)).setup().get();
        // The header shows the searched location after a leading space.
        assertEquals(" Omaha, NE", text(offices, R.id.franchises_zip_code));
        ListView list = offices.findViewById(R.id.franchises_list);
        assertEquals(asList("Care Office Omaha", "Care Office Omaha West"), rows(list, R.id.franchise_row_title));
        assertEquals(asList("100 Main St", "9000 West Dodge Rd"), rows(list, R.id.franchise_row_address1));
        // The list row formats the second address line as city, space, state, comma, postal code;
        // the detail screen below puts the comma after the city instead.
        assertEquals("Omaha NE, 68102", rows(list, R.id.franchise_row_address2).get(0));

        shadowOf(list).performItemClick(0);
        FranchiseDetailActivity detail = Robolectric.buildActivity(FranchiseDetailActivity.class, started(offices)).setup().get();
        assertEquals("Care Office Omaha", text(detail, R.id.franchise_details_franchise_title));
        assertEquals("Suite 2", text(detail, R.id.franchise_details_address_line2));
        assertEquals("Omaha, NE 68102", text(detail, R.id.franchise_details_address_line3));
        // The call button's label is "Call " followed by the office's digits, and the dial intent
        // below uses the same digits in a tel: URI.
        assertEquals("Call 4025550101", text(detail, R.id.franchise_details_call));
        detail.findViewById(R.id.franchise_details_call).performClick();
        Intent call = started(detail);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4025550101", call.getDataString());
        detail.findViewById(R.id.franchise_details_visit).performClick();
        assertEquals("http://omaha.office.example/", started(detail).getDataString());
        detail.findViewById(R.id.franchise_details_inquire).performClick();
        InquireServiceActivity inquire = Robolectric.buildActivity(InquireServiceActivity.class, started(detail)).setup().get();
        WebView site = inquire.findViewById(R.id.inquire_service_webview);
        // Inquire loads the office's site in a web view, at the same address the Visit button
        // opens.
        assertEquals("http://omaha.office.example/", shadowOf(site).getLastLoadedUrl());

        offices.findViewById(R.id.franchises_search_again).performClick();
        // Search again finishes the results screen instead of starting a new search screen.
        assertTrue(offices.isFinishing());
        // Pausing and resuming the search screen clears the location field, so the user comes back
        // to an empty search.
        controller.pause().resume();
        assertEquals("", text(find, R.id.find_care_location));
    }

    @Test
    public void findCareWithNoOfficeOrNoConnectionSaysSo() throws Exception {
        FindHomeCareActivity find = open(FindHomeCareActivity.class);
        type(find, R.id.find_care_location, "Nowhere");
        find.findViewById(R.id.find_care_go).performClick();
        DialogFragment noResults = (DialogFragment) shown(find, "searchErrorDialog");
        // When nothing matches, the error message ends with the searched text after a space, and
        // no results screen is started.
        assertTrue(shadowOf((AlertDialog) noResults.getDialog()).getMessage().toString().endsWith(" Nowhere"));
        assertNull(shadowOf(find).getNextStartedActivity());

        // Offline, the search stops before any request, shows the connectivity dialog and leaves
        // no progress dialog behind.
        setOnline(false);
        find.findViewById(R.id.find_care_go).performClick();
        assertNotNull(shown(find, "connectivityDialog"));
        assertNull(find.getFragmentManager().findFragmentByTag("progress"));
    }

    /** The platform geocoder, which needs a network service, answering with one postal code, no address or a failure. */
    @Implements(Geocoder.class)
    public static class PostalCodeGeocoder {
        /**
         * The static fields decide each answer, and a failure takes priority over a postal code.
         * The fields keep their values between tests, so every test using this shadow sets both.
         */
        static String postalCode;
        static IOException failure;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            if (failure != null) {
                throw failure;
            }
            if (postalCode == null) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.US);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setPostalCode(postalCode);
            return Collections.singletonList(address);
        }
    }

    private static LocationManager locationWithGps() {
        // Grants both location permissions and enables the GPS provider, so a location request is
        // allowed and has a provider to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return locationManager;
    }

    private static void simulateHere(LocationManager locationManager) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(-97.74);
        here.setTime(System.currentTimeMillis());
        // simulateLocation also makes this fix the provider's last known location, which is what
        // changes the next search in the no-postal-code test.
        shadowOf(locationManager).simulateLocation(here);
    }

    @Test
    @Config(shadows = PostalCodeGeocoder.class)
    public void findCareFromTheCurrentLocation() throws Exception {
        simulateHere(locationWithGps());
        // Both fields are set because the shadow's static state may hold a failure left by another
        // test.
        PostalCodeGeocoder.postalCode = "78701";
        PostalCodeGeocoder.failure = null;

        FindHomeCareActivity find = open(FindHomeCareActivity.class);
        find.findViewById(R.id.find_care_use_current_location).performClick();
        Intent offices = started(find);
        assertEquals("78701", text(find, R.id.find_care_location));
        assertEquals("78701", offices.getStringExtra("location"));
        // The results intent carries the location typed into the field and the single office found
        // for that code.
        assertEquals(1, offices.getParcelableArrayExtra("franchises").length);
    }

    /** Taps use-current-location and checks that the search ends with the given dialog and no progress left. */
    private static void currentLocationEndsWith(FindHomeCareActivity find, String dialogTag) throws Exception {
        find.findViewById(R.id.find_care_use_current_location).performClick();
        // The tag must not already be showing, or shown() would return at once; that is why the
        // previous call dismissed its dialog.
        DialogFragment dialog = (DialogFragment) shown(find, dialogTag);
        // Settling after the dialog appears gives the progress fragment time to be removed before
        // the assertion.
        TestSupport.settle();
        assertNull(find.getFragmentManager().findFragmentByTag("progress"));
        dialog.dismiss();
        // Commits the dismissal now, so the next tap starts with no dialog of that tag left over.
        find.getFragmentManager().executePendingTransactions();
    }

    @Test
    @Config(shadows = PostalCodeGeocoder.class)
    public void findCareFromTheCurrentLocationEndsWhenNoPostalCodeCanBeHad() throws Exception {
        LocationManager locationManager = locationWithGps();
        PostalCodeGeocoder.postalCode = null;
        PostalCodeGeocoder.failure = null;
        FindHomeCareActivity find = open(FindHomeCareActivity.class);
        // No last known location yet, then no address for it, then a geocoder service failure.
        currentLocationEndsWith(find, "searchErrorDialog");
        simulateHere(locationManager);
        currentLocationEndsWith(find, "searchErrorDialog");
        PostalCodeGeocoder.failure = new IOException("Service not Available");
        currentLocationEndsWith(find, "searchErrorDialog");
        PostalCodeGeocoder.failure = null;
        // Offline ends with the connectivity dialog instead of the search error.
        setOnline(false);
        currentLocationEndsWith(find, "connectivityDialog");
        assertNull(shadowOf(find).getNextStartedActivity());
    }

    @Test
    public void askAQuestionValidatesSavesSendsAndConfirms() throws Exception {
        AskAQuestionActivity ask = open(AskAQuestionActivity.class);
        // Sending the empty form marks each required field; location is not among them, and focus
        // goes to the body, the first one.
        ask.findViewById(R.id.ask_question_send).performClick();
        for (int id : new int[]{R.id.ask_question_body, R.id.ask_question_firstname, R.id.ask_question_lastname, R.id.ask_question_email}) {
            assertNotNull(((EditText) ask.findViewById(id)).getError());
        }
        assertTrue(ask.findViewById(R.id.ask_question_body).isFocused());

        type(ask, R.id.ask_question_body, "How do I help with bathing?");
        type(ask, R.id.ask_question_firstname, "Ann");
        type(ask, R.id.ask_question_lastname, "Lee");
        type(ask, R.id.ask_question_location, "Omaha, NE");
        // "ann@example" is rejected as an email. Focus moves to that field, and even after
        // settling nothing has reached the server.
        type(ask, R.id.ask_question_email, "ann@example");
        ask.findViewById(R.id.ask_question_send).performClick();
        assertNull(((EditText) ask.findViewById(R.id.ask_question_body)).getError());
        assertNotNull(((EditText) ask.findViewById(R.id.ask_question_email)).getError());
        assertTrue(ask.findViewById(R.id.ask_question_email).isFocused());
        TestSupport.settle();
        assertEquals(0, server.questions.size());

        type(ask, R.id.ask_question_email, "ann@example.com");
        ((RadioButton) ask.findViewById(R.id.ask_question_tips_yes)).setChecked(true);
        ask.findViewById(R.id.ask_question_send).performClick();
        // The success dialog appears only after the server has answered, so by now the question
        // has been recorded.
        assertNotNull(shown(ask, "ADVICE_DIALOG"));
        Map<String, String> sent = server.questions.get(0);
        assertEquals("How do I help with bathing?", sent.get("question"));
        // Checking the tips-yes radio is sent as subscribe "1".
        assertEquals("1", sent.get("subscribe"));
        // A successful send also stores the user's details in preferences, and the next open of
        // the form fills them back in.
        UserInfo saved = TestSupport.prefs().getUserInfo();
        assertEquals("Omaha, NE", saved.getCityState());

        AskAQuestionActivity again = open(AskAQuestionActivity.class);
        assertEquals("Ann", text(again, R.id.ask_question_firstname));
        assertEquals("ann@example.com", text(again, R.id.ask_question_email));
        type(again, R.id.ask_question_body, "   ");
        again.findViewById(R.id.ask_question_send).performClick();
        // A body of only spaces ends in the dialog tagged "error" rather than in a sent question.
        assertNotNull(shown(again, "error"));
        again.findViewById(R.id.ask_question_cancel).performClick();
        // Cancel clears the body.
        assertEquals("", text(again, R.id.ask_question_body));
    }

    @Test
    public void giveAdviceNeedsAConnectionThenSendsAndClears() throws Exception {
        GiveAdviceActivity give = open(GiveAdviceActivity.class);
        type(give, R.id.give_advice_body, "Keep a calm routine.");
        type(give, R.id.give_advice_firstname, "Tom");
        type(give, R.id.give_advice_lastname, "Lee");
        type(give, R.id.give_advice_location, "Austin, TX");
        type(give, R.id.give_advice_email, "tom@example.com");
        ((RadioButton) give.findViewById(R.id.give_advice_showname_yes)).setChecked(true);

        // With no connection, sharing shows the connectivity dialog and nothing reaches the
        // server.
        setOnline(false);
        give.findViewById(R.id.give_advice_share).performClick();
        assertNotNull(shown(give, "connectivityDialog"));
        TestSupport.settle();
        assertEquals(0, server.advice.size());

        setOnline(true);
        type(give, R.id.give_advice_lastname, "");
        give.findViewById(R.id.give_advice_share).performClick();
        // Clearing the last name blocks the send with a field error.
        assertNotNull(((EditText) give.findViewById(R.id.give_advice_lastname)).getError());
        type(give, R.id.give_advice_lastname, "Lee");
        give.findViewById(R.id.give_advice_share).performClick();
        assertNotNull(shown(give, "ADVICE_DIALOG"));
        Map<String, String> sent = server.advice.get(0);
        assertEquals("Keep a calm routine.", sent.get("advice"));
        // Choosing to show the full name sends name_last_private "0". With no tips radio checked,
        // subscribe goes as "0".
        assertEquals("0", sent.get("name_last_private"));
        assertEquals("0", sent.get("subscribe"));
        assertEquals("Austin, TX", sent.get("location"));
        // After success the advice body is cleared, and the email is saved to preferences.
        assertEquals("", text(give, R.id.give_advice_body));
        assertEquals("tom@example.com", TestSupport.prefs().getUserInfo().getEmailAddress());

        // "Show only my first name" keeps the last name private.
        type(give, R.id.give_advice_body, "Label the drawers.");
        ((RadioButton) give.findViewById(R.id.give_advice_showname_no)).setChecked(true);
        give.findViewById(R.id.give_advice_share).performClick();
        // The second post is asynchronous, so the test waits until the server has recorded two
        // pieces of advice.
        waitFor(() -> server.advice.size() == 2);
        assertEquals("1", server.advice.get(1).get("name_last_private"));
    }

    /** A failure answers the form's request, and a success a second one, as they come in from the network. */
    private static void answerLate(Fragment form) {
        ((Response.ErrorListener) form).onErrorResponse(new VolleyError("late"));
        // The Find form gets only the error; its office list arrives through onFranchiseResponse
        // instead, which is called directly at the end of the test.
        if (!(form instanceof FindHomeCareFragment)) {
            ApiResponse success = new ApiResponse();
            success.setSuccess(true);
            ((Response.Listener<ApiResponse>) form).onResponse(success);
        }
    }

    @Test
    public void answersThatArriveAfterAFormIsLeftShowOnReturnOrAreDropped() throws Exception {
        Class<?>[] forms = {AskAQuestionActivity.class, GiveAdviceActivity.class, FindHomeCareActivity.class};
        String[][] dialogs = {{"error", "ADVICE_DIALOG"}, {"error", "ADVICE_DIALOG"}, {"searchErrorDialog"}};
        for (int i = 0; i < forms.length; i++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) forms[i]).setup();
            // Each form's fragment sits in single_pane_container and implements the Volley
            // listeners that answerLate calls.
            Fragment form = controller.get().getFragmentManager().findFragmentById(R.id.single_pane_container);
            if (form instanceof FindHomeCareFragment) {
                type(controller.get(), R.id.find_care_location, "Nowhere");
                controller.get().findViewById(R.id.find_care_go).performClick();
            }
            // Home is pressed while the answers are on their way; they are shown when the user comes back.
            controller.pause().saveInstanceState(new Bundle()).stop();
            answerLate(form);
            controller.restart().start().resume();
            // Every queued answer is shown once the form is back: the two forms show both the
            // error and the success dialog, the Find form its search error.
            for (String dialog : dialogs[i]) {
                assertNotNull(shown(controller.get(), dialog));
            }
            // Once the form is gone, its answers are dropped.
            controller.pause().stop().destroy();
            // After destroy, the late answers must be ignored without throwing; the test fails
            // only if one of these calls raises.
            answerLate(form);
            if (form instanceof FindHomeCareFragment) {
                ((FindHomeCareFragment) form).onFranchiseResponse(Collections.emptyList());
            }
        }
    }

    @Test
    public void eachFormShowsItsBannerWhileOffline() throws Exception {
        Class<?>[] forms = {FindHomeCareActivity.class, AskAQuestionActivity.class, GiveAdviceActivity.class};
        int[] banners = {R.string.find_care_connectivity_banner, R.string.ask_question_connectivity_banner,
                R.string.give_advice_connectivity_banner};
        for (int i = 0; i < forms.length; i++) {
            Activity form = open((Class<? extends Activity>) forms[i]);
            TextView banner = form.findViewById(R.id.top_banner);
            // Each form shows its own offline text in the top banner and hides the banner again
            // once the connection returns.
            setOnline(false);
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals(form.getString(banners[i]), banner.getText().toString());
            setOnline(true);
            assertEquals(View.GONE, banner.getVisibility());
        }
    }

    @Test
    public void theAdviceSuccessScreenShowsItsMessage() throws Exception {
        GiveAdviceSuccessActivity success = open(GiveAdviceSuccessActivity.class);
        // The success fragment's whole view is a single TextView holding the message.
        TextView message = (TextView) success.getFragmentManager().findFragmentById(R.id.single_pane_container).getView();
        assertEquals(success.getString(R.string.give_advice_success), message.getText().toString());
    }
}
