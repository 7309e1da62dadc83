/*
 * Unit tests for LatLngs covering rounding to decimal places, great-circle distance in metres, and
 * a transform that undoes itself.
 */
package com.dorleno.android;

import static org.junit.Assert.assertEquals;

import com.dorleno.android.utils.LatLngs;
import com.dorleno.common.utils.LatLng;

import org.junit.Test;

public class LatLngsTest {

    @Test
    public void roundKeepsTheGivenDecimalPlacesRoundingHalvesAwayFromZero() {
        // 38.4433015 to 6 places gives 38.443302, and -122.7180955 gives -122.718096, which moves
        // away from zero.
        assertEquals(new LatLng(38.443302, -122.718096), LatLngs.round(new LatLng(38.4433015, -122.7180955), 6));
    }

    @Test
    public void distanceBetweenIsTheGreatCircleDistanceInMetres() {
        // one degree along a meridian, on a sphere of radius 6,371,009 m
        assertEquals(111_195.08, LatLngs.distanceBetween(new LatLng(0, 0), new LatLng(1, 0)), 0.01);
        // Identical points must give exactly 0, with no tolerance.
        assertEquals(0.0, LatLngs.distanceBetween(new LatLng(38.44, -122.71), new LatLng(38.44, -122.71)), 0.0);
    }

    @Test
    public void transformToGoogleAndBackKeepsTheCoordinates() {
        LatLng latLng = new LatLng(40.73061, -73.935242);
        // Applying transform twice must return an equal point.
        assertEquals(latLng, LatLngs.transform(LatLngs.transform(latLng)));
    }
}
