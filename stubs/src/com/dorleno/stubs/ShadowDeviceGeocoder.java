package com.dorleno.stubs;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * STAND-IN for the device's geocoding service (Google's, reached through Play services), which
 * can't be had here: a lookup by location answers with the {@link #addresses} a run or test put on
 * the device, nearest first. It takes the place of Robolectric's own ShadowGeocoder, whose answers
 * are set on one Geocoder object, where the app makes a new Geocoder for each lookup. Registered
 * in robolectric.properties.
 */
@Implements(Geocoder.class)
public class ShadowDeviceGeocoder {

    /** The places the service knows, each with its latitude and longitude set. */
    public static final List<Address> addresses = new ArrayList<>();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> nearest = new ArrayList<>(addresses);
        nearest.sort(Comparator.comparingDouble(a -> distance(a, latitude, longitude)));
        return nearest.subList(0, Math.min(maxResults, nearest.size()));
    }

    private static float distance(Address address, double latitude, double longitude) {
        float[] meters = new float[1];
        Location.distanceBetween(address.getLatitude(), address.getLongitude(), latitude, longitude, meters);
        return meters[0];
    }

    @Resetter
    public static void reset() {
        addresses.clear();
    }
}
