/*
 * Fills the nine injected fields of PaymentsFragment. create stores one provider per field without
 * calling any. Each injectMembers call asks every provider once, in declaration order, and passes
 * the value to a public static setter that writes the package-private field. The setters are
 * independent, so a single field can be set without building the injector.
 */
package com.dorleno.android.rider;

import android.bluetooth.BluetoothManager;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
  /**
   * Each provider field matches one injected field of the fragment and sits in the same position
   * as its constructor parameter.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  /**
   * Private, so instances come only from create; it assigns the nine providers and nothing else.
   */
  private PaymentsFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<SharedPreferences> prefsProvider, Provider<Bus> busProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
    this.busProvider = busProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  /**
   * Parameter order here must match the constructor call below; several parameters share the
   * Provider wrapper but differ in type, so a swap of unlike types fails to compile.
   */
  public static MembersInjector<PaymentsFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<SharedPreferences> prefsProvider, Provider<Bus> busProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    return new PaymentsFragment_MembersInjector(dorlenoServiceProvider, mobileBootDataModelProvider, userStoreProvider, prefsStoreProvider, prefsProvider, busProvider, objectMapperProvider, locationManagerProvider, bluetoothManagerProvider);
  }

  @Override
  public void injectMembers(PaymentsFragment instance) {
    // Runs the nine setters in a fixed order; a get that throws stops the sequence, leaving the
    // earlier fields set and the later ones null or at their previous values.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectBus(instance, busProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    // Final call; after it returns every injected field holds what its provider gave.
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
  }

  public static void injectDorlenoService(PaymentsFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectMobileBootDataModel(PaymentsFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectUserStore(PaymentsFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(PaymentsFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  /**
   * Like the other setters, a bare assignment without a null check.
   */
  public static void injectPrefs(PaymentsFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectBus(PaymentsFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectObjectMapper(PaymentsFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  /**
   * The manager is stored as given; whether it is one shared instance depends on the binding
   * behind the provider.
   */
  public static void injectLocationManager(PaymentsFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * Assigns the Bluetooth manager with no validation; callable on its own because it is public and
   * static.
   */
  public static void injectBluetoothManager(PaymentsFragment instance,
      BluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }
}
