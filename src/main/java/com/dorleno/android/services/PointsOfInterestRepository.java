package com.dorleno.android.services;

/** The points of interest of a region; the app's implementation is RiderPointsOfInterestRepository. */
public interface PointsOfInterestRepository {
}
