package com.dorleno.android.services;

import com.dorleno.common.models.Stop;

import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Observable;

/** The stops of a region. */
public interface StopsRepository {

    /** The region's stops, each stop once. */
    Observable<List<Stop>> getCoalescedStops(UUID regionId);
}
