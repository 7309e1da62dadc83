package com.dorleno.android.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.dorleno.common.utils.LatLng;
import com.dorleno.common.utils.Tuple2;
import com.dorleno.common.utils.Tuple3;
import com.dorleno.common.utils.Tuple4;
import com.dorleno.common.utils.Tuple5;
import com.dorleno.common.utils.Tuple7;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.functions.Function5;
import io.reactivex.rxjava3.functions.Function7;
import kotlin.Pair;
import retrofit2.HttpException;
import retrofit2.Response;

/** Helpers for RxJava: combiners for combineLatest/zip, and mappings of HTTP results. */
public final class RxFunctions {

    private RxFunctions() {
    }

    public static <A, B> BiFunction<A, B, Tuple2<A, B>> combine2() {
        return Tuple2::new;
    }

    public static <A, B, C> Function3<A, B, C, Tuple3<A, B, C>> combine3() {
        return Tuple3::new;
    }

    public static <A, B, C, D> Function4<A, B, C, D, Tuple4<A, B, C, D>> combine4() {
        return Tuple4::new;
    }

    public static <A, B, C, D, E> Function5<A, B, C, D, E, Tuple5<A, B, C, D, E>> combine5() {
        return Tuple5::new;
    }

    public static <A, B, C, D, E, F, G> Function7<A, B, C, D, E, F, G, Tuple7<A, B, C, D, E, F, G>> combine7() {
        return Tuple7::new;
    }

    public static <A, B> BiFunction<A, B, Pair<A, B>> combinePair() {
        return Pair::new;
    }

    /**
     * The latest values of all the observables, in their order, each time any of them emits. An
     * empty list gives one empty list (combineLatest alone would emit nothing).
     */
    public static <T> Observable<List<T>> combine(List<? extends Observable<? extends T>> observables) {
        if (observables.isEmpty()) {
            return Observable.just(ImmutableList.<T>of());
        }
        return Observable.combineLatest(observables, values -> {
            ImmutableList.Builder<T> builder = ImmutableList.builder();
            for (Object value : values) {
                @SuppressWarnings("unchecked") T t = (T) value;
                builder.add(t);
            }
            return builder.build();
        });
    }

    /** Present values for each item; an HTTP 404 becomes one absent value, other errors pass on. */
    public static <T> Observable<Optional<T>> map404ToAbsent(Observable<T> observable) {
        return observable
                .map(Optional::of)
                .onErrorResumeNext(error -> {
                    if (error instanceof HttpException && ((HttpException) error).code() == 404) {
                        return Observable.just(Optional.<T>absent());
                    }
                    return Observable.error(error);
                });
    }

    /** The body of each successful response; an unsuccessful one fails with an HttpException. */
    public static <T> Observable<T> throwFailedResponse(Observable<Response<T>> observable) {
        return observable.flatMap(response -> {
            if (response.isSuccessful()) {
                return Observable.just(response.body());
            }
            return Observable.error(new HttpException(response));
        });
    }

    /**
     * The name of the place at the location: the first address line the platform geocoder finds,
     * else the feature name. Fails with an IOException when there is no geocoder or no address.
     * Blocks while it looks up, so subscribe on a background scheduler.
     */
    public static Observable<String> geocode(Context context, LatLng location) {
        return Observable.fromCallable(() -> {
            if (!Geocoder.isPresent()) {
                throw new IOException("geocoder not available");
            }
            @SuppressWarnings("deprecation")
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLat(), location.getLng(), 1);
            if (addresses != null) {
                for (Address address : addresses) {
                    if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
                        return address.getAddressLine(0);
                    }
                    if (address.getFeatureName() != null) {
                        return address.getFeatureName();
                    }
                }
            }
            throw new IOException("no address found");
        });
    }
}
