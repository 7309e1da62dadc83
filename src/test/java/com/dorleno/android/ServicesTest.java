/*
 * Checks that Retrofit accepts every method of the three API interfaces when set up with an RxJava
 * 3 call adapter and a Jackson converter.
 */
package com.dorleno.android;

import com.dorleno.android.services.AppStatusService;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.TokenTransitService;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ServicesTest {

    /** Retrofit accepts every method of the API interfaces (verb, path and parameter annotations). */
    @Test
    public void everyApiMethodMapsToAnHttpRequest() {
        // validateEagerly makes create() parse every method at once, so a bad annotation or an
        // unsupported return type throws here and not on the first call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.dorleno.com")
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create())
                .validateEagerly(true)
                .build();
        // No assertions follow because create() throws on any invalid method, and that failure
        // fails the test.
        retrofit.create(DorlenoService.class);
        retrofit.create(AppStatusService.class);
        retrofit.create(TokenTransitService.class);
    }
}
