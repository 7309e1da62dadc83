/*
 * Robolectric tests of the sign-in screens, each starting a stub server with a seed edited by a
 * lambda and launching a screen with the intent the app itself would send. Outcomes are read from
 * the next started intent, the latest dialog, view visibility and the application's user store.
 * The OpenID and SAML tests keep LoginActivity alive through an ActivityController: they take the
 * browser URL it starts, build the redirect the provider would send, pass it through the redirect
 * receiver activity, and hand the resulting completion intent back to the stopped screen with
 * deliver. tearDown closes whatever server a test left open.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorleno.android.oidc.OidcRedirectReceiverActivity;
import com.dorleno.android.saml.SamlRedirectReceiverActivity;
import com.dorleno.common.models.FullUser;
import com.dorleno.stubs.StubServer;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The hard-coded instance, the login options and the OpenID and SAML flows, continue without
 * login, sign-up, password recovery: each screen started as the app starts it, against the stub
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Action of the completion intent the OpenID receiver sends to LoginActivity; tests build
     * intents with it directly to replay a redirect without the receiver.
     */
    private static final String OIDC_RESPONSE = "com.dorleno.android.rider.prod.oidc.HANDLE_AUTHORIZATION_RESPONSE";

    /**
     * Can be null when a test closes its server on purpose to simulate a network failure.
     */
    private StubServer stub;

    @After
    public void tearDown() throws Exception {
        // The null check covers tests that closed the server themselves and cleared the field.
        if (stub != null) {
            stub.close();
        }
    }


    @Test
    public void hardcodedInstanceIsStoredThenLoginOpensWithAutoProvision() throws Exception {
        stub = TestApp.startStub(seed -> { });
        HardcodedInstanceActivity setup = TestApp.launch(HardcodedInstanceActivity.class,
                TestApp.intent(HardcodedInstanceActivity.class));
        // The setup screen fetches the hard-coded instance, stores it, starts login with the
        // auto-provision flag and finishes itself.
        Intent login = TestApp.nextStarted(setup);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra(LoginActivity.EXTRA_AUTO_PROVISION, false));
        assertTrue(setup.isFinishing());
        assertEquals("Dorleno Transit", TestApp.app().userStore.getInstance().get().getDisplayName());
    }

    @Test
    public void hardcodedInstanceShowsDisabledNotFoundAndNetworkErrorsAndRetriesOnRefresh() throws Exception {
        // Marks the first seeded instance disabled; the error text quotes an empty service name.
        stub = TestApp.startStub(seed -> ((ObjectNode) seed.get("instances").get(0)).put("_disabled", true));
        HardcodedInstanceActivity setup = TestApp.launch(HardcodedInstanceActivity.class,
                TestApp.intent(HardcodedInstanceActivity.class));
        assertEquals("Error setting up service \"\". Service has been disabled.", text(setup, R.id.error));
        stub.close();

        // Renaming the seeded instance makes the lookup find nothing; the server is replaced
        // before refresh so the same screen retries against the new seed.
        stub = TestApp.startStub(seed -> ((ObjectNode) seed.get("instances").get(0)).put("name", "other"));
        setup.findViewById(R.id.refresh).performClick();
        TestApp.settle();
        assertEquals("Error setting up service \"\". Service not found.", text(setup, R.id.error));
        stub.close();
        stub = null;

        // With no server running the retry fails at the network level, so only the shared message
        // prefix is checked, and no instance is stored and nothing started.
        setup.findViewById(R.id.refresh).performClick();
        TestApp.settle();
        assertTrue(text(setup, R.id.error).startsWith("Error setting up service \"\". "));
        assertFalse(TestApp.app().userStore.getInstance().isPresent());
        assertEquals(null, TestApp.nextStarted(setup));
    }


    @Test
    public void loginShowsTheInstanceOptionsAndOpensPasswordLoginAndSignup() throws Exception {
        stub = TestApp.startStub(seed -> { });
        HardcodedInstanceActivity setup = TestApp.launch(HardcodedInstanceActivity.class,
                TestApp.intent(HardcodedInstanceActivity.class));
        // Login is launched with exactly the intent the setup screen started.
        LoginActivity login = TestApp.launch(LoginActivity.class, TestApp.nextStarted(setup));
        String shown = TestApp.texts(login.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("Welcome to Dorleno Transit."));
        assertEquals(View.VISIBLE, login.findViewById(R.id.customer_logo).getVisibility());
        // The whole list is compared as one string, so both the set of SSO buttons and their order
        // are fixed: OpenID, SAML, password login, then continue without login.
        assertEquals("[Log in with Google, Log in with Example SAML, Log in with Dorleno, Continue without login]",
                buttonTexts(login).toString());

        button(login, "Log in with Dorleno").performClick();
        assertEquals(DorlenoLoginActivity.class.getName(), TestApp.nextStarted(login).getComponent().getClassName());
        login.findViewById(R.id.signup_button).performClick();
        assertEquals(StartSignupActivity.class.getName(), TestApp.nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void aFailedLoadShowsTheErrorAndOffersRefresh() throws Exception {
        stub = TestApp.startStub(seed -> { });
        // loginIntent stores the instance while the default seed is served; the server is then
        // swapped for a disabled seed so LoginActivity's own load fails.
        Intent intent = loginIntent();
        stub.close();
        stub = TestApp.startStub(seed -> ((ObjectNode) seed.get("instances").get(0)).put("_disabled", true));
        LoginActivity login = TestApp.launch(LoginActivity.class, intent);
        assertEquals("Service has been disabled.", dialogMessage());
        assertEquals(View.GONE, login.findViewById(R.id.login_form).getVisibility());
        // The refresh item is shown only while the load has failed and is hidden again after a
        // successful reload.
        MenuItem refresh = refreshItem(login);
        assertTrue(refresh.isVisible());
        stub.close();

        stub = TestApp.startStub(seed -> { });
        // Calls the handler directly, as a toolbar tap would, against a server now serving the
        // default seed.
        login.onOptionsItemSelected(refresh);
        TestApp.settle();
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_form).getVisibility());
        assertFalse(refreshItem(login).isVisible());
    }

    @Test
    public void openIdLoginSendsAPkceRequestThenExchangesTheCodeOnceForItsState() throws Exception {
        stub = TestApp.startStub(seed -> { });
        // The controller is kept so the screen can later be paused, stopped and handed new
        // intents; setup() runs it through create, start and resume.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, loginIntent()).setup();
        TestApp.settle();
        LoginActivity login = controller.get();

        button(login, "Log in with Google").performClick();
        // The browser intent's data is the provider's authorization URL.
        Uri auth = TestApp.nextStarted(login).getData();
        assertEquals("sso.example.com", auth.getHost());
        assertEquals("S256", auth.getQueryParameter("code_challenge_method"));
        String state = auth.getQueryParameter("state");
        // The code verifier is kept in the activity's state store under the state parameter; s256
        // recomputes the challenge from it to check the PKCE pairing in the URL.
        String verifier = login.oidcStateStore.getState(state).getCodeVerifier();
        assertEquals(s256(verifier), auth.getQueryParameter("code_challenge"));
        // The button stays disabled while a flow is pending and is enabled again after a failure.
        assertFalse(button(login, "Log in with Google").isEnabled());

        // the identity provider's page redirects to the app with a code and the state
        Uri redirect = Uri.parse(auth.getQueryParameter("redirect_uri") + "?code=code-1&state=" + state);
        Intent completion = redirectThrough(OidcRedirectReceiverActivity.class, redirect);
        assertEquals(OIDC_RESPONSE, completion.getAction());
        // The completion comes back to the screen that started the flow, which exchanges the code
        // with the stub and logs the user in.
        deliver(controller, completion);

        assertEquals(LoadingActivity.class.getName(), TestApp.nextStarted(login).getComponent().getClassName());
        assertEquals("sam", TestApp.app().userStore.getAuthenticatedUser().get().getUserName());
        // The state entry is removed after the exchange, so each state can be used once.
        assertEquals(null, login.oidcStateStore.getState(state));
        // Pausing and resuming after success must not show another dialog, which is checked by
        // comparing dialog counts before and after.
        int dialogs = ShadowDialog.getShownDialogs().size();
        controller.pause().resume();
        TestApp.settle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // the same redirect again: its state was used up
        deliver(controller, new Intent(OIDC_RESPONSE).setData(redirect));
        assertEquals("Unrecognized OpenID state.", dialogMessage());
        assertEquals(null, TestApp.nextStarted(login));
        assertTrue(button(login, "Log in with Google").isEnabled());
    }

    @Test
    public void openIdFailuresNoBrowserNonEmployeeAndProviderErrorAreShown() throws Exception {
        // Seeds the first OpenID provider with _userId "nobody", which makes the code exchange end
        // with the employee message below.
        stub = TestApp.startStub(seed -> ((ObjectNode) seed.get("openIdProviders").get(0)).put("_userId", "nobody"));
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, loginIntent()).setup();
        TestApp.settle();
        LoginActivity login = controller.get();

        // With checkActivities on, Robolectric makes startActivity fail when no activity resolves
        // the intent, which stands for a missing browser; it is switched off again so the next
        // click's browser intent is recorded.
        Shadows.shadowOf(TestApp.app()).checkActivities(true);
        button(login, "Log in with Google").performClick();
        assertEquals("No suitable browser detected. Your browser may be disabled under Settings.", dialogMessage());
        assertTrue(button(login, "Log in with Google").isEnabled());
        Shadows.shadowOf(TestApp.app()).checkActivities(false);

        button(login, "Log in with Google").performClick();
        Uri auth = TestApp.nextStarted(login).getData();
        String redirect = auth.getQueryParameter("redirect_uri");
        // Delivered straight to the screen, skipping the receiver, since only the exchange result
        // matters here.
        deliver(controller, new Intent(OIDC_RESPONSE)
                .setData(Uri.parse(redirect + "?code=code-2&state=" + auth.getQueryParameter("state"))));
        assertEquals("You must be an employee to access this application.", dialogMessage());

        // A provider error carries no code or state; its error_description, with "+" decoded as a
        // space, becomes the dialog message.
        deliver(controller, new Intent(OIDC_RESPONSE)
                .setData(Uri.parse(redirect + "?error=access_denied&error_description=Access+denied+by+you.")));
        assertEquals("Access denied by you.", dialogMessage());
        assertFalse(TestApp.app().userStore.getAuthenticatedUser().isPresent());
        assertTrue(button(login, "Log in with Google").isEnabled());
    }

    @Test
    public void samlLoginFollowsTheServersRedirectAndLogsInWithItsToken() throws Exception {
        stub = TestApp.startStub(seed -> { });
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, loginIntent()).setup();
        TestApp.settle();
        LoginActivity login = controller.get();

        button(login, "Log in with Example SAML").performClick();
        // The SAML start needs pending work to run before the browser intent is started.
        TestApp.settle();
        Uri page = TestApp.nextStarted(login).getData();

        // the browser loads the identity provider's page, which ends at the app's callback
        Response response = new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(page.toString()).build()).execute();
        Uri callback = Uri.parse(response.header("Location"));
        response.close();
        // The callback uses the app's custom scheme, which the SAML receiver activity handles.
        assertEquals("com.dorleno.rider.prod.saml", callback.getScheme());
        Intent completion = redirectThrough(SamlRedirectReceiverActivity.class, callback);
        deliver(controller, completion);

        assertEquals(LoadingActivity.class.getName(), TestApp.nextStarted(login).getComponent().getClassName());
        assertEquals("sam", TestApp.app().userStore.getAuthenticatedUser().get().getUserName());

        // the token is spent: the same callback again is refused
        TestApp.app().userStore.logoutUser();
        // The same callback again carries a token already spent, so it is refused with a dialog
        // and nobody is logged in.
        deliver(controller, new Intent(completion.getAction()).setData(callback));
        assertEquals("Unknown or used SAML token.", dialogMessage());
        assertFalse(TestApp.app().userStore.getAuthenticatedUser().isPresent());
    }


    @Test
    public void autoProvisionContinuesWithoutLoginWhenThatIsTheOnlyOption() throws Exception {
        // An empty allowed-methods list and no OpenID or SAML providers leave
        // continue-without-login as the only option.
        stub = TestApp.startStub(seed -> {
            ((ObjectNode) seed.get("instances").get(0)).putArray("userAllowedAuthMethods");
            seed.putArray("openIdProviders");
            seed.putArray("samlProviders");
        });
        LoginActivity login = TestApp.launch(LoginActivity.class, loginIntent());

        // With auto-provision and no other option the screen starts loading at once, with no
        // click.
        assertEquals(LoadingActivity.class.getName(), TestApp.nextStarted(login).getComponent().getClassName());
        FullUser user = TestApp.app().userStore.getAuthenticatedUser().get();
        // The logged-in user is the one kept in the anonymous-user store.
        assertEquals(login.anonUserStore.getAnonUser().get().getUserName(), user.getUserName());
        // The auto-provision extra is removed from the screen's intent once it has been acted on.
        assertFalse(login.getIntent().hasExtra(LoginActivity.EXTRA_AUTO_PROVISION));
        assertEquals(View.GONE, login.findViewById(R.id.login_form).getVisibility());
    }

    @Test
    public void withOtherOptionsAutoProvisionShowsTheFormAndTheButtonContinuesWithoutLogin() throws Exception {
        stub = TestApp.startStub(seed -> { });
        LoginActivity login = TestApp.launch(LoginActivity.class, loginIntent());
        // With other options available nothing starts by itself and the form is shown.
        assertEquals(null, TestApp.nextStarted(login));
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_form).getVisibility());

        button(login, "Continue without login").performClick();
        TestApp.settle();
        assertEquals(LoadingActivity.class.getName(), TestApp.nextStarted(login).getComponent().getClassName());
        // Continuing without login logs in a user whose name starts with "anon-".
        assertTrue(TestApp.app().userStore.getAuthenticatedUser().get().getUserName().startsWith("anon-"));
    }


    @Test
    public void signupSendsTheAddressAndShowsItWasSent() throws Exception {
        stub = TestApp.startStub(seed -> { });
        StartSignupActivity signup = TestApp.launch(StartSignupActivity.class, TestApp.intent(StartSignupActivity.class));
        type(signup, "new@example.com");
        signup.findViewById(R.id.next).performClick();
        TestApp.settle();

        assertEquals(View.VISIBLE, signup.findViewById(R.id.completed_form).getVisibility());
        assertTrue(text(signup, R.id.completed).startsWith("A message has been sent to new@example.com."));
        // The address is saved under LAST_LOGIN_NAME.
        assertEquals("new@example.com", signup.prefs.getString("LAST_LOGIN_NAME", null));
        signup.findViewById(R.id.proceed_to_login_button).performClick();
        // Drains every started intent; comparing as a set ignores order and merges duplicates, so
        // it checks only which screens are started: instance, login and password login.
        java.util.Set<String> backStack = new java.util.HashSet<>();
        for (Intent started = TestApp.nextStarted(signup); started != null; started = TestApp.nextStarted(signup)) {
            backStack.add(started.getComponent().getShortClassName());
        }
        assertEquals(java.util.Set.of(".InstanceActivity", ".LoginActivity", ".DorlenoLoginActivity"), backStack);

        // asked again while the first is unconfirmed: it counts as sent
        StartSignupActivity again = TestApp.launch(StartSignupActivity.class, TestApp.intent(StartSignupActivity.class));
        type(again, "new@example.com");
        again.findViewById(R.id.next).performClick();
        TestApp.settle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.completed_form).getVisibility());
    }

    @Test
    public void signupNeedsAnAddressWithAnAtSign() throws Exception {
        stub = TestApp.startStub(seed -> { });
        StartSignupActivity signup = TestApp.launch(StartSignupActivity.class, TestApp.intent(StartSignupActivity.class));
        // Next is disabled while the address is empty or has no "@"; "a@" is enough to enable it,
        // leaving fuller checks to the server.
        assertFalse(signup.findViewById(R.id.next).isEnabled());
        type(signup, "sam.example.com");
        assertFalse(signup.findViewById(R.id.next).isEnabled());
        type(signup, "a@");
        assertTrue(signup.findViewById(R.id.next).isEnabled());
    }

    @Test
    public void signupRefusalsAreShownOnTheAddressField() throws Exception {
        // Restricts signup for the first instance to the example.com domain.
        stub = TestApp.startStub(seed -> ((ArrayNode) ((ObjectNode) seed.get("instances").get(0))
                .putArray("_signupDomains")).add("example.com"));
        StartSignupActivity signup = TestApp.launch(StartSignupActivity.class, TestApp.intent(StartSignupActivity.class));
        // Each refusal is read from the address field's error; the form stays shown and no address
        // is saved.
        assertEquals("Email address already in use.", signupError(signup, "sam@example.com"));
        // "a@" passes the button's check but the server rejects it.
        assertEquals("Invalid email address.", signupError(signup, "a@"));
        assertEquals("Invalid email domain.", signupError(signup, "someone@elsewhere.org"));
        assertEquals(View.VISIBLE, signup.findViewById(R.id.signup_form).getVisibility());
        assertEquals(null, signup.prefs.getString("LAST_LOGIN_NAME", null));
    }


    @Test
    public void passwordRecoverySendsTheMessageOrShowsItsOneFailure() throws Exception {
        stub = TestApp.startStub(seed -> { });
        ForgotPasswordActivity forgot = TestApp.launch(ForgotPasswordActivity.class,
                TestApp.intent(ForgotPasswordActivity.class));
        assertFalse(forgot.findViewById(R.id.next).isEnabled());
        type(forgot, "nobody@example.com");
        forgot.findViewById(R.id.next).performClick();
        TestApp.settle();
        // An unknown address gets one combined message, and the form stays shown for another try.
        assertEquals("Password recovery not supported, or user not found.", dialogMessage());
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.forgot_password_form).getVisibility());

        type(forgot, "sam@example.com");
        forgot.findViewById(R.id.next).performClick();
        TestApp.settle();
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.completed_form).getVisibility());
        assertTrue(text(forgot, R.id.completed).startsWith("A message has been sent to sam@example.com."));
    }

    // helpers

    /** LoginActivity as the instance screen starts it, with the seeded instance stored. */
    private static Intent loginIntent() throws Exception {
        RiderApplication app = TestApp.app();
        // Fetches the instance synchronously with blockingFirst, so a stub server must already be
        // running.
        app.userStore.setInstance(app.dorlenoService.getInstanceByName("", null).blockingFirst().body());
        return TestApp.intent(LoginActivity.class).putExtra(LoginActivity.EXTRA_AUTO_PROVISION, true);
    }

    /** The login screen, stopped behind the browser, is brought back by the completion intent. */
    private static void deliver(ActivityController<LoginActivity> controller, Intent completion) throws Exception {
        // Pause and stop put the screen behind the browser; the completion is given as a new
        // intent before restart and resume, and settle lets the exchange it triggers finish.
        controller.pause().stop().newIntent(completion).restart().resume();
        TestApp.settle();
    }

    /** The browser's redirect to the app: the receiver sends the completion intent LoginActivity made. */
    private static Intent redirectThrough(Class<? extends Activity> receiver, Uri redirect) {
        // Only created: the receiver forwards the redirect and finishes in onCreate, which the
        // assertions check, and the forwarded intent must carry the same URI.
        Activity activity = Robolectric.buildActivity(receiver,
                new Intent(Intent.ACTION_VIEW, redirect)).create().get();
        assertTrue(activity.isFinishing());
        Intent completion = TestApp.nextStarted(activity);
        assertNotNull(completion);
        assertEquals(redirect, completion.getData());
        return completion;
    }

    /**
     * Computes the S256 PKCE challenge: the SHA-256 digest of the verifier's ASCII bytes,
     * base64url-encoded without padding.
     */
    private static String s256(String verifier) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
    }

    /**
     * Assumes every child of sso_buttons is a Button; any other view fails the cast.
     */
    private static java.util.List<String> buttonTexts(LoginActivity login) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        ViewGroup buttons = login.findViewById(R.id.sso_buttons);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            texts.add(((Button) buttons.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /**
     * Matches the full button text exactly; on a miss the error lists all button texts.
     */
    private static Button button(LoginActivity login, String text) {
        ViewGroup buttons = login.findViewById(R.id.sso_buttons);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            if (button.getText().toString().equals(text)) {
                return button;
            }
        }
        throw new AssertionError("no button " + text + " in " + buttonTexts(login));
    }

    /**
     * The refresh item lives in the toolbar's menu, so it is looked up there.
     */
    private static MenuItem refreshItem(LoginActivity login) {
        return ((androidx.appcompat.widget.Toolbar) login.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_refresh);
    }

    /**
     * Submits the address and returns the field's error text, or null when none is set.
     */
    private static String signupError(StartSignupActivity signup, String email) throws Exception {
        type(signup, email);
        signup.findViewById(R.id.next).performClick();
        TestApp.settle();
        CharSequence error = ((com.google.android.material.textfield.TextInputLayout)
                signup.findViewById(R.id.email_address_layout)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * setText replaces the field's text, so successive calls do not append.
     */
    private static void type(Activity activity, String text) {
        ((TextView) activity.findViewById(R.id.email_address)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fails if no dialog was shown or the latest is not an AlertDialog; the dialog is dismissed
     * after its message is read.
     */
    private static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }
}
