/*
 * Runs the rider sign-in screen. It loads the current instance with its OpenID and SAML providers,
 * public app types, logo and welcome text into a LoginModel, then builds one button for each
 * available way to sign in. The OpenID and SAML flows leave for the browser and come back as a
 * completion intent, which onNewIntent stores and which onResume or the refresh callback handles
 * once, using a marker extra. The OpenID, SAML and anonymous login paths share loginSubscription
 * and progressDialog. On success each of these paths stores the authenticated user and starts
 * LoadingActivity.
 */
package com.dorleno.android.rider;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.dorleno.android.oidc.CodeVerifiers;
import com.dorleno.android.oidc.OidcAuthorizationException;
import com.dorleno.android.oidc.OidcAuthorizationRequest;
import com.dorleno.android.oidc.OidcAuthorizationResponse;
import com.dorleno.android.oidc.OidcAuthorizationService;
import com.dorleno.android.rider.databinding.ActivityLoginBinding;
import com.dorleno.android.rider.models.LoginModel;
import com.dorleno.android.saml.SamlAuthorizationException;
import com.dorleno.android.saml.SamlAuthorizationRequest;
import com.dorleno.android.saml.SamlAuthorizationResponse;
import com.dorleno.android.saml.SamlAuthorizationService;
import com.dorleno.android.services.AnonUserStore;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.RxFunctions;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.AnonUser;
import com.dorleno.common.models.AppType;
import com.dorleno.common.models.AuthInfo;
import com.dorleno.common.models.AuthMethod;
import com.dorleno.common.models.Instance;
import com.dorleno.common.models.LoginButtonType;
import com.dorleno.common.models.OpenIdCode;
import com.dorleno.common.models.OpenIdProvider;
import com.dorleno.common.models.SamlProvider;
import com.dorleno.common.models.SamlRedirect;
import com.dorleno.common.models.SamlToken;
import com.dorleno.common.models.UsernamePassword;
import com.dorleno.common.utils.Tuple5;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginActivity extends AppCompatActivity {

    /**
     * Holds a fully qualified activity class name. getSupportParentActivityIntent reads it only
     * when the manifest declares no parent.
     */
    public static final String EXTRA_PARENT_CLASS_NAME = "EXTRA_PARENT_CLASS_NAME";

    // when set, automatically continue as an anonymous user if that is the only option
    public static final String EXTRA_AUTO_PROVISION = "AUTO_PROVISION";

    /**
     * Tag used for the android.util.Log calls in this activity.
     */
    private static final String TAG = "LoginActivity";
    /**
     * Marker extra put on an authorization-response intent before it is handled, so a later
     * onResume or refresh callback does not send the same code or token to the server again.
     */
    private static final String EXTRA_USED_INTENT = "USED_INTENT";

    /**
     * The injected fields are filled by the inject call in onCreate, so they must not be used
     * before that call runs.
     */
    @Inject protected ObjectMapper objectMapper;
    @Inject protected Navigation navigation;
    @Inject protected SharedPreferences prefs;
    @Inject protected PreferencesStore prefsStore;
    @Inject protected DorlenoService dorlenoService;
    @Inject protected UserStore userStore;
    @Inject protected AnonUserStore anonUserStore;
    @Inject protected OidcStateStore oidcStateStore;
    @Inject protected CustomerResourcesModel customerResourcesModel;

    /**
     * Created in onCreate. Every later view access goes through this binding except the toolbar
     * and app bar lookups.
     */
    private ActivityLoginBinding viewBinding;
    /**
     * At most one dialog is shown at a time: each path dismisses the old dialog and nulls the
     * field before creating a new one.
     */
    private ProgressDialog progressDialog;
    /**
     * Mirrors the buttons that draw adds to the sso container, so each login path can disable and
     * re-enable all of them together.
     */
    private List<Button> ssoButtons = Lists.newArrayList();

    /**
     * Stays null until the first refresh succeeds. onResume uses null to decide to load, and draw
     * and the options menu use it to decide what to show.
     */
    private LoginModel loginModel;
    /**
     * Set while a refresh is running, so draw shows the progress bar instead of the form.
     */
    private boolean loading = false;
    /**
     * Stays true until the first refresh finishes, whether it succeeds or fails. Together with a
     * null loginModel it decides whether the refresh menu item is offered.
     */
    private boolean firstLoad = true;
    /**
     * Both subscriptions start as already-disposed disposables, so the first dispose call in
     * refresh or onPause does nothing instead of failing on null.
     */
    private Disposable refreshSubscription = Disposable.disposed();
    private Disposable loginSubscription = Disposable.disposed();

    /**
     * Created in onCreate and disposed in onDestroy. They launch the browser request and deliver
     * the result through the pending intent they are given.
     */
    private OidcAuthorizationService oidcAuthService;
    private SamlAuthorizationService samlAuthService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RiderApplication) getApplication()).getRiderComponent().inject(this);

        AppCompatActivityExtKt.enableEdgeToEdgeRider(this, StatusBarMode.USE_THEME_ATTRIBUTE);

        setTitle(getString(R.string.title_activity_login));
        viewBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(getSupportParentActivityIntent() != null);
        toolbar.setNavigationContentDescription("Back");

        oidcAuthService = new OidcAuthorizationService(this);
        samlAuthService = new SamlAuthorizationService(this);

        viewBinding.signupButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent i = new Intent(LoginActivity.this, StartSignupActivity.class);
                startActivity(i);
            }
        });

        // Applies the window insets that the edge-to-edge setup above needs, to the app bar and to
        // the scroll content.
        View appBarLayout = findViewById(R.id.app_bar_layout);
        ViewExtKt.applyAppBarInsets(appBarLayout);
        ViewExtKt.applyScrollContentInsets(viewBinding.scrollContent, true);

        // Every section starts hidden. draw reveals them once the loading state and the model are
        // known.
        viewBinding.loginForm.setVisibility(View.GONE);
        viewBinding.customerLogo.setVisibility(View.GONE);
        viewBinding.poweredByDorlenoLogo.setVisibility(View.GONE);
        viewBinding.welcomeText.setVisibility(View.GONE);
        viewBinding.ssoButtons.setVisibility(View.GONE);
        viewBinding.signupPanel.setVisibility(View.GONE);
        viewBinding.noAuthMethods.setVisibility(View.GONE);
        viewBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        // Without a stored instance there is nothing to sign in to, so control passes to the
        // activities Navigation gives and this one finishes. super.onStart still runs because the
        // framework requires it.
        Instance instance = userStore.getInstance().orNull();
        if (instance == null) {
            Timber.d("missing instance");
            startActivities(navigation.getNext());
            finish();
        }

        super.onStart();

        //noinspection ConstantConditions
        if (isFinishing())
            return;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first resume only starts loading. The refresh success callback then handles any
        // pending authorization response, because the buttons it needs to re-enable exist only
        // after draw.
        if (loginModel == null) {
            refresh();
            return;
        }

        // Authorization responses arrive with CLEAR_TOP and SINGLE_TOP, so onNewIntent replaces
        // the intent. The used marker is set before handling, so resuming again after a dialog or
        // after coming back from LoadingActivity skips the handler.
        if (
            getIntent() != null &&
            getIntent().getAction() != null &&
            getIntent().getAction().equals("com.dorleno.android.rider.prod.oidc.HANDLE_AUTHORIZATION_RESPONSE") &&
            !getIntent().hasExtra(EXTRA_USED_INTENT)
        ) {
            getIntent().putExtra(EXTRA_USED_INTENT, true);
            handleOidcAuthorizationResponse(getIntent());
        } else if (
            getIntent() != null &&
            getIntent().getAction() != null &&
            getIntent().getAction().equals("com.dorleno.android.rider.prod.saml.HANDLE_AUTHORIZATION_RESPONSE") &&
            !getIntent().hasExtra(EXTRA_USED_INTENT)
        ) {
            getIntent().putExtra(EXTRA_USED_INTENT, true);
            handleSamlAuthorizationResponse(getIntent());
        } else
            draw();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // In-flight work is cancelled on pause. If a refresh is cut off, loginModel stays null and
        // the next onResume starts a new one, so loading is reset here to keep the spinner from
        // staying up.
        loading = false;
        refreshSubscription.dispose();
        loginSubscription.dispose();

        // The dialog is dismissed here so it is not left attached to a paused window.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        oidcAuthService.dispose();
        samlAuthService.dispose();
    }

    @Override
    public Intent getSupportParentActivityIntent() {
        // The manifest parent wins. Only when there is none is the extra tried. An unknown class
        // name leaves the result null, which also hides the Up arrow in onCreate.
        Intent parentIntent = super.getSupportParentActivityIntent();

        if (parentIntent == null) {
            Intent intent = getIntent();
            String parentClassName = intent.getStringExtra(EXTRA_PARENT_CLASS_NAME);
            if (parentClassName != null) {
                try {
                    parentIntent = new Intent(this, Class.forName(parentClassName));
                } catch (ClassNotFoundException e) {
                    // Just return null
                }
            }
        }

        return parentIntent;
    }

    private void refresh() {
        // Any earlier refresh is dropped first so two results cannot race. loading is set and
        // drawn before the request so the spinner shows at once.
        refreshSubscription.dispose();
        loading = true;
        draw();
        // The cache is cleared so that the logo and welcome text are fetched again rather than
        // reused from a previous load.
        customerResourcesModel.clearCache();
        // Fetches the instance by the name stored in userStore. get() assumes an instance is
        // present, which onStart checks. throwFailedResponse turns a failed response into an error
        // on the stream.
        refreshSubscription = RxFunctions
            .throwFailedResponse(dorlenoService.getInstanceByName(userStore.getInstance().get().getName(), null))
            .flatMap(new Function<Instance, Observable<LoginModel>>() {
                @Override
                public Observable<LoginModel> apply(final Instance instance) {
                    // combineLatest emits only after all five sources have emitted at least once,
                    // and again whenever any source emits. combine5 packs the latest values into a
                    // Tuple5 whose A to E follow the order of the sources.
                    return Observable.combineLatest(
                        dorlenoService.getOpenIdProviders(),
                        dorlenoService.getSamlProviders(false),
                        dorlenoService.getPublicApps(),
                        customerResourcesModel.getLoginLogo(instance.getInstanceId(), getResources().getDisplayMetrics().densityDpi),
                        customerResourcesModel.getWelcomeText(instance.getInstanceId()),
                        RxFunctions.combine5()
                    ).map(new Function<Tuple5<List<OpenIdProvider>, List<SamlProvider>, List<AppType>, Optional<Bitmap>, String>, LoginModel>() {
                        @Override
                        public LoginModel apply(Tuple5<List<OpenIdProvider>, List<SamlProvider>, List<AppType>, Optional<Bitmap>, String> t) {
                            return new LoginModel(
                                instance,
                                t.getA(),
                                t.getB(),
                                t.getC(),
                                t.getD(),
                                t.getE()
                            );
                        }
                    });
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<LoginModel>() {
                @Override
                public void accept(LoginModel loginModel) {
                    try {
                        // Keeps the refreshed instance in the store. In RxJava 3, an exception
                        // thrown inside this onNext consumer disposes the stream and is passed to
                        // the error consumer below, so a failed save shows "Error Retrieving
                        // Instance".
                        LoginActivity.this.userStore.setInstance(loginModel.getInstance());
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    LoginActivity.this.loading = false;
                    // Clearing firstLoad with a loaded model keeps the refresh menu item hidden.
                    firstLoad = false;
                    LoginActivity.this.loginModel = loginModel;
                    LoginActivity.this.draw();
                    // Same one-time check as in onResume. It covers the case where the browser
                    // result came back before the first model finished loading, since that
                    // onResume returned early.
                    if (
                        LoginActivity.this.getIntent() != null &&
                        LoginActivity.this.getIntent().getAction() != null &&
                        LoginActivity.this.getIntent().getAction().equals("com.dorleno.android.rider.prod.oidc.HANDLE_AUTHORIZATION_RESPONSE") &&
                        !LoginActivity.this.getIntent().hasExtra(EXTRA_USED_INTENT)
                    ) {
                        LoginActivity.this.getIntent().putExtra(EXTRA_USED_INTENT, true);
                        LoginActivity.this.handleOidcAuthorizationResponse(LoginActivity.this.getIntent());
                    }
                    if (
                        LoginActivity.this.getIntent() != null &&
                        LoginActivity.this.getIntent().getAction() != null &&
                        LoginActivity.this.getIntent().getAction().equals("com.dorleno.android.rider.prod.saml.HANDLE_AUTHORIZATION_RESPONSE") &&
                        !LoginActivity.this.getIntent().hasExtra(EXTRA_USED_INTENT)
                    ) {
                        LoginActivity.this.getIntent().putExtra(EXTRA_USED_INTENT, true);
                        LoginActivity.this.handleSamlAuthorizationResponse(LoginActivity.this.getIntent());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    Log.d(TAG, "error retrieving instance", throwable);
                    // The message is the parsed RPC error when one can be read. Otherwise it is
                    // the localized message, and if that is null, toString.
                    showError("Error Retrieving Instance", Utils.parseRpcError(objectMapper, throwable).or(MoreObjects.firstNonNull(throwable.getLocalizedMessage(), throwable.toString())));
                    LoginActivity.this.loading = false;
                    // With firstLoad false and loginModel still null, onCreateOptionsMenu shows
                    // the refresh item as a way to retry.
                    firstLoad = false;
                    LoginActivity.this.draw();
                }
            });
    }

    private void draw() {
        // Converts dp to pixels, rounding to the nearest pixel. For example, at density 1.33 the
        // margin is (int)(10.64 + 0.5) = 11 and the width is (int)(383.04 + 0.5) = 383.
        float d = getResources().getDisplayMetrics().density;
        final int buttonMargin = (int)(8 * d + 0.5f);
        int buttonWidth = (int)(288 * d + 0.5f);

        if (loading) {
            viewBinding.progressBar.setVisibility(View.VISIBLE);
            viewBinding.loginForm.setVisibility(View.GONE);
        } else {
            viewBinding.progressBar.setVisibility(View.GONE);
            if (loginModel != null) {
                if (loginModel.getCustomerLogo().isPresent()) {
                    viewBinding.customerLogo.setImageBitmap(loginModel.getCustomerLogo().get());
                    viewBinding.customerLogo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.customerLogo.setVisibility(View.GONE);
                }

                if (!loginModel.getWelcomeText().trim().isEmpty()) {
                    viewBinding.welcomeText.setText(loginModel.getWelcomeText().trim());
                    viewBinding.welcomeText.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.welcomeText.setVisibility(View.GONE);
                }

                // The buttons are rebuilt from scratch on every draw. Clearing both the container
                // and the list avoids duplicates and keeps the list matching the views.
                viewBinding.ssoButtons.removeAllViews();
                ssoButtons.clear();

                for (final OpenIdProvider provider : loginModel.getOpenIdProviders()) {
                    Button button;
                    // Google-type providers get their own theme, background and fixed label. Every
                    // other provider gets a Material button labelled with its name.
                    if (provider.getLoginButtonType() == LoginButtonType.GOOGLE) {
                        button = new Button(new ContextThemeWrapper(this, R.style.GoogleButton));
                        button.setBackground(ContextCompat.getDrawable(this, R.drawable.google_button_bg_drawable_state));
                        button.setText("Log in with Google");
                    } else {
                        button = new com.google.android.material.button.MaterialButton(this);
                        button.setText("Log in with " + provider.getName());
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Only the first child gets no top margin, so there is exactly one gap between
                    // buttons. The order is OpenID, then SAML, then password, then continue
                    // without login.
                    params.setMargins(0, viewBinding.ssoButtons.getChildCount() == 0 ? 0 : buttonMargin, 0, 0);
                    button.setLayoutParams(params);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            doOidcLogin(provider);
                        }
                    });
                    ssoButtons.add(button);
                    viewBinding.ssoButtons.addView(button);
                }

                // Each SAML provider gets a button that starts the two-step flow in doSamlLogin.
                for (final SamlProvider provider : loginModel.getSamlProviders()) {
                    Button button;
                    button = new com.google.android.material.button.MaterialButton(this);
                    button.setText("Log in with " + provider.getName());
                    button.setContentDescription(button.getText());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, viewBinding.ssoButtons.getChildCount() == 0 ? 0 : buttonMargin, 0, 0);
                    button.setLayoutParams(params);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            doSamlLogin(provider);
                        }
                    });
                    ssoButtons.add(button);
                    viewBinding.ssoButtons.addView(button);
                }

                // Password login is handled in a separate activity, so this button only opens it.
                if (loginModel.getInstance().getUserAllowedAuthMethods().contains(AuthMethod.USERNAME_PASSWORD)) {
                    com.google.android.material.button.MaterialButton button = new com.google.android.material.button.MaterialButton(this);
                    button.setText(R.string.log_in_with_dorleno);
                    button.setContentDescription(button.getText());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, viewBinding.ssoButtons.getChildCount() == 0 ? 0 : buttonMargin, 0, 0);
                    button.setLayoutParams(params);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            Intent i = new Intent(LoginActivity.this, DorlenoLoginActivity.class);
                            startActivity(i);
                        }
                    });
                    ssoButtons.add(button);
                    viewBinding.ssoButtons.addView(button);
                }

                // The instance allows anonymous use of the rider app, so a button to continue
                // without an account is offered.
                if (loginModel.getPublicApps().contains(AppType.RIDER)) {
                    com.google.android.material.button.MaterialButton button = new com.google.android.material.button.MaterialButton(this);
                    button.setText("Continue without login");
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, viewBinding.ssoButtons.getChildCount() == 0 ? 0 : buttonMargin, 0, 0);
                    button.setLayoutParams(params);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            doContinueWithoutLogin();
                        }
                    });
                    ssoButtons.add(button);
                    viewBinding.ssoButtons.addView(button);
                }

                // The signup button is re-enabled here because the login paths disable it. The
                // signup panel's visibility follows the instance's self-signup setting.
                viewBinding.signupButton.setEnabled(true);
                viewBinding.ssoButtons.setVisibility(ssoButtons.isEmpty() ? View.GONE : View.VISIBLE);
                viewBinding.signupPanel.setVisibility(loginModel.getInstance().getAllowSelfSignup() ? View.VISIBLE : View.GONE);
                // The "no auth methods" notice shows exactly when no button was built.
                viewBinding.noAuthMethods.setVisibility(ssoButtons.isEmpty() ? View.VISIBLE : View.GONE);

                // Auto-provisioning happens only when anonymous access is the sole option: no
                // password, no FB connect, no OpenID or SAML providers, and rider listed as
                // public. The extra is removed first, because the anonymous error path calls draw
                // again and would otherwise retry in a loop.
                if (
                    getIntent().getBooleanExtra(EXTRA_AUTO_PROVISION, false) &&
                    !loginModel.getInstance().getUserAllowedAuthMethods().contains(AuthMethod.USERNAME_PASSWORD) &&
                    !loginModel.getInstance().getUserAllowedAuthMethods().contains(AuthMethod.FB_CONNECT) &&
                    loginModel.getOpenIdProviders().isEmpty() &&
                    loginModel.getSamlProviders().isEmpty() &&
                    loginModel.getPublicApps().contains(AppType.RIDER)
                ) {
                    getIntent().removeExtra(EXTRA_AUTO_PROVISION);
                    doContinueWithoutLogin();
                } else {
                    // The form is revealed only when the screen is not moving straight on to
                    // anonymous setup.
                    viewBinding.loginForm.setVisibility(View.VISIBLE);
                }
            } else {
                viewBinding.loginForm.setVisibility(View.GONE);
            }

            // The powered-by logo is hidden in every non-loading state.
            viewBinding.poweredByDorlenoLogo.setVisibility(View.GONE);
        }

        // Makes onCreateOptionsMenu run again, so the refresh item follows the current firstLoad
        // and loginModel values.
        invalidateOptionsMenu();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that onResume checks the authorization response instead of
        // the original launch intent.
        setIntent(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.login, menu);

        // The refresh fallback is offered only after a load has finished without producing a
        // model.
        if (!firstLoad && loginModel == null) {
            // offer fallback
            menu.findItem(R.id.action_refresh).setVisible(true);
        } else {
            menu.findItem(R.id.action_refresh).setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up simply finishes this activity, which returns to whatever is beneath it rather than
        // building the parent intent.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_refresh) {
            refresh();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    // open id support

    private void doOidcLogin(OpenIdProvider provider) {
        // Every button stays disabled while the browser flow runs. It is re-enabled by the
        // response handler or by the launch failure below.
        for (Button button : ssoButtons) {
            button.setEnabled(false);
        }

        viewBinding.signupButton.setEnabled(false);

        // Holds a state value and a code verifier tied to this provider. It is stored so that the
        // response handler can match the returned state and get the verifier back for the token
        // exchange.
        OidcState state = OidcState.create(provider.getOpenIdProviderId());

        oidcStateStore.storeState(state);

        // Builds an authorization-code request with PKCE. The S256 challenge is derived from the
        // stored verifier, and the verifier itself is sent to the server only in the later code
        // exchange.
        Uri.Builder builder = Uri.parse(provider.getAuthUrl()).buildUpon();
        builder.appendQueryParameter("client_id", provider.getClientId());
        builder.appendQueryParameter("redirect_uri", prefsStore.getOidcRedirectUri().toString());
        builder.appendQueryParameter("response_type", "code");
        builder.appendQueryParameter("state", state.getState());
        builder.appendQueryParameter("scope", "openid profile email");
        builder.appendQueryParameter("code_challenge", CodeVerifiers.deriveCodeVerifierChallenge(state.getCodeVerifier()));
        builder.appendQueryParameter("code_challenge_method", "S256");

        OidcAuthorizationRequest authRequest = new OidcAuthorizationRequest(builder.build().toString());
        // The action matches the one onResume checks. setPackage keeps delivery inside this app,
        // and CLEAR_TOP with SINGLE_TOP brings back the existing instance through onNewIntent.
        Intent completionIntent = new Intent("com.dorleno.android.rider.prod.oidc.HANDLE_AUTHORIZATION_RESPONSE");
        completionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        completionIntent.setPackage(getPackageName());

        try {
            // The redirect URL's hash serves as the request code. Android 12 and later require an
            // explicit mutability flag; FLAG_MUTABLE lets the sender add extras to the intent when
            // it fires.
            oidcAuthService.performAuthorizationRequest(authRequest, PendingIntent.getActivity(
                this,
                authRequest.getRedirectUrl().hashCode(),
                completionIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0
            ));
        } catch (ActivityNotFoundException e) {
            Log.d(TAG, "could not start oidc auth request", e);

            showError("Error Logging In", "No suitable browser detected. Your browser may be disabled under Settings.");

            for (Button button : ssoButtons) {
                button.setEnabled(true);
            }

            viewBinding.signupButton.setEnabled(true);
        }
    }

    private void handleOidcAuthorizationResponse(Intent intent) {
        // Each fromIntent returns an Optional. When both a response and an exception are present,
        // the response is handled.
        OidcAuthorizationResponse authResponse = OidcAuthorizationResponse.fromIntent(intent).orNull();
        OidcAuthorizationException exception = OidcAuthorizationException.fromIntent(intent).orNull();

        if (authResponse != null) {
            // A response is accepted only if its state matches a stored one. The matched state is
            // removed right away, so the same response cannot be exchanged twice.
            OidcState storedState = authResponse.getState() != null ? oidcStateStore.getState(authResponse.getState()) : null;
            if (storedState == null) {
                Log.d(TAG, "unrecognized oidc state");

                for (Button button : ssoButtons) {
                    button.setEnabled(true);
                }

                viewBinding.signupButton.setEnabled(true);

                showError("Error Logging In", "Unrecognized OpenID state.");
                return;
            } else {
                oidcStateStore.removeState(storedState.getState());
            }

            // Any earlier login stream is dropped so that only this exchange can update the
            // screen.
            if (loginSubscription != null) {
                loginSubscription.dispose();
                loginSubscription = null;
            }

            for (Button button : ssoButtons) {
                button.setEnabled(false);
            }

            viewBinding.signupButton.setEnabled(false);

            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            // The dialog cannot be cancelled, so it blocks interaction until one of the two
            // consumers below dismisses it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Logging in...");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.show();

            // The exchange carries the provider id and verifier from the stored state, and the
            // same redirect URI the request used.
            OpenIdCode code = new OpenIdCode(
                storedState.getProviderId(),
                authResponse.getCode(),
                storedState.getCodeVerifier(),
                prefsStore.getOidcRedirectUri().toString()
            );

            loginSubscription = dorlenoService
                .login(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AuthInfo>() {
                    @Override
                    public void accept(AuthInfo authInfo) {
                        // The user is stored before LoadingActivity starts. This activity is not
                        // finished, so the dialog and buttons are reset in case the user comes
                        // back to it.
                        try {
                            userStore.setAuthenticatedUser(authInfo.getUser());
                            Intent i = new Intent(LoginActivity.this, LoadingActivity.class);
                            startActivity(i);
                        } catch (IOException e) {
                            Log.d(TAG, "error recording login", e);
                            showError("Error Recording Login", e.getLocalizedMessage());
                        }

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }

                        for (Button button : ssoButtons) {
                            button.setEnabled(true);
                        }

                        viewBinding.signupButton.setEnabled(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.d(TAG, "error logging in", throwable);

                        // Default message, kept unless the error body identifies a known case.
                        String error = "Unkown reason.";

                        // Only an HTTP error whose body is JSON containing a NotEmployee key gets
                        // the specific message. Other bodies, and bodies that fail to parse, keep
                        // the default.
                        if (throwable instanceof retrofit2.HttpException) {
                            retrofit2.HttpException httpException = (retrofit2.HttpException) throwable;
                            okhttp3.MediaType contentType = httpException.response().errorBody().contentType();
                            if (contentType != null && "application".equalsIgnoreCase(contentType.type()) && "json".equalsIgnoreCase(contentType.subtype())) {
                                try {
                                    Map<String, ?> values = objectMapper.readValue(httpException.response().errorBody().charStream(), new TypeReference<Map<String, ?>>() {});
                                    if (values.containsKey("NotEmployee")) {
                                        error = "You must be an employee to access this application.";
                                    }
                                } catch (IOException e) {
                                    Log.e(TAG, "could not parse json response", e);
                                }
                            }
                        }

                        showError("Error Logging In", error);

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }

                        for (Button button : ssoButtons) {
                            button.setEnabled(true);
                        }

                        viewBinding.signupButton.setEnabled(true);
                    }
                });
        } else if (exception != null) {
            // The browser step reported an error, so the buttons are restored and its message is
            // shown.
            Log.d(TAG, "error handling oidc authorization response", exception);

            for (Button button : ssoButtons) {
                button.setEnabled(true);
            }

            viewBinding.signupButton.setEnabled(true);

            showError("Error Logging In", exception.getLocalizedMessage());
        } else {
            // Neither a response nor an error was in the intent, so the buttons are restored and a
            // generic message is shown.
            Log.d(TAG, "error handling oidc authorization response, no response or error");

            for (Button button : ssoButtons) {
                button.setEnabled(true);
            }

            viewBinding.signupButton.setEnabled(true);

            showError("Error Logging In", "Unknown reason.");
        }
    }

    // saml support

    private void doSamlLogin(final SamlProvider provider) {
        // SAML takes two steps. First the server supplies a redirect URL for this provider and the
        // app's callback URI, and only then does the browser open. The dialog covers only the
        // first step.
        if (loginSubscription != null) {
            loginSubscription.dispose();
            loginSubscription = null;
        }

        for (Button button : ssoButtons) {
            button.setEnabled(false);
        }

        viewBinding.signupButton.setEnabled(false);

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Logging in...");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();

        loginSubscription = dorlenoService
            .getSamlRedirect(provider.getSamlProviderId(), "com.dorleno.rider.prod.saml:/saml_callback")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<SamlRedirect>() {
            @Override
            public void accept(SamlRedirect samlRedirect) {
                // The pending intent is built the same way as for OpenID, with the redirect URL's
                // hash as the request code and the SAML action that onResume checks.
                SamlAuthorizationRequest authRequest = new SamlAuthorizationRequest(samlRedirect.getRedirectUrl());
                Intent completionIntent = new Intent("com.dorleno.android.rider.prod.saml.HANDLE_AUTHORIZATION_RESPONSE");
                completionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                completionIntent.setPackage(getPackageName());
                samlAuthService.performAuthorizationRequest(authRequest, PendingIntent.getActivity(
                    LoginActivity.this,
                    samlRedirect.getRedirectUrl().hashCode(),
                    completionIntent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0
                ));
                // The dialog goes away once the browser is launched. The buttons stay disabled
                // until the response handler or an error re-enables them.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Log.d(TAG, "error logging in", throwable);

                // The redirect could not be fetched, so the error is shown, the buttons are
                // re-enabled and the dialog is closed.
                showError("Error Logging In", Utils.parseRpcError(objectMapper, throwable).or(MoreObjects.firstNonNull(throwable.getLocalizedMessage(), throwable.toString())));

                for (Button button : ssoButtons) {
                    button.setEnabled(true);
                }

                viewBinding.signupButton.setEnabled(true);

                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        });
    }

    private void handleSamlAuthorizationResponse(Intent intent) {
        // Unlike the OpenID flow, there is no stored state to match here. The token from the
        // response is sent to the server as it is.
        SamlAuthorizationResponse authResponse = SamlAuthorizationResponse.fromIntent(intent).orNull();
        SamlAuthorizationException exception = SamlAuthorizationException.fromIntent(intent).orNull();

        if (authResponse != null) {
            // Any earlier login stream is dropped before the token exchange starts.
            if (loginSubscription != null) {
                loginSubscription.dispose();
                loginSubscription = null;
            }

            for (Button button : ssoButtons) {
                button.setEnabled(false);
            }

            viewBinding.signupButton.setEnabled(false);

            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Logging in...");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.show();

            SamlToken token = new SamlToken(authResponse.getToken());

            loginSubscription = dorlenoService
                .login(token, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AuthInfo>() {
                    @Override
                    public void accept(AuthInfo authInfo) {
                        try {
                            // Same success handling as the OpenID exchange: store the user, open
                            // LoadingActivity, then reset the dialog and buttons.
                            userStore.setAuthenticatedUser(authInfo.getUser());
                            Intent i = new Intent(LoginActivity.this, LoadingActivity.class);
                            startActivity(i);
                        } catch (IOException e) {
                            Log.d(TAG, "error recording login", e);
                            showError("Error Recording Login", e.getLocalizedMessage());
                        }

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }

                        for (Button button : ssoButtons) {
                            button.setEnabled(true);
                        }

                        viewBinding.signupButton.setEnabled(true);
                    }
                }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    Log.d(TAG, "error logging in", throwable);

                    // Failure of the token exchange uses the same fallback message chain as
                    // refresh.
                    showError("Error Logging In", Utils.parseRpcError(objectMapper, throwable).or(MoreObjects.firstNonNull(throwable.getLocalizedMessage(), throwable.toString())));

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }

                    for (Button button : ssoButtons) {
                        button.setEnabled(true);
                    }

                    viewBinding.signupButton.setEnabled(true);
                }
            });
        } else if (exception != null) {
            Log.d(TAG, "error handling saml authorization response", exception);

            for (Button button : ssoButtons) {
                button.setEnabled(true);
            }

            viewBinding.signupButton.setEnabled(true);

            // The SAML error's own error text is shown as the message.
            showError("Error Logging In", exception.getError());
        } else {
            Log.d(TAG, "error handling saml authorization response");

            for (Button button : ssoButtons) {
                button.setEnabled(true);
            }

            viewBinding.signupButton.setEnabled(true);

            // Neither a response nor an error was found, so a generic message is shown.
            showError("Error Logging In", "Unknown error.");
        }
    }

    // continue without login support

    private void doContinueWithoutLogin() {
        // Creates an anonymous user on the server, saves its credentials locally, and then logs in
        // with them, all in one chained stream.
        if (loginSubscription != null) {
            loginSubscription.dispose();
            loginSubscription = null;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // The dialog says "Configuring..." because an account is being created, not entered.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Configuring...");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();

        loginSubscription = dorlenoService
            .createAnonUser()
            .flatMap(new Function<AnonUser, Observable<AuthInfo>>() {
                @Override
                public Observable<AuthInfo> apply(AnonUser anonUser) {
                    try {
                        // Credentials are saved before the login call, so they are kept even if
                        // that call fails. An IOException here is rethrown and arrives at the
                        // error consumer.
                        anonUserStore.setAnonUser(anonUser);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }

                    return dorlenoService.loginAnon(new UsernamePassword(anonUser.getUserName(), anonUser.getPassword()));
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<AuthInfo>() {
                @Override
                public void accept(AuthInfo authInfo) {
                    try {
                        // On success the user is stored and LoadingActivity starts. The dialog is
                        // left for onPause to dismiss.
                        userStore.setAuthenticatedUser(authInfo.getUser());
                        Intent i = new Intent(LoginActivity.this, LoadingActivity.class);
                        startActivity(i);
                    } catch (IOException e) {
                        Log.d(TAG, "error recording login", e);
                        showError("Error Provisioning User", e.getLocalizedMessage());
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        // On failure draw restores the form. The auto-provision extra was already
                        // removed, so this draw does not start another attempt.
                        LoginActivity.this.draw();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    Log.d(TAG, "error provisioning user", throwable);
                    showError("Error Provisioning User", Utils.parseRpcError(objectMapper, throwable).or(MoreObjects.firstNonNull(throwable.getLocalizedMessage(), throwable.toString())));
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    // Same restoration as above, after showing the parsed server error or the
                    // exception's message.
                    LoginActivity.this.draw();
                }
            });
    }

    // utils

    private void showError(String title, String message) {
        // Every error dialog in this activity goes through this shared helper with a title and a
        // message.
        AppCompatActivityExtKt.showError(this, title, message);
    }
}
