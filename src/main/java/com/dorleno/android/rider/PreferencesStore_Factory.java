/*
 * Dagger factory that builds a PreferencesStore from three providers, pulling each one only when
 * get runs. newInstance builds one from values the caller already has.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreferencesStore_Factory implements Factory<PreferencesStore> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private PreferencesStore_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Constructs a new store on every call, so any single-instance use depends on whoever holds this
   * factory.
   */
  @Override
  public PreferencesStore get() {
    return newInstance(contextProvider.get(), prefsProvider.get(), objectMapperProvider.get());
  }

  public static PreferencesStore_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new PreferencesStore_Factory(contextProvider, prefsProvider, objectMapperProvider);
  }

  /**
   * Arguments must stay in the constructor's order: context, prefs, object mapper.
   */
  public static PreferencesStore newInstance(Context context, SharedPreferences prefs,
      ObjectMapper objectMapper) {
    return new PreferencesStore(context, prefs, objectMapper);
  }
}
