/*
 * Lets Dagger get the default ObjectMapper from a RiderModule. Every get() calls the module method
 * again, so this factory alone builds a new mapper each time. A null result throws
 * NullPointerException.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final RiderModule module;

  private RiderModule_ProvideObjectMapperFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(module);
  }

  public static RiderModule_ProvideObjectMapperFactory create(RiderModule module) {
    return new RiderModule_ProvideObjectMapperFactory(module);
  }

  public static ObjectMapper provideObjectMapper(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideObjectMapper());
  }
}
