package com.ixvatec.alzheimersassistantandroid.tracking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;

import com.google.gson.Gson;
import com.ixvatec.alzheimersassistantandroid.TestSupport;
import com.ixvatec.alzheimersassistantandroid.activity.tips.TipsActivity;
import com.ixvatec.alzheimersassistantandroid.helpers.Installation;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager;
import com.ixvatec.alzheimersassistantandroid.storage.model.Category;
import com.ixvatec.alzheimersassistantandroid.storage.model.UserInfo;
import com.pelreza.android.voodoo.util.navigation.AppNavigator;
import com.pelreza.android.voodoo.util.serialization.ByteArraySerializer;
import com.pelreza.android.voodoo.util.serialization.FlexJsonSerializer;
import com.pelreza.android.voodoo.util.serialization.GsonSerializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The tracking and voodoo libraries, and the preferences the app keeps. */
@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {

    @Test
    public void analyticsFiresTheTrackerOfEachManagerThatHasOne() {
        List<String> fired = new ArrayList<>();
        TrackingManager first = new TrackingManager();
        first.registerTracker("open", () -> fired.add("first"));
        TrackingManager second = new TrackingManager();
        second.registerTracker("close", () -> fired.add("second"));
        TrackingManager third = new TrackingManager();
        third.registerTracker("open", () -> fired.add("third"));
        AnalyticsManager analytics = new AnalyticsManager(first, second);
        analytics.registerTrackingManager(third);

        analytics.executTracker("open");

        assertEquals(List.of("first", "third"), fired);
    }

    @Test
    public void navigatorPutsEachExtraThroughTheOverloadItsTypeNeeds() {
        Category category = new Category();
        category.setTitle("Communication");
        new AppNavigator(RuntimeEnvironment.getApplication()).navigateToActivity(TipsActivity.class,
                new AppNavigator.ExtraKeyValuePair("category", category),
                new AppNavigator.ExtraKeyValuePair("rect", new Rect(1, 2, 3, 4)),
                new AppNavigator.ExtraKeyValuePair("letter", 'x'),
                new AppNavigator.ExtraKeyValuePair("name", "Ann"));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TipsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Communication", ((Category) started.getSerializableExtra("category")).getTitle());
        assertEquals(new Rect(1, 2, 3, 4), started.getParcelableExtra("rect"));
        assertEquals('x', started.getCharExtra("letter", ' '));
        assertEquals("Ann", started.getStringExtra("name"));
    }

    @Test
    public void serializersGiveBackWhatTheyWereGiven() throws Exception {
        UserInfo info = new UserInfo("Ann", "Lee", "Omaha, NE", "ann@example.com");
        GsonSerializer<UserInfo> gson = new GsonSerializer<>(new Gson(), UserInfo.class);
        assertEquals("Lee", gson.deserialize(gson.serialize(info)).getLastName());
        FlexJsonSerializer<UserInfo> flex = new FlexJsonSerializer<>(new JSONSerializer(), new JSONDeserializer<UserInfo>(), UserInfo.class);
        assertEquals("Omaha, NE", flex.deserialize(flex.serialize(info)).getCityState());
        ByteArraySerializer<UserInfo> bytes = new ByteArraySerializer<>();
        assertEquals("ann@example.com", bytes.deserialize(bytes.serialize(info)).getEmailAddress());
    }

    @Test
    public void preferencesKeepUserInfoAndOneInstallationId() {
        SharedPrefsManager prefs = TestSupport.prefs();
        assertEquals(null, prefs.getUserInfo().getFirstName());
        prefs.setUserInfo(new UserInfo("Ann", "Lee", "Omaha, NE", "ann@example.com"));
        assertEquals("ann@example.com", TestSupport.prefs().getUserInfo().getEmailAddress());

        String id = Installation.id(RuntimeEnvironment.getApplication());
        assertNotNull(id);
        assertEquals(id, TestSupport.prefs().getUUID());
        assertEquals(id, Installation.id(RuntimeEnvironment.getApplication()));
    }
}
