/*
 * Drives three sign-in paths of the rider app in Robolectric against a stub server started from
 * the seed in each test and closed afterwards. Each test stores or picks an instance, launches a
 * screen, clicks a view and lets background work settle with TestApp.settle. It then reads the
 * next started intent to see where control went, and the application's userStore to see what was
 * saved. The only state the tests share is the stub field. Device state is read back through the
 * userStore and the app's shared preferences.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.dorleno.stubs.StubServer;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 20: the password login, the instance picked from the public list, and the SAML redirect
 * reaching LoginActivity through the package manager, each against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * Set by TestApp.startStub inside each test, so it stays null when a test fails before that
     * call; tearDown checks for this before closing.
     */
    private StubServer stub;

    @After
    public void tearDown() throws Exception {
        if (stub != null) {
            stub.close();
        }
    }

    @Test
    public void passwordLoginFromLoginsButtonReachesLoadingAfterAWrongPassword() throws Exception {
        // The seed is left unchanged, so the stub serves its default instance and users.
        stub = TestApp.startStub(seed -> { });
        storeInstance();
        // commit writes the last login name synchronously before the login screen launches, so the
        // Dorleno form opens prefilled with "sam", as the username assertion below checks.
        TestApp.app().getSharedPreferences("com.dorleno.android.rider", 0).edit().putString("LAST_LOGIN_NAME", "sam").commit();
        LoginActivity login = TestApp.launch(LoginActivity.class, TestApp.intent(LoginActivity.class));
        button(login, "Log in with Dorleno").performClick();
        // nextStarted pops the intent the login screen started on the click; launching that intent
        // builds the real DorlenoLoginActivity instead of only inspecting it.
        DorlenoLoginActivity dorleno = TestApp.launch(DorlenoLoginActivity.class, TestApp.nextStarted(login));
        assertEquals("sam", text(dorleno, R.id.username));

        ((TextView) dorleno.findViewById(R.id.password)).setText("wrong");
        dorleno.findViewById(R.id.login_button).performClick();
        TestApp.settle();
        // The refusal is read from the latest alert dialog, and dialogMessage dismisses it so the
        // second attempt does not see a stale dialog.
        assertEquals("Invalid username or password.", dialogMessage());
        // A refused login starts no activity, so the started-intent queue is empty.
        assertNull(TestApp.nextStarted(dorleno));

        ((TextView) dorleno.findViewById(R.id.password)).setText("transit");
        dorleno.findViewById(R.id.login_button).performClick();
        TestApp.settle();
        // Settling lets the login request finish; only then has the screen started LoadingActivity
        // and filled the user store with the name and a bearer token.
        assertEquals(LoadingActivity.class.getName(), TestApp.nextStarted(dorleno).getComponent().getClassName());
        assertEquals("sam", TestApp.app().userStore.getAuthenticatedUser().get().getUserName());
        assertTrue(TestApp.app().userStore.getUserAuthBearerToken().isPresent());

        // The LoadingActivity intent was already popped above, so the next started intent is the
        // one this click produces.
        dorleno.findViewById(R.id.forgot_password_button).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), TestApp.nextStarted(dorleno).getComponent().getClassName());
    }

    @Test
    public void anInstancePickedFromThePublicListIsStoredAndLoginOpens() throws Exception {
        // Appends a second instance, "north", to the seed's instances array, with every feature
        // flag off, only username-and-password login and the Rider public app. The picker then
        // lists it after the seed's own instance.
        stub = TestApp.startStub(seed -> ((ArrayNode) seed.get("instances")).addObject()
                .put("instanceId", 3).put("name", "north").put("displayName", "North Transit")
                .put("allowSelfSignup", false).put("isFlexEnabled", false).put("isReservationsEnabled", false)
                .put("isVouchersEnabled", false).put("gtfsSourcesEnabled", false)
                .<ObjectNode>set("userAllowedAuthMethods", seed.arrayNode().add("UsernamePassword"))
                .set("_publicApps", seed.arrayNode().add("Rider")));
        InstanceActivity instance = TestApp.launch(InstanceActivity.class, TestApp.intent(InstanceActivity.class));
        instance.findViewById(R.id.public_button).performClick();
        InstancePickerActivity picker = TestApp.launch(InstancePickerActivity.class, TestApp.nextStarted(instance));

        RecyclerView list = picker.findViewById(R.id.list);
        // TestApp.texts ends every shown text with a newline, so the two rows give exactly this
        // string, with the seeded instance first.
        assertEquals("Dorleno Transit\nNorth Transit\n", TestApp.texts(list));
        // Child 1 is the added instance; the click must store it as the instance, start
        // LoginActivity and finish the picker.
        list.getChildAt(1).performClick();
        assertEquals("north", TestApp.app().userStore.getInstance().get().getName());
        assertEquals(LoginActivity.class.getName(), TestApp.nextStarted(picker).getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aSamlRedirectReachesLoginActivityThroughTheManifest() throws Exception {
        stub = TestApp.startStub(seed -> { });
        storeInstance();
        LoginActivity login = TestApp.launch(LoginActivity.class, TestApp.intent(LoginActivity.class));
        // The label comes from the SSO buttons built for the stored instance; a label with no
        // match fails inside button().
        button(login, "Log in with Example SAML").performClick();
        TestApp.settle();
        // Only checks that the click started something (the browser leg); its target is not
        // examined.
        assertNotNull(TestApp.nextStarted(login));

        // the browser's redirect and then the completion are both resolved by the package manager
        Uri callback = Uri.parse("com.dorleno.rider.prod.saml:/saml_callback?token=saml-token-for-sam");
        // The ACTION_VIEW intent carries no component, so the package manager resolves the
        // callback scheme to whatever activity declares it.
        ActivityScenario.launch(new Intent(Intent.ACTION_VIEW, callback));
        // The callback's handler starts a completion intent; its null component shows it is
        // implicit as well and must be resolved the same way, not addressed to a class.
        Intent completion = Shadows.shadowOf(TestApp.app()).getNextStartedActivity();
        assertNull(completion.getComponent());
        // try-with-resources closes the scenario; settling inside it lets the token exchange
        // finish before the started LoadingActivity is checked.
        try (ActivityScenario<LoginActivity> completed = ActivityScenario.launch(completion)) {
            TestApp.settle();
            completed.onActivity(activity -> assertEquals(LoadingActivity.class.getName(),
                    TestApp.nextStarted(activity).getComponent().getClassName()));
        }
        // The token in the callback URI has to map to the seeded user "sam" for this to hold.
        assertEquals("sam", TestApp.app().userStore.getAuthenticatedUser().get().getUserName());
    }

    /**
     * Fetches the instance through the app's own service with an empty name and null second
     * argument, blocks for the first response and stores its body, the same step
     * TestApp.putOnDevice takes before a login.
     */
    private static void storeInstance() throws Exception {
        RiderApplication app = TestApp.app();
        app.userStore.setInstance(app.dorlenoService.getInstanceByName("", null).blockingFirst().body());
    }

    /**
     * Searches only the direct children of sso_buttons for an exact label match; every child is
     * cast to Button, and no match fails the test with an AssertionError naming the label.
     */
    private static Button button(LoginActivity login, String text) {
        ViewGroup buttons = login.findViewById(R.id.sso_buttons);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            if (button.getText().toString().equals(text)) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the message of the most recently shown dialog and dismisses it, failing when no
     * dialog was shown; the dialog must be an AppCompat AlertDialog for the cast.
     */
    private static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }
}
