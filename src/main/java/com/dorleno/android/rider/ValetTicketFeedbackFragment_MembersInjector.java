/*
 * Fills the two injected fields of a ValetTicketFeedbackFragment, its DorlenoService and its
 * ObjectMapper, from providers stored once through create. injectMembers calls get() on each in
 * turn and passes the result to a public static setter that assigns the field directly, so either
 * field can also be set on its own.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ValetTicketFeedbackFragment_MembersInjector implements MembersInjector<ValetTicketFeedbackFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private ValetTicketFeedbackFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<ValetTicketFeedbackFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ValetTicketFeedbackFragment_MembersInjector(dorlenoServiceProvider, objectMapperProvider);
  }

  /**
   * dorlenoService is written first; if its provider throws, objectMapper is left as it was.
   */
  @Override
  public void injectMembers(ValetTicketFeedbackFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static void injectDorlenoService(ValetTicketFeedbackFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectObjectMapper(ValetTicketFeedbackFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
