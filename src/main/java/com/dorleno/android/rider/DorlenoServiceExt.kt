/*
 * Extension functions on DorlenoService that load a reservation plan along with the rides, route
 * services, routes, stops, parking lots, vehicles and payment method it refers to; pair that
 * bundle with a computed future start date; and turn preboard HTTP responses into success or
 * failure values. The plan stream is cached, so one request feeds both the dependent lookups and
 * the final combine. Every lookup is merged with combineLatest, so nothing is emitted until each
 * source has emitted at least once.
 */
package com.dorleno.android.rider

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.common.base.Optional
import com.dorleno.android.services.DorlenoService
import com.dorleno.android.utils.RxFunctions
import com.dorleno.common.models.CalculateFutureStartDateRequest
import com.dorleno.common.models.CalculateFutureStartDateResponse
import com.dorleno.common.models.Namespace
import com.dorleno.common.models.RideId
import com.dorleno.common.models.Route
import com.dorleno.common.models.RouteService
import com.dorleno.common.models.ScheduledRide
import com.dorleno.common.models.Stop
import com.dorleno.common.models.User
import com.dorleno.common.models.UserVehicle
import com.dorleno.common.parking.ParkingLot
import com.dorleno.common.payments.ReservationPreboardFailure
import com.dorleno.common.payments.ReservationPreboardResponse
import com.dorleno.common.payments.ReservationPreboardSuccess
import com.dorleno.common.payments.SavedPaymentMethod
import com.dorleno.common.reservations.BundledReservationPlan
import com.dorleno.common.reservations.FixedRouteReservationTemplate
import com.dorleno.common.reservations.ParkingReservationTemplate
import com.dorleno.common.reservations.ReservationFailureReason
import com.dorleno.common.reservations.ReservationPlanRequest
import com.dorleno.common.utils.LocalDate
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers.io
import kotlin.Pair
import retrofit2.HttpException
import java.util.UUID

fun DorlenoService.getBundledReservationPlan(
    user: User,
    planId: UUID,
    date: LocalDate
): Observable<BundledReservationPlan> {
    // Cached because it is subscribed twice, once by the flatMap below and once by the final
    // combineLatest; without cache each subscription would request the plan again.
    val planObs = getReservationPlanForDate(planId, date).cache()
    val objectsObs = planObs.flatMap { plan ->
        val ridesObs: MutableList<Observable<ScheduledRide>> = mutableListOf()
        val routeServicesObs: MutableList<Observable<RouteService>> = mutableListOf()
        val routesObs: MutableList<Observable<Route>> = mutableListOf()
        val stopsObs: MutableList<Observable<Stop>> = mutableListOf()
        val parkingLotsObs: MutableList<Observable<ParkingLot>> = mutableListOf()
        val userVehiclesObs: MutableList<Observable<UserVehicle>> = mutableListOf()
        plan.reservationTemplates.filterIsInstance<FixedRouteReservationTemplate>().forEach {
            // Cached because it is subscribed by both ridesObs and the route-service lookup that
            // depends on it.
            val scheduledRideObs = getScheduledRide(it.scheduledRideId).cache()
            ridesObs.add(scheduledRideObs)
            // Also cached, since the route lookup below subscribes to it as well as
            // routeServicesObs.
            val routeService =
                scheduledRideObs.flatMap { getRouteService(it.routeServiceId) }.subscribeOn(io())
                    .cache()
            routeServicesObs.add(routeService)
            // Users in the ANON namespace get the route through the public endpoint; all others
            // use getRoute.
            val route =
                routeService.flatMap { if (user.namespace == Namespace.ANON) getRoutePublic(it.routeId) else getRoute(it.routeId) }
                    .subscribeOn(io())
            routesObs.add(route)
            val stop = getStop(it.departureStopId, true).subscribeOn(io())
            stopsObs.add(stop)
        }
        plan.reservationTemplates.filterIsInstance<ParkingReservationTemplate>().forEach {
            val parkingLot = getParkingLot(it.lotId).subscribeOn(io())
            parkingLotsObs.add(parkingLot)
            val userVehicle = getUserVehicle(it.userVehicleId).subscribeOn(io())
            userVehiclesObs.add(userVehicle)
        }
        // A plan with no payment method id emits absent at once. Otherwise the user's saved
        // methods are fetched and the first one with that id is taken, or absent if none matches,
        // so both cases end as null in the bundle.
        val paymentMethod = plan.paymentMethodId.orNull().let { id ->
            if (id == null) Observable.just(Optional.absent<SavedPaymentMethod>()) else
                getPaymentMethods(user.userId).map {
                    Optional.fromNullable(it.firstOrNull { it.paymentMethodId == id })
                }
        }
        // The six per-template lists and the payment method are joined by RxFunctions.combine7
        // into one value whose fields a through g are read in that order below.
        Observable.combineLatest(
            RxFunctions.combine(ridesObs.toList()),
            RxFunctions.combine(routeServicesObs.toList()),
            RxFunctions.combine(routesObs.toList()),
            RxFunctions.combine(stopsObs.toList()),
            RxFunctions.combine(parkingLotsObs.toList()),
            RxFunctions.combine(userVehiclesObs.toList()),
            paymentMethod,
            RxFunctions.combine7()
        )
    }
    // Fields a to f go to the constructor in the order the sources were listed, and the Optional
    // in g is unwrapped to a nullable payment method.
    return Observable.combineLatest(planObs, objectsObs, BiFunction { plan, a ->
        BundledReservationPlan(
            plan, a.a, a.b, a.c, a.d, a.e, a.f, a.g.orNull()
        )
    })
}

/**
 * Requests the next start date for the ride and the bundled plan for the ride's day, and emits
 * them together as a pair.
 */
fun DorlenoService.reserveAgain(
    user: User,
    rideId: RideId,
    planId: UUID
): Observable<Pair<CalculateFutureStartDateResponse, BundledReservationPlan>> {
    val startDateObs = calculateFutureStartDate(
        CalculateFutureStartDateRequest(
            user.userId, rideId, null
        )
    ).subscribeOn(io())
    // The plan is loaded for rideId.day, the same ride the start-date request uses.
    val planObs = getBundledReservationPlan(user, planId, rideId.day).subscribeOn(io())
    return Observable.combineLatest(startDateObs, planObs, RxFunctions.combinePair())
}

fun DorlenoService.preboardReservationPlanParseError(
    planId: UUID,
    request: ReservationPlanRequest,
    objectMapper: ObjectMapper
): Observable<ReservationPreboardResponse> {
    // Only a 400 response is decoded as a business failure; any other non-2xx response becomes an
    // error.
    return preboardReservationPlan(planId, request).map { response ->
        if (response.isSuccessful) {
            ReservationPreboardResponse.success(response.body()!!)
        } else if (response.code() == 400) {
            // If Jackson cannot read the error body into a ReservationPreboardFailure, it throws,
            // and the stream ends with that error.
            val failure = objectMapper.readValue(
                response.errorBody()!!.charStream(),
                ReservationPreboardFailure::class.java
            )
            // special case - if the plan would never run, ignore the failure
            if (failure is ReservationPreboardFailure.UpdatePlanFailure && failure.reason is ReservationFailureReason.WouldNotRunAtLeastOnce) {
                ReservationPreboardResponse.success(ReservationPreboardSuccess(listOf()))
            } else {
                // Other 400 failures come back as a failure value rather than an error, so
                // subscribers must check the response type.
                ReservationPreboardResponse.failure(failure)
            }
        } else {
            // Throwing inside map makes RxJava send this HttpException downstream as onError.
            throw HttpException(response)
        }
    }
}
