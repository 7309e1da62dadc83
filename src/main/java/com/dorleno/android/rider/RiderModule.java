/*
 * Builds the app-wide singletons the dependency graph hands out: Android system services, a
 * background thread pool, an event bus, preferences, two JSON mappers, and the HTTP clients for
 * the main API, app status, Token Transit and image loading. The module keeps the RiderApplication
 * it was built with and supplies it as the Context the providers use. Providers depend on each
 * other through their parameters; for example, the main API client reads headers from the
 * UserStore, and the Token Transit client logs in through the main API client. Each HTTP client is
 * an OkHttp interceptor chain that adds headers to outgoing requests and, for some clients, reads
 * session headers from responses.
 */
package com.dorleno.android.rider;

import android.app.AlarmManager;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.guava.GuavaModule;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.google.common.base.Optional;
import com.squareup.otto.Bus;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.rider.models.DenormalizedScheduledStop;
import com.dorleno.android.rider.models.MutableCommutePlan;
import com.dorleno.android.rider.models.TokenTransitCartBuilder;
import com.dorleno.android.rider.repository.RiderPointsOfInterestRepository;
import com.dorleno.android.rider.repository.RiderStopsRepository;
import com.dorleno.android.services.AndroidAnonUserStore;
import com.dorleno.android.services.AndroidFileContext;
import com.dorleno.android.services.AndroidUserStore;
import com.dorleno.android.services.AnonUserStore;
import com.dorleno.android.services.AppStatusService;
import com.dorleno.android.services.PointsOfInterestRepository;
import com.dorleno.android.services.StopsRepository;
import com.dorleno.android.services.TokenTransitService;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.AsyncBus;
import com.dorleno.android.utils.BaseUrlInterceptor;
import com.dorleno.android.utils.ForApplication;
import com.dorleno.common.TokenTransitJacksonModule;
import com.dorleno.common.DorlenoJacksonModule;
import com.dorleno.common.models.Instance;
import com.dorleno.common.models.Stop;
import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction;
import com.dorleno.common.tt.LoginRequest;
import com.dorleno.common.tt.LoginResponse;
import com.dorleno.common.tt.TokenTransitException;

import dagger.Provides;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

@dagger.Module
public class RiderModule {
    private static final String TAG = "BaseModule";

    private final RiderApplication application;

    public RiderModule(RiderApplication application) {
        this.application = application;
    }

    @Provides
    @ForApplication
    @Singleton
    public Context provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    public OidcStateStore providesOidcStateStore() {
        return new OidcStateStore();
    }

