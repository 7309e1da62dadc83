package com.dorleno.android.rider;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dorleno.common.models.FullUser;
import com.dorleno.common.models.Region;
import com.dorleno.stubs.StubServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Optional;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

/** What the app's tests share: the seeded stub server, a logged-in rider, and screens that settle. */
public final class TestApp {

    private TestApp() {
    }

    /** Starts the API stand-in with stubs/seed.json, changed first by the edit. */
    public static StubServer startStub(Consumer<ObjectNode> edit) throws IOException {
        ObjectNode seed = (ObjectNode) new ObjectMapper().readTree(new File("stubs/seed.json"));
        edit.accept(seed);
        return StubServer.start(seed);
    }

    public static RiderApplication app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Puts the seeded instance, user and first region on the device, as after a login and a region choice. */
    public static FullUser logIn(StubServer stub, String userName) throws IOException {
        for (ObjectNode user : stub.get("users")) {
            if (user.path("userName").asText().equals(userName)) {
                return putOnDevice(stub.newToken(user.path("userId").asText()), user, stub.get("regions").get(0));
            }
        }
        throw new IllegalArgumentException("no seeded user " + userName);
    }

    /** Stores the instance, a logged-in user with its bearer token and a region, as the app would. */
    public static FullUser putOnDevice(String token, JsonNode user, JsonNode region) throws IOException {
        RiderApplication app = app();
        ObjectMapper mapper = new RiderModule(app).provideObjectMapper();
        app.userStore.setInstance(app.dorlenoService.getInstanceByName("", null).blockingFirst().body());
        FullUser fullUser = mapper.treeToValue(user, FullUser.class);
        app.userStore.setUserAuthBearerToken(token);
        app.userStore.setAuthenticatedUser(fullUser);
        app.prefsStore.setRegion(Optional.of(mapper.treeToValue(region, Region.class)));
        return fullUser;
    }

    /** Creates, starts and resumes the activity, then lets the app's work settle. */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    public static Intent intent(Class<? extends Activity> cls) {
        return new Intent(app(), cls);
    }

    /** Runs the main looper while the app's background threads answer. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one started, or null. */
    public static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Every text shown under the view, one per line. */
    public static String texts(View view) {
        StringBuilder s = new StringBuilder();
        collect(view, s);
        return s.toString();
    }

    private static void collect(View view, StringBuilder s) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            s.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), s);
            }
        }
    }
}
