/*
 * Lets Dagger get the application Context from a RiderModule. Both get() and the static
 * provideApplicationContext call the module's provider, and they throw NullPointerException if it
 * returns null.
 */
package com.dorleno.android.rider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final RiderModule module;

  private RiderModule_ProvideApplicationContextFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static RiderModule_ProvideApplicationContextFactory create(RiderModule module) {
    return new RiderModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