    @Provides
    @Singleton
    public ScheduledExecutorService providesScheduledExecutorService() {
        // Five threads. Each thread wraps the pool's own worker runnable, so the background
        // priority set first lasts for the thread's whole life, not just one task.
        return Executors.newScheduledThreadPool(5, new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable r) {
                return new Thread(new Runnable() {
                    @Override
                    public void run() {
                        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                        r.run();
                    }
                });
            }
        });
    }

    @Provides
    @Singleton
    public LocationManager providesLocationManager() {
        // The system-service providers return the platform managers for the application context,
        // and each is cached as a singleton so every injectee shares one instance.
        return (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides
    @Singleton
    public TelephonyManager providesTelephonyManager() {
        return (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Provides
    @Singleton
    public AlarmManager providesAlarmManager() {
        return (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
    }

    @Provides
    @Singleton
    public PowerManager providesPowerManager() {
        return (PowerManager) application.getSystemService(Context.POWER_SERVICE);
    }

    @Provides
    @Singleton
    public BluetoothManager providesBluetoothManager() {
        return (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    @Provides
    @Singleton
    public Bus providesBus() {
        // The bus delivers events on its own HandlerThread's looper. start() must come before
        // getLooper(), which returns null for a thread that has not started.
        HandlerThread handlerThread = new HandlerThread("event-bus");
        handlerThread.start();
        return new AsyncBus(handlerThread.getLooper());
    }

    @Provides
    @Singleton
    public SharedPreferences providePrefs() {
        // Mode 0 is Context.MODE_PRIVATE. Every injected SharedPreferences is this one named file.
        return application.getSharedPreferences("com.dorleno.android.rider", 0);
    }

    @Provides
    @Singleton
    public ObjectMapper provideObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        // nullIsSameAsDefault(true) makes a JSON null for a Kotlin constructor parameter that has
        // a default take that default instead of null.
        objectMapper.registerModule(new KotlinModule.Builder().nullIsSameAsDefault(true).build());
        objectMapper.registerModule(new DorlenoJacksonModule());
        objectMapper.registerModule(new GuavaModule());
        // All auto-detection is set to NONE, so only explicitly annotated fields and accessors are
        // read or written, and a plain getter alone is ignored.
        objectMapper.setVisibility(objectMapper.getVisibilityChecker().with(JsonAutoDetect.Visibility.NONE));
        // The 'Z' is a literal, so the formatter is pinned to UTC to make the suffix true. An
        // instant at noon UTC is written as ...T12:00:00.000Z whatever the device time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        objectMapper.setDateFormat(dateFormat);
        // Unknown JSON properties are skipped instead of failing, so extra server fields do not
        // break parsing. A model with no serializable properties is written as {} instead of
        // throwing.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        return objectMapper;
    }

    @Provides
    @Singleton
    @Named("tokenTransitObjectMapper")
    public ObjectMapper provideTokenTransitObjectMapper() {
        // Separate mapper for Token Transit payloads. It has no DorlenoJacksonModule and no
        // custom date format, so dates use Jackson's defaults. Inject it by its @Named qualifier.
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.registerModule(new GuavaModule());
        objectMapper.registerModule(new KotlinModule.Builder().nullIsSameAsDefault(true).build());
        objectMapper.registerModule(new TokenTransitJacksonModule());
        objectMapper.setVisibility(objectMapper.getVisibilityChecker().with(JsonAutoDetect.Visibility.NONE));
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        return objectMapper;
    }

    @Provides
    @Singleton
    public AnonUserStore providesAnonUserStore(@ForApplication Context context, Bus bus) {
        return new AndroidAnonUserStore(context, bus);
    }

    @Provides
    @Singleton
    public UserStore providesUserStore(@ForApplication Context context, AppStatusService appStatusService, Bus bus) {
        // AndroidUserStore does its file access through AndroidFileContext over the application
        // context, and it also gets the app status client and the event bus.
        return new AndroidUserStore(new AndroidFileContext(context), appStatusService, bus);
    }

    @Provides
    @Singleton
    public RiderAnalytics providesAnalytics(
            @ForApplication Context context,
            DorlenoService dorlenoService,
            UserStore userStore,
            ObjectMapper objectMapper,
            MobileBootDataModel mobileBootDataModel) {
        // Analytics shares the main API client, the user store and the default JSON mapper with
        // the rest of the app.
        return new RiderAnalytics(context, dorlenoService, userStore, objectMapper, mobileBootDataModel);
    }

    @Provides
    @Singleton
    public BaseUrlInterceptor providedBaseUrlInterceptor() {
        // One shared instance. Its base URL seeds the Retrofit of the main API and app status
        // clients, and the same object is the first interceptor on those clients and on the image
        // client.
        return new BaseUrlInterceptor("https://api.dorleno.com");
    }

    @Provides
    @Singleton
    public DorlenoService providesDorlenoService(
            @ForApplication Context context,
            BaseUrlInterceptor baseUrlInterceptor,
            ObjectMapper objectMapper,
            final UserStore userStore) {

        String build;
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // The build string has the form "Android Rider <versionName>/<versionCode>" and is
            // sent as X-Dorleno-Build. The app's own package must always resolve, so a missing
            // entry is treated as fatal.
            build = "Android Rider " + packageInfo.versionName + "/" + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception is turned into an unchecked one so the provider can fail
            // without declaring it.
            throw new IllegalStateException("missing package info");
        }

        // Final copy of the build string, captured by the anonymous interceptor below.
        final String finalBuild = build;
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrlInterceptor.getBaseUrl());
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        // Calls return RxJava 3 types, and bodies go through the default ObjectMapper, so its
        // annotation-only visibility applies to every request and response model.
        retrofitBuilder.addConverterFactory(JacksonConverterFactory.create(objectMapper));

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Connect, read and write are each limited to 10 seconds, unless a request carries
        // X-Timeout, which the interceptor below uses to change the read and write limits.
        okHttpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(10, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(10, TimeUnit.SECONDS);
        // 4 * 1048576 bytes = a 4 MiB HTTP cache in its own subdirectory of the app's cache directory.
        okHttpClientBuilder.cache(new Cache(new File(context.getCacheDir(), "http-api"), 4 * 1048576));
        // Interceptors run in the order they are added: base URL, then headers and session
        // handling, then BASIC logging, then Chucker. The last two therefore see the headers added
        // before them.
        okHttpClientBuilder.addInterceptor(baseUrlInterceptor);
        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder();
                // Instance id and bearer token are read from UserStore on every request, so
                // switching instance or logging in takes effect on the next call without
                // rebuilding the client.
                Optional<Instance> instance = userStore.getInstance();
                if (instance.isPresent()) {
                    requestBuilder.addHeader("X-Instance-Id", String.valueOf(instance.get().getInstanceId()));
                }
                // X-Timeout is a per-request override. It is read from the original request and
                // removed from the copy before sending. For example, X-Timeout: 30 gives that one
                // call 30-second read and write timeouts, while connect stays at 10.
                String timeoutHeader = chain.request().header("X-Timeout");
                requestBuilder.removeHeader("X-Timeout");
                if (timeoutHeader != null) {
                    int timeout = Integer.parseInt(timeoutHeader);
                    chain = chain
                            .withReadTimeout(timeout, TimeUnit.SECONDS)
                            .withWriteTimeout(timeout, TimeUnit.SECONDS);
                }
                Optional<String> token = userStore.getUserAuthBearerToken();
                if (token.isPresent()) {
                    requestBuilder.addHeader("Authorization", "Bearer " + token.get());
                }
                requestBuilder.addHeader("X-Dorleno-Build", finalBuild);
                Response response = chain.proceed(requestBuilder.build());
                // X-Session-Ending is clamped at zero, so "-5" is stored as 0. A non-numeric value
                // is logged and ignored.
                String sessionEnding = response.header("X-Session-Ending");
                if (sessionEnding != null) {
                    try {
                        userStore.setSessionEndingSeconds(Math.max(0, Integer.parseInt(sessionEnding)));
                    } catch (NumberFormatException ex) {
                        Log.d("BaseModule", "unexpected X-Session-Ending header: " + sessionEnding);
                    }
                }
                // The server can rotate the bearer token through X-Token. Storing it means the
                // next request's Authorization header carries the new value.
                String newToken = response.header("X-Token");
                if (newToken != null) {
                    userStore.setUserAuthBearerToken(newToken);
                }
                if (!response.isSuccessful()) {
                    Log.d("BaseModule", "during http request, url="
                            + response.request().url()
                            + ", code="
                            + response.code()
                            + ", message="
                            + response.message());
                }
                // A 401 logs the user out locally, but the response is still returned to the
                // caller. A failure during logout is only logged.
                if (response.code() == 401) {
                    try {
                        Log.d("BaseModule", "got 401, logging out user");
                        userStore.logoutUser();
                    } catch (IOException ex) {
                        Log.e("BaseModule", "while logging out user", ex);
                    }
                }
                return response;
            }
        });
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
        // Chucker records this client's traffic for in-app inspection, with its notification
        // turned off.
        okHttpClientBuilder.addInterceptor(new ChuckerInterceptor.Builder(context)
                .collector(new ChuckerCollector(context, false))
                .build());

        retrofitBuilder.client(okHttpClientBuilder.build());
        Retrofit retrofit = retrofitBuilder.build();
        // Retrofit builds the DorlenoService implementation from the interface's annotations.
        return retrofit.create(DorlenoService.class);
    }

    @Provides
    @Singleton
    public AppStatusService providesAppStatusService(BaseUrlInterceptor baseUrlInterceptor, ObjectMapper objectMapper) {
        String build;
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            build = "Android Rider " + packageInfo.versionName + "/" + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("missing package info");
        }

        final String finalBuild = build;
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrlInterceptor.getBaseUrl());
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(JacksonConverterFactory.create(objectMapper));

        // Unlike the main API client, this one has no HTTP cache, no instance or auth headers, no
        // session or 401 handling and no Chucker. Each request only gets X-Dorleno-Build, and
        // failures are logged.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(10, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(10, TimeUnit.SECONDS);
        okHttpClientBuilder.addInterceptor(baseUrlInterceptor);
        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder();
                requestBuilder.addHeader("X-Dorleno-Build", finalBuild);
                Response response = chain.proceed(requestBuilder.build());
                if (!response.isSuccessful()) {
                    Log.d("BaseModule", "during http request, url="
                            + response.request().url()
                            + ", code="
                            + response.code()
                            + ", message="
                            + response.message());
                }
                return response;
            }
        });
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        okHttpClientBuilder.addInterceptor(loggingInterceptor);

        retrofitBuilder.client(okHttpClientBuilder.build());
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(AppStatusService.class);
    }

    @Provides
    @Singleton
    public TokenTransitService providesTokenTransitService(
            @ForApplication Context context,
            final DorlenoService dorlenoService,
            final UserStore userStore,
            final PreferencesStore prefsStore,
            @Named("tokenTransitObjectMapper") ObjectMapper objectMapper) {

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Fixed host, so the base URL interceptor is not used. Bodies go through the @Named Token
        // Transit mapper.
        retrofitBuilder.baseUrl("https://api.tokentransit.com");
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(JacksonConverterFactory.create(objectMapper));

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(10, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(10, TimeUnit.SECONDS);
        // Token Transit responses get their own 4 MiB cache directory, separate from the main API
        // cache.
        okHttpClientBuilder.cache(new Cache(new File(context.getCacheDir(), "http-token-transit"), 4 * 1048576));

        // The latest Token-Transit-Passes-State value from the server, echoed back on the next
        // request. It lives only in this client's memory, so it is empty after every process
        // start. The AtomicReference lets concurrent calls read and replace it without locking.
        final AtomicReference<String> passesStateRef = new AtomicReference<>();

        // On a 401, drop the stored session and retry once so a new session is obtained
        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // This interceptor was added first, so it wraps the session interceptor below.
                // After a 401 it clears the stored session id, and the retried request passes
                // through the session interceptor again, which then finds no session and logs in
                // afresh. Only one retry is made, and the second response is returned whatever its
                // code.
                Request defaultRequest = chain.request().newBuilder().build();
                Response defaultResponse = chain.proceed(defaultRequest);
                if (!defaultResponse.isSuccessful() && defaultResponse.code() == 401) {
                    // The first response is closed before the second proceed so its connection is
                    // released.
                    defaultResponse.close();
                    Log.d("BaseModule", "retrying token transit request due to 401");
                    userStore.setTokenTransitSessionId(Optional.absent());
                    return chain.proceed(defaultRequest);
                }
                return defaultResponse;
            }
        });
        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder defaultRequestBuilder = chain.request().newBuilder();
                defaultRequestBuilder.addHeader("Token-Transit-Api-Key", "");
                defaultRequestBuilder.addHeader("Token-Transit-Api-Version", "2020-05-21");

                // The session id and user id are read on every request. The user id lookup needs
                // an authenticated user in the store.
                String tokenTransitSessionId = userStore.getTokenTransitSessionId().orNull();
                UUID userId = userStore.getAuthenticatedUser().get().getUserId();
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (tokenTransitSessionId == null) {
                    // The accepted-terms flag is cleared before the login call is made, so a true
                    // value is sent on at most one login request.
                    boolean acceptTOS = prefsStore.getSendAcceptedLatestTokenTransitTerms();
                    if (acceptTOS) {
                        prefsStore.setSendAcceptedLatestTokenTransitTerms(false);
                    }
                    LoginRequest loginRequest = new LoginRequest(
                            acceptTOS,
                            false,
                            androidId,
                            userId,
                            "com.dorleno.rider"
                    );
                    // Login goes through DorlenoService, so it carries that client's auth
                    // headers. Mapping: success gives the session id; a failure with a body gives
                    // TokenTransitException; a failure with a message gives IOException; anything
                    // else gives IOException.
                    Observable<String> tokenTransitSessionIdObservable =
                            dorlenoService
                                    .loginTokenTransit(loginRequest)
                                    .flatMap(new Function<LoginResponse, ObservableSource<? extends String>>() {
                                        @Override
                                        public ObservableSource<? extends String> apply(
                                                LoginResponse loginResponse) {

                                            if (loginResponse.getSuccess() != null) {
                                                return Observable.just(
                                                        loginResponse.getSuccess().getSessionId());
                                            }
                                            if (loginResponse.getFailure() != null) {
                                                if (loginResponse.getFailure().getBody() != null) {
                                                    return Observable.error(new TokenTransitException(
                                                            loginResponse.getFailure().getBody()));
                                                } else if (loginResponse.getFailure().getMessage()
                                                        != null) {
                                                    return Observable.error(new IOException(
                                                            loginResponse
                                                                    .getFailure()
                                                                    .getMessage()));
                                                } else {
                                                    return Observable.error(
                                                            new IOException("Unknown Token Transit error."));
                                                }
                                            }
                                            return Observable.error(new IOException("Missing Success and Failure."));
                                        }
                                    });

                    try {
                        // toFuture().get() blocks this OkHttp thread until the login completes, so
                        // the outgoing request waits for the new session id.
                        tokenTransitSessionId = tokenTransitSessionIdObservable.toFuture().get();
                    } catch (Exception ex) {
                        // ExecutionException layers are unwrapped to reach the real cause. An
                        // IOException, including those built by the mapping above, is rethrown as
                        // is, and anything else is wrapped in a new IOException.
                        Throwable root = ex;
                        while (root instanceof ExecutionException) {
                            root = root.getCause();
                        }
                        if (root instanceof IOException) {
                            throw (IOException) root;
                        }
                        throw new IOException(root);
                    }
                    // Stored so that later requests skip the login until a 401 clears the session
                    // or a response cookie replaces it.
                    userStore.setTokenTransitSessionId(Optional.of(tokenTransitSessionId));
                }
                defaultRequestBuilder.addHeader("Cookie", "user_session_id=" + tokenTransitSessionId);

                String passesState = passesStateRef.get();
                if (passesState != null) {
                    defaultRequestBuilder.addHeader("Token-Transit-Passes-State", passesState);
                }

                Response response = chain.proceed(defaultRequestBuilder.build());
                Cookie latestCookie = null;
                // All Set-Cookie headers are parsed against the request URL. If several set
                // user_session_id, the last one wins and replaces the stored session id.
                for (Cookie cookie : Cookie.parseAll(response.request().url(), response.headers())) {
                    if ("user_session_id".equals(cookie.name())) {
                        latestCookie = cookie;
                    }
                }
                if (latestCookie != null) {
                    Log.d("BaseModule", "updating token transit session id");
                    userStore.setTokenTransitSessionId(Optional.of(latestCookie.value()));
                }
                // Passes state is only replaced when the header is present. A response without it
                // keeps the previous value for the next request.
                String latestPassesState = response.header("Token-Transit-Passes-State");
                if (latestPassesState != null) {
                    passesStateRef.set(latestPassesState);
                }
                if (!response.isSuccessful()) {
                    Log.d("BaseModule", "during http request, url="
                            + response.request().url()
                            + ", code="
                            + response.code()
                            + ", message="
                            + response.message());
                }
                return response;
            }
        });
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        okHttpClientBuilder.addInterceptor(loggingInterceptor);
        // Chucker records the Token Transit traffic for in-app inspection, with its notification
        // turned off.
        okHttpClientBuilder.addInterceptor(new ChuckerInterceptor.Builder(context)
                .collector(new ChuckerCollector(context, false))
                .build());

        retrofitBuilder.client(okHttpClientBuilder.build());

        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(TokenTransitService.class);
    }

    @Provides
    @Singleton
    public Picasso providesPicasso(@ForApplication Context context, BaseUrlInterceptor baseUrlInterceptor,
                                   final UserStore userStore) {
        String build;
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            build = "Android Rider " + packageInfo.versionName + "/" + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("missing package info");
        }
        final String finalBuild = build;

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(10, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(10, TimeUnit.SECONDS);
        // Images get their own 4 MiB cache directory, separate from the API caches.
        okHttpClientBuilder.cache(new Cache(new File(context.getCacheDir(), "http-images"), 4 * 1048576));
        okHttpClientBuilder.addInterceptor(baseUrlInterceptor);
        // Adds the same instance, auth and build headers as the main API client, but reads nothing
        // back from responses, so there is no token rotation, no session-ending update and no 401
        // logout here.
        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder();
                Optional<Instance> instance = userStore.getInstance();
                if (instance.isPresent()) {
                    requestBuilder.addHeader("X-Instance-Id", String.valueOf(instance.get().getInstanceId()));
                }
                Optional<String> token = userStore.getUserAuthBearerToken();
                if (token.isPresent()) {
                    requestBuilder.addHeader("Authorization", "Bearer " + token.get());
                }
                requestBuilder.addHeader("X-Dorleno-Build", finalBuild);
                return chain.proceed(requestBuilder.build());
            }
        });
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);

        OkHttpClient okHttpClient = okHttpClientBuilder.build();

        Picasso.Builder builder = new Picasso.Builder(context);
        // Picasso fetches through this OkHttp client, so image requests carry the headers above
        // and use the image cache.
        builder.downloader(new OkHttp3Downloader(okHttpClient));
        builder.listener(new Picasso.Listener() {
            @Override
            public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                // Failed image loads are logged with the URI's exception.
                Log.e("BaseModule", "while downloading image", e);
            }
        });

        return builder.build();
    }

    @Singleton
    @Provides
    @Named("commutePlanIntentExtraHolder")
    public IntentExtraHolder<MutableCommutePlan> providesCommutePlanIntentExtraHolder() {
        // Each holder is a singleton known by its @Named qualifier. Everything that injects the
        // same name shares one holder and whatever value was put in it.
        return new IntentExtraHolder<>();
    }

    @Singleton
    @Provides
    @Named("stopsIntentExtraHolder")
    public IntentExtraHolder<List<Stop>> providesStopsIntentExtraHolder() {
        return new IntentExtraHolder<>();
    }

    @Singleton
    @Provides
    @Named("scheduledStopIntentExtraHolder")
    public IntentExtraHolder<DenormalizedScheduledStop> providesScheduledStopIntentExtraHolder() {
        return new IntentExtraHolder<>();
    }

    @Singleton
    @Provides
    @Named("locationPickerOnDemandServiceRestrictionsIntentExtraHolder")
    public IntentExtraHolder<List<BundledOnDemandServiceRestriction>> providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolder() {
        // Holds the on-demand service restrictions for the location picker under its own
        // qualifier, separate from the other holders.
        return new IntentExtraHolder<>();
    }

    @Singleton
    @Provides
    @Named("tokenTransitCartHolder")
    public Map<UUID, TokenTransitCartBuilder> providesTokenTransitCartHolder() {
        // One app-wide HashMap from UUID to cart builder. Entries stay until someone removes them.
        return new HashMap<>();
    }

    @Provides
    @Singleton
    public PointsOfInterestRepository providesPointsOfInterestRepository(RiderPointsOfInterestRepository repository) {
        // Binds the interface to the injected Rider implementation, so requests for
        // PointsOfInterestRepository get one cached instance.
        return repository;
    }

    @Provides
    @Singleton
    public StopsRepository providesStopsRepository(RiderStopsRepository repository) {
        // Binds StopsRepository to the injected Rider implementation in the same way.
        return repository;
    }
}
