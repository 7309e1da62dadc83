/*
 * Dagger members injector that fills the fields of a PhotoGalleryActivity, which Android creates
 * rather than the injection graph. The create factory stores thirteen providers. Each
 * injectMembers call takes one value from every provider. It writes the inherited members through
 * BaseActivity_MembersInjector, then the activity's own fields through this class's static
 * setters.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds providers rather than values, so one injector can serve many activity instances, and each
 * injectMembers call asks the providers again.
 */
public final class PhotoGalleryActivity_MembersInjector implements MembersInjector<PhotoGalleryActivity> {
  /**
   * The first nine providers, up to navigationProvider, feed BaseActivity_MembersInjector in the
   * order injectMembers uses them.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Navigation> navigationProvider;

  /**
   * The second DorlenoService, UserStore and SharedPreferences providers feed the activity's own
   * fields. They are separate from the ones handed to BaseActivity_MembersInjector.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider2;

  private final Provider<UserStore> userStoreProvider2;

  private final Provider<SharedPreferences> prefsProvider2;

  private final Provider<Picasso> picassoProvider;

  /**
   * Private, so instances come only from create; each argument is stored in the field of the same
   * name.
   */
  private PhotoGalleryActivity_MembersInjector(
      Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider,
      Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<DorlenoService> dorlenoServiceProvider2,
      Provider<UserStore> userStoreProvider2,
      Provider<SharedPreferences> prefsProvider2,
      Provider<Picasso> picassoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.busProvider = busProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.navigationProvider = navigationProvider;
    this.dorlenoServiceProvider2 = dorlenoServiceProvider2;
    this.userStoreProvider2 = userStoreProvider2;
    this.prefsProvider2 = prefsProvider2;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Argument order is the whole contract here. The dorlenoService, userStore and prefs pairs share
   * types, so swapping the two members of a pair still compiles and silently sends one binding
   * into the other set of fields.
   */
  public static MembersInjector<PhotoGalleryActivity> create(
      Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider,
      Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<DorlenoService> dorlenoServiceProvider2,
      Provider<UserStore> userStoreProvider2,
      Provider<SharedPreferences> prefsProvider2,
      Provider<Picasso> picassoProvider) {
    return new PhotoGalleryActivity_MembersInjector(
        applicationContextProvider,
        busProvider,
        userStoreProvider,
        prefsStoreProvider,
        prefsProvider,
        objectMapperProvider,
        dorlenoServiceProvider,
        mobileBootDataModelProvider,
        navigationProvider,
        dorlenoServiceProvider2,
        userStoreProvider2,
        prefsProvider2,
        picassoProvider);
  }

  /**
   * Calls get() once on each provider, in declaration order. If any get() throws, the fields
   * written before it stay set and the later ones keep their previous values, leaving the instance
   * partly injected.
   */
  @Override
  public void injectMembers(PhotoGalleryActivity instance) {
    // Inherited members go first, so every base member is already set when the activity's own
    // fields are written below.
    BaseActivity_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    BaseActivity_MembersInjector.injectDorlenoService(instance, dorlenoServiceProvider.get());
    BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    // These four write the fields declared on PhotoGalleryActivity itself, using the second set of
    // providers.
    injectDorlenoService(instance, dorlenoServiceProvider2.get());
    injectUserStore(instance, userStoreProvider2.get());
    injectPrefs(instance, prefsProvider2.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * A plain field write with no null check: any value passed, null included, is stored as is, and
   * a null instance throws NullPointerException. Being public and static, these setters can set
   * one field without an injector instance.
   */
  public static void injectDorlenoService(PhotoGalleryActivity instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(PhotoGalleryActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefs(PhotoGalleryActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * Picasso has no counterpart in the base injector, so picassoProvider alone supplies it.
   */
  public static void injectPicasso(PhotoGalleryActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
