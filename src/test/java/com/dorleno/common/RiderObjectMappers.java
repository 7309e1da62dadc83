package com.dorleno.common;

import com.dorleno.android.rider.RiderModule;
import com.fasterxml.jackson.databind.ObjectMapper;

/** The two ObjectMappers the app's RiderModule provides, for tests of the common JSON forms. */
final class RiderObjectMappers {

    private RiderObjectMappers() {
    }

    static ObjectMapper dorleno() {
        return new RiderModule(null).provideObjectMapper();
    }

    static ObjectMapper tokenTransit() {
        return new RiderModule(null).provideTokenTransitObjectMapper();
    }
}
