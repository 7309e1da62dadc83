/*
 * Keeps the rider's settings in one SharedPreferences. Objects such as the region, trip planner
 * preferences, recent plan locations and shared routes settings pass through the private read and
 * write pair as JSON strings. Flags and the terms acceptance time use native boolean and long
 * entries. Each write uses apply(), so the in-memory value changes at once and the disk write
 * follows in the background. Nothing is cached, so every getter reads and parses again.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.dorleno.android.rider.models.BikeSystemPreferences;
import com.dorleno.android.rider.models.ParkingFilter;
import com.dorleno.android.rider.models.SharedRoutesSettings;
import com.dorleno.android.rider.models.TripPlannerPreferences;
import com.dorleno.android.utils.ForApplication;
import com.dorleno.common.models.Region;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.utils.TimeZones;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The rider's settings on this device, kept in the app's shared preferences as JSON written with
 * the app's ObjectMapper. A value that can't be read back counts as absent.
 */
@Singleton
public class PreferencesStore {

    /**
     * Log tag for the error that read writes when a stored value fails to parse.
     */
    private static final String TAG = "PreferencesStore";
    /**
     * Storage keys. Renaming one leaves values saved under the old name behind, and the getter
     * then returns its default.
     */
    private static final String REGION = "region";
    private static final String TRIP_PLANNER_PREFERENCES = "trip_planner_preferences";
    private static final String TRAFFIC_LAYER_ENABLED = "traffic_layer_enabled";
    private static final String RECENT_PLAN_LOCATIONS = "recent_plan_locations";
    private static final String SEND_ACCEPTED_LATEST_TOKEN_TRANSIT_TERMS = "send_accepted_latest_token_transit_terms";
    private static final String TOKEN_TRANSIT_TERMS_ACCEPTED = "token_transit_terms_accepted";
    private static final String SHARED_ROUTES_SETTINGS = "shared_routes_settings";

    private final Context context;
    private final SharedPreferences prefs;
    /**
     * Its settings decide the stored JSON format. A change that stops older strings from parsing
     * makes those settings read as absent.
     */
    private final ObjectMapper objectMapper;

    @Inject
    public PreferencesStore(@ForApplication Context context, SharedPreferences prefs, ObjectMapper objectMapper) {
        this.context = context;
        this.prefs = prefs;
        this.objectMapper = objectMapper;
    }

    public Optional<Region> getRegion() {
        return read(REGION, new TypeReference<Region>() {});
    }

    public void setRegion(Optional<Region> region) {
        write(REGION, region.orNull());
    }

    /**
     * Absent when no region is stored or it can't be parsed. A stored region must carry an id,
     * since Optional.of throws NullPointerException on null.
     */
    public Optional<UUID> getRegionId() {
        Optional<Region> region = getRegion();
        return region.isPresent() ? Optional.of(region.get().getRegionId()) : Optional.<UUID>absent();
    }

    public TimeZone getRegionOrDefaultTimeZone() {
        Optional<Region> region = getRegion();
        return region.isPresent() ? TimeZones.getTimeZoneForRegion(region.get()) : TimeZone.getDefault();
    }

    public Optional<TripPlannerPreferences> getTripPlannerPreferences() {
        return read(TRIP_PLANNER_PREFERENCES, new TypeReference<TripPlannerPreferences>() {});
    }

    public void setTripPlannerPreferences(TripPlannerPreferences tripPlannerPreferences) {
        write(TRIP_PLANNER_PREFERENCES, tripPlannerPreferences);
    }

    public boolean getTrafficLayerEnabled() {
        return prefs.getBoolean(TRAFFIC_LAYER_ENABLED, false);
    }

    public void setTrafficLayerEnabled(boolean enabled) {
        prefs.edit().putBoolean(TRAFFIC_LAYER_ENABLED, enabled).apply();
    }

    /**
     * The fallback is an immutable list, so a caller that adds to the result must copy it first.
     */
    public List<PlanLocation> getRecentPlanLocations() {
        return read(RECENT_PLAN_LOCATIONS, new TypeReference<List<PlanLocation>>() {}).or(ImmutableList.<PlanLocation>of());
    }

    public void setRecentPlanLocations(List<PlanLocation> planLocations) {
        write(RECENT_PLAN_LOCATIONS, planLocations);
    }

    /**
     * Built new on each call rather than read from prefs, so changes to the returned object are
     * not kept.
     */
    public BikeSystemPreferences getBikePrefs() {
        return new BikeSystemPreferences();
    }

    public ParkingFilter getParkingFilter() {
        return new ParkingFilter();
    }

    /** Where the identity provider sends the browser back to after an OpenID login. */
    public Uri getOidcRedirectUri() {
        // For a package named com.example.app this yields com.example.app.oidc:/oauth2redirect. It
        // depends only on the package name.
        return Uri.parse(context.getPackageName() + ".oidc:/oauth2redirect");
    }

    public boolean getSendAcceptedLatestTokenTransitTerms() {
        return prefs.getBoolean(SEND_ACCEPTED_LATEST_TOKEN_TRANSIT_TERMS, false);
    }

    public void setSendAcceptedLatestTokenTransitTerms(boolean send) {
        prefs.edit().putBoolean(SEND_ACCEPTED_LATEST_TOKEN_TRANSIT_TERMS, send).apply();
    }

    public Optional<Date> getTokenTransitTermsAccepted() {
        // -1 marks a never-set value. Any negative stored time also reads as absent, while 0 (the
        // epoch) reads as present.
        long time = prefs.getLong(TOKEN_TRANSIT_TERMS_ACCEPTED, -1);
        return time < 0 ? Optional.<Date>absent() : Optional.of(new Date(time));
    }

    public void setTokenTransitTermsAccepted(Optional<Date> accepted) {
        if (accepted.isPresent()) {
            prefs.edit().putLong(TOKEN_TRANSIT_TERMS_ACCEPTED, accepted.get().getTime()).apply();
        } else {
            prefs.edit().remove(TOKEN_TRANSIT_TERMS_ACCEPTED).apply();
        }
    }

    public SharedRoutesSettings getSharedRoutesSettings() {
        // With nothing readable stored, the settings start from an empty map.
        return read(SHARED_ROUTES_SETTINGS, new TypeReference<SharedRoutesSettings>() {}).or(new SharedRoutesSettings(ImmutableMap.of()));
    }

    public void setSharedRoutesSettings(SharedRoutesSettings sharedRoutesSettings) {
        write(SHARED_ROUTES_SETTINGS, sharedRoutesSettings);
    }

    /**
     * Returns absent when the key is missing, when the JSON is the literal null, or when parsing
     * fails. A failing string stays stored, so it is logged again on every read until it is
     * overwritten.
     */
    private <T> Optional<T> read(String key, TypeReference<T> type) {
        String json = prefs.getString(key, null);
        if (json == null) {
            return Optional.absent();
        }
        try {
            return Optional.fromNullable(objectMapper.readValue(json, type));
        } catch (IOException e) {
            Log.e(TAG, "unreadable preference " + key, e);
            return Optional.absent();
        }
    }

    /**
     * A null value deletes the key, which is how the Optional setters clear a setting. A
     * serialization failure becomes an unchecked IllegalStateException and leaves the old value in
     * place.
     */
    private void write(String key, Object value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
            return;
        }
        try {
            prefs.edit().putString(key, objectMapper.writeValueAsString(value)).apply();
        } catch (IOException e) {
            throw new IllegalStateException("can't write preference " + key, e);
        }
    }
}
