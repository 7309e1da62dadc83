/*
 * Hands out the ObjectMapper that RiderModule builds in provideTokenTransitObjectMapper(),
 * wrapping the module call in a Dagger Factory so the graph can request it on demand through
 * get().
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderModule_ProvideTokenTransitObjectMapperFactory implements Factory<ObjectMapper> {
  private final RiderModule module;

  private RiderModule_ProvideTokenTransitObjectMapperFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideTokenTransitObjectMapper(module);
  }

  public static RiderModule_ProvideTokenTransitObjectMapperFactory create(RiderModule module) {
    return new RiderModule_ProvideTokenTransitObjectMapperFactory(module);
  }

  /**
   * Static, so a caller holding a module can get the mapper without a factory instance; a null
   * from the module raises a NullPointerException.
   */
  public static ObjectMapper provideTokenTransitObjectMapper(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenTransitObjectMapper());
  }
}
