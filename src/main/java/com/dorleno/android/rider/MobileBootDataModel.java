/*
 * Singleton per-user cache of boot data, filled from DorlenoService and read either as an
 * Observable or synchronously. getMobileBootData answers from the map when it can. Otherwise it
 * returns the service's Observable, which stores each value it emits. The ride-class and
 * ticket-layer methods build on getMobileBootData, so a cache miss makes them fetch too. The map
 * is guarded by its own lock; context, bus and objectMapper are stored but not read in this class.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.graphics.Bitmap;

import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.utils.BaseUrlInterceptor;
import com.dorleno.android.utils.ForApplication;
import com.dorleno.common.models.MobileBootData;
import com.dorleno.common.models.OnDemandRideClass;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.rxjava3.core.Observable;

/**
 * The boot data of each user, fetched once and then served from memory, and the ticket art that
 * goes with it.
 */
@Singleton
public class MobileBootDataModel {

    private final Context context;
    private final BaseUrlInterceptor baseUrlInterceptor;
    private final DorlenoService dorlenoService;
    private final Picasso picasso;
    private final Bus bus;
    private final ObjectMapper objectMapper;
    /**
     * Keyed by user id and never cleared here, so each entry lives as long as this singleton.
     * Every read and write holds the map's own lock.
     */
    private final Map<UUID, MobileBootData> bootData = new HashMap<>();

    @Inject
    public MobileBootDataModel(@ForApplication Context context,
                               BaseUrlInterceptor baseUrlInterceptor,
                               DorlenoService dorlenoService,
                               Picasso picasso,
                               Bus bus,
                               ObjectMapper objectMapper) {
        this.context = context;
        this.baseUrlInterceptor = baseUrlInterceptor;
        this.dorlenoService = dorlenoService;
        this.picasso = picasso;
        this.bus = bus;
        this.objectMapper = objectMapper;
    }

    /**
     * Check and fetch are not atomic: two callers that miss together both call the service, and
     * the later value overwrites the earlier one. Nothing is cached until the returned Observable
     * is subscribed and emits, so a failed or unsubscribed fetch leaves the map unchanged.
     */
    public Observable<MobileBootData> getMobileBootData(UUID userId) {
        Optional<MobileBootData> cached = getMobileBootDataSynchronous(userId);
        if (cached.isPresent()) {
            return Observable.just(cached.get());
        }
        // doOnNext stores every emission, so if the service emits more than once, the last value
        // wins.
        return dorlenoService.getMobileBootData(userId).doOnNext(data -> {
            synchronized (bootData) {
                bootData.put(userId, data);
            }
        });
    }

    /**
     * A miss gives absent and never starts a fetch.
     */
    public Optional<MobileBootData> getMobileBootDataSynchronous(UUID userId) {
        synchronized (bootData) {
            return Optional.fromNullable(bootData.get(userId));
        }
    }

    public Observable<Optional<OnDemandRideClass>> getOnDemandRideClass(UUID userId) {
        return getMobileBootData(userId).map(MobileBootData::getOnDemandRideClass);
    }

    public Observable<Optional<Bitmap>> getTicketLayerOne(UUID userId, int densityDpi) {
        return getTicketLayer(userId, "ticket_layer_one", densityDpi);
    }

    public Observable<Optional<Bitmap>> getTicketLayerTwo(UUID userId, int densityDpi) {
        return getTicketLayer(userId, "ticket_layer_two", densityDpi);
    }

    /** The customer's ticket art for the user's instance; absent when the server has none. */
    private Observable<Optional<Bitmap>> getTicketLayer(UUID userId, String name, int densityDpi) {
        // The boot data only gates the load; its content is not read. Picasso's blocking get runs
        // on whatever thread delivers the data, so callers must not observe this on the main
        // thread. Example: with densityDpi 480 and layer one, the request path is the base URL
        // followed by /v1/customer_resources/ticket_layer_one?densityDpi=480.
        return getMobileBootData(userId).map(data -> {
            try {
                return Optional.fromNullable(picasso
                        .load(baseUrlInterceptor.getBaseUrl() + "/v1/customer_resources/" + name
                                + "?densityDpi=" + densityDpi)
                        .get());
            } catch (Exception e) {
                // Any failure to load or decode becomes absent, so a missing image never errors
                // the stream; errors from the boot-data fetch still pass through.
                return Optional.<Bitmap>absent();
            }
        });
    }
}
