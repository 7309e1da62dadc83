/*
 * Gives OnDemandFeedbackFragment its DorlenoService and ObjectMapper: create stores two providers,
 * and injectMembers reads both on each call and assigns the fields through the static setters.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnDemandFeedbackFragment_MembersInjector implements MembersInjector<OnDemandFeedbackFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private OnDemandFeedbackFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<OnDemandFeedbackFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new OnDemandFeedbackFragment_MembersInjector(dorlenoServiceProvider, objectMapperProvider);
  }

  /**
   * Service first, mapper second; a null instance throws NullPointerException once the first value
   * has been fetched.
   */
  @Override
  public void injectMembers(OnDemandFeedbackFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * Public and static, so a single field can be set by hand, for example to a substitute service,
   * without any provider.
   */
  public static void injectDorlenoService(OnDemandFeedbackFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectObjectMapper(OnDemandFeedbackFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
