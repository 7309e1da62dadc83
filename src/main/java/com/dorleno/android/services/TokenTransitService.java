package com.dorleno.android.services;

import com.dorleno.common.tt.TokenTransitPass;
import com.dorleno.common.tt.TokenTransitPasses;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The passes of the signed-in user at Token Transit, https://api.tokentransit.com (a Retrofit
 * interface; RiderModule adds the session cookie, logging in through DorlenoService first).
 */
public interface TokenTransitService {

    @GET("v1/passes")
    Observable<TokenTransitPasses> getPasses();

    @GET("v1/agencies/{agencyId}/passes/{passId}")
    Observable<TokenTransitPass> getPass(@Path("agencyId") String agencyId, @Path("passId") String passId);

    /** Activates the pass; the answer lists all the user's passes. */
    @POST("v1/passes/{passId}/activate")
    Observable<TokenTransitPasses> activatePass(@Path("passId") String passId);
}
