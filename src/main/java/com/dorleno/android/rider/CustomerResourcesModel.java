/*
 * Loads per-instance branding for the login screen: the logo as a bitmap through Picasso and the
 * welcome text from DorlenoService. Welcome texts are cached in a map keyed by instance id,
 * guarded by this object's lock because the lookup, clearCache and the doOnNext write can run on
 * different threads. clearCache empties the map, so the next getWelcomeText fetches again.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.graphics.Bitmap;

import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.utils.BaseUrlInterceptor;
import com.dorleno.android.utils.ForApplication;
import com.google.common.base.Optional;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.rxjava3.core.Observable;

/** The customer's login logo and welcome text of an instance, kept until clearCache(). */
@Singleton
public class CustomerResourcesModel {

    private final Context context;
    private final BaseUrlInterceptor baseUrlInterceptor;
    private final DorlenoService dorlenoService;
    private final Picasso picasso;
    private final Bus bus;
    /**
     * Welcome text per instance id. An empty string is cached too, so an instance with no text
     * isn't fetched again.
     */
    private final Map<Integer, String> welcomeTexts = new HashMap<>();

    @Inject
    public CustomerResourcesModel(@ForApplication Context context,
                                  BaseUrlInterceptor baseUrlInterceptor,
                                  DorlenoService dorlenoService,
                                  Picasso picasso,
                                  Bus bus) {
        this.context = context;
        this.baseUrlInterceptor = baseUrlInterceptor;
        this.dorlenoService = dorlenoService;
        this.picasso = picasso;
        this.bus = bus;
    }

    public synchronized void clearCache() {
        welcomeTexts.clear();
    }

    /** The logo, or absent when the instance has none or it can't be loaded. */
    public Observable<Optional<Bitmap>> getLoginLogo(int instanceId, int densityDpi) {
        // fromCallable defers Picasso's blocking get() until subscription, so the subscriber's
        // scheduler decides which thread does the download.
        return Observable.fromCallable(() -> {
            try {
                return Optional.fromNullable(picasso
                        .load(baseUrlInterceptor.getBaseUrl() + "/v1/customer_resources/login_logo?instanceId="
                                + instanceId + "&densityDpi=" + densityDpi)
                        .get());
            } catch (Exception e) {
                // Any failure, whether network, decoding or Picasso's own checks, becomes absent
                // rather than an error signal.
                return Optional.<Bitmap>absent();
            }
        });
    }

    /** The welcome text, empty when the instance has none. */
    public Observable<String> getWelcomeText(int instanceId) {
        // The lock covers only the lookup and the network call runs outside it. Two calls made
        // before the first result arrives both fetch, and the later put wins.
        synchronized (this) {
            String cached = welcomeTexts.get(instanceId);
            if (cached != null) {
                return Observable.just(cached);
            }
        }
        return dorlenoService.getCustomerResources()
                .map(resources -> resources.getWelcomeText().or(""))
                .doOnNext(text -> {
                    synchronized (this) {
                        welcomeTexts.put(instanceId, text);
                    }
                });
    }
}
