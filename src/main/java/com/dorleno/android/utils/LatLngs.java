package com.dorleno.android.utils;

import android.location.Location;

import com.google.maps.android.SphericalUtil;
import com.dorleno.common.utils.LatLng;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Conversions between the app's {@link LatLng}, Google Maps' LatLng and Android's Location. */
public final class LatLngs {

    private LatLngs() {
    }

    public static LatLng transform(com.google.android.gms.maps.model.LatLng latLng) {
        return new LatLng(latLng.latitude, latLng.longitude);
    }

    public static com.google.android.gms.maps.model.LatLng transform(LatLng latLng) {
        return new com.google.android.gms.maps.model.LatLng(latLng.getLat(), latLng.getLng());
    }

    public static LatLng transform(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /** Rounds both coordinates to the given number of decimal places, halves away from zero. */
    public static LatLng round(LatLng latLng, int digits) {
        return new LatLng(round(latLng.getLat(), digits), round(latLng.getLng(), digits));
    }

    /** The great-circle distance in metres. */
    public static float distanceBetween(LatLng a, LatLng b) {
        return (float) SphericalUtil.computeDistanceBetween(transform(a), transform(b));
    }

    private static double round(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).doubleValue();
    }
}
