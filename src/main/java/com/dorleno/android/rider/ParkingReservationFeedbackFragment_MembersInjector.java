/*
 * Fills the two injected fields of ParkingReservationFeedbackFragment. create stores the providers
 * untouched, and injectMembers asks each for a value and passes it to the matching static setter,
 * which writes the package-private field directly.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ParkingReservationFeedbackFragment_MembersInjector implements MembersInjector<ParkingReservationFeedbackFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private ParkingReservationFeedbackFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Only way to build the injector, since the constructor is private; no provider is queried until
   * injectMembers runs.
   */
  public static MembersInjector<ParkingReservationFeedbackFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ParkingReservationFeedbackFragment_MembersInjector(dorlenoServiceProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(ParkingReservationFeedbackFragment instance) {
    // Providers are asked again on every call, so injecting the same fragment twice overwrites
    // both fields with whatever the providers then return.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * Public and static, so a field can be set without an injector instance; the argument is stored
   * as given, null included.
   */
  public static void injectDorlenoService(ParkingReservationFeedbackFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectObjectMapper(ParkingReservationFeedbackFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
