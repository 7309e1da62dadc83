package com.dorleno.android.rider;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.rider.views.PlaceCardFragment;
import com.dorleno.android.rider.views.PlaceCardFragment_MembersInjector;
import com.dorleno.android.rider.views.PoiCardFragment;
import com.dorleno.android.rider.views.PoiCardFragment_MembersInjector;
import com.dorleno.android.services.AppStatusService;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;
import dagger.internal.Provider;

/**
 * Generated component class. The member injectors populate rider activities and fragments
 * from the component's providers.
 */
public final class DaggerRiderComponent {
  /**
   * Component implementation that holds one Provider per binding and fills rider screens field by
   * field. Each inject method returns the same instance it was given, so a caller can inject and
   * use the result in one expression.
   */
  private static final class RiderComponentImpl implements RiderComponent {
    /**
     * These provider fields are not final and are not assigned in this class body. They must all
     * be set before any inject method runs, because a null field makes its get() call throw
     * NullPointerException partway through an injection and leaves the instance half filled.
     */
    Provider<Bus> providesBusProvider;

    Provider<Context> provideApplicationContextProvider;

    Provider<UserStore> providesUserStoreProvider;

    Provider<PreferencesStore> preferencesStoreProvider;

    Provider<SharedPreferences> providePrefsProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<DorlenoService> providesDorlenoServiceProvider;

    Provider<MobileBootDataModel> mobileBootDataModelProvider;

    Provider<Navigation> navigationProvider;

    Provider<AppStatusService> providesAppStatusServiceProvider;

    Provider<BaseUrlInterceptor> providedBaseUrlInterceptorProvider;

    Provider<LocationManager> providesLocationManagerProvider;

    Provider<BluetoothManager> providesBluetoothManagerProvider;

    Provider<Picasso> providesPicassoProvider;

    /**
     * Supertype fields are injected before subtype fields. BaseActivity's injector runs first,
     * then ParkingLotPickerActivity's own, so by the time the subclass fields are set, the base
     * fields are already in place.
     */
    private ParkingLotPickerActivity injectParkingLotPickerActivity(
        ParkingLotPickerActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      // DorlenoService and ObjectMapper are requested a second time for the subclass's own
      // fields. Each get() asks the provider again, so whether the base field and this field hold
      // the same object depends on how those providers are scoped.
      ParkingLotPickerActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      ParkingLotPickerActivity_MembersInjector.injectAppStatusService(
          instance, providesAppStatusServiceProvider.get());
      ParkingLotPickerActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Fragments get no BaseActivity fields. Only the fields declared on the fragment's own
     * injector are set, here just DorlenoService and ObjectMapper.
     */
    private ParkingReservationFeedbackFragment injectParkingReservationFeedbackFragment(
        ParkingReservationFeedbackFragment instance) {
      ParkingReservationFeedbackFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      ParkingReservationFeedbackFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Only the nine BaseActivity fields are set, since no PassCatalogActivity injector is called.
     * Adding an injected field to this subclass needs a matching call after the base block.
     */
    private PassCatalogActivity injectPassCatalogActivity(PassCatalogActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    private PassCatalogFragment injectPassCatalogFragment(PassCatalogFragment instance) {
      PassCatalogFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PassCatalogFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      PassCatalogFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      PassCatalogFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      PassCatalogFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    private PassesActivity injectPassesActivity(PassesActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    private PassActivity injectPassActivity(PassActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      // ObjectMapper is set twice, once on the BaseActivity field and once on PassActivity's own
      // field. Both come from separate get() calls on the same provider.
      PassActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * The injection order here differs from the other fragments, with MobileBootDataModel set
     * before PrefsStore. No field depends on another during injection, so the order carries no
     * meaning.
     */
    private PassesFragment injectPassesFragment(PassesFragment instance) {
      PassesFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PassesFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      PassesFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      PassesFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      return instance;
    }

    private PaymentMethodPickerActivity injectPaymentMethodPickerActivity(
        PaymentMethodPickerActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    private PaymentMethodPickerFragment injectPaymentMethodPickerFragment(
        PaymentMethodPickerFragment instance) {
      PaymentMethodPickerFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PaymentMethodPickerFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      PaymentMethodPickerFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      PaymentMethodPickerFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    private PaymentsActivity injectPaymentsActivity(PaymentsActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * This fragment takes the widest set of bindings of any fragment in this class, including the
     * platform LocationManager and BluetoothManager. Those two providers must be initialized even
     * if no activity uses them.
     */
    private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
      PaymentsFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PaymentsFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      PaymentsFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      PaymentsFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      PaymentsFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      PaymentsFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      PaymentsFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      PaymentsFragment_MembersInjector.injectLocationManager(
          instance, providesLocationManagerProvider.get());
      PaymentsFragment_MembersInjector.injectBluetoothManager(
          instance, providesBluetoothManagerProvider.get());
      return instance;
    }

    /**
     * Unlike the other activities here, no BaseActivity injector is called. Only UserStore,
     * PrefsStore and MobileBootDataModel are set, so any BaseActivity field such as Bus or
     * Navigation stays unset by this method.
     */
    private PaymentsWelcomeActivity injectPaymentsWelcomeActivity(PaymentsWelcomeActivity instance) {
      PaymentsWelcomeActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      PaymentsWelcomeActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      PaymentsWelcomeActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      return instance;
    }

    /**
     * After the base block, the subclass fields DorlenoService, UserStore and Prefs are injected
     * again from fresh get() calls, and Picasso is added. Picasso is not part of the base set.
     */
    private PhotoGalleryActivity injectPhotoGalleryActivity(PhotoGalleryActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      PhotoGalleryActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PhotoGalleryActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      PhotoGalleryActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      PhotoGalleryActivity_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      return instance;
    }

    /**
     * Only Picasso and BaseUrlInterceptor are injected. The interceptor provider field is named
     * providedBaseUrlInterceptorProvider, unlike the other "provides" names, and must be
     * referenced by that exact name.
     */
    private PhotoGalleryPhotoFragment injectPhotoGalleryPhotoFragment(
        PhotoGalleryPhotoFragment instance) {
      PhotoGalleryPhotoFragment_MembersInjector.injectPicasso(
          instance, providesPicassoProvider.get());
      PhotoGalleryPhotoFragment_MembersInjector.injectBaseUrlInterceptor(
          instance, providedBaseUrlInterceptorProvider.get());
      return instance;
    }

    /**
     * This fragment and PoiCardFragment share the same set of bindings, apart from the interceptor
     * PoiCardFragment also takes.
     */
    private PlaceCardFragment injectPlaceCardFragment(PlaceCardFragment instance) {
      PlaceCardFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PlaceCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      PlaceCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      PlaceCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      PlaceCardFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      // The model factory is not pulled from a stored provider field but from a method on this
      // component. It is called once per injection.
      PlaceCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * BaseUrlInterceptor is injected first here, before DorlenoService. Each call sets an
     * independent field, so reordering these calls does not change the result.
     */
    private PoiCardFragment injectPoiCardFragment(PoiCardFragment instance) {
      PoiCardFragment_MembersInjector.injectBaseUrlInterceptor(
          instance, providedBaseUrlInterceptorProvider.get());
      PoiCardFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PoiCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      PoiCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      PoiCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      PoiCardFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      // As in PlaceCardFragment, exploreViewModelFactory() is called here, so the two card
      // fragments each receive their own call's result.
      PoiCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
      PurchaseFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PurchaseFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      PurchaseFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      PurchaseFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      PurchaseFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      PurchaseFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      return instance;
    }

    /**
     * Five subclass fields follow the base block. Four of them, DorlenoService, UserStore,
     * PrefsStore and Prefs, repeat bindings the base block already set on BaseActivity's fields,
     * while BaseUrlInterceptor is new.
     */
    private QrCodeReaderActivity injectQrCodeReaderActivity(QrCodeReaderActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      QrCodeReaderActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      QrCodeReaderActivity_MembersInjector.injectBaseUrlInterceptor(
          instance, providedBaseUrlInterceptorProvider.get());
      QrCodeReaderActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      QrCodeReaderActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      QrCodeReaderActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }

    private ReceiptActivity injectReceiptActivity(ReceiptActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
      ReceiptFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      ReceiptFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      ReceiptFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      ReceiptFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }

    private RefillBalanceActivity injectRefillBalanceActivity(RefillBalanceActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    private RefillBalanceFragment injectRefillBalanceFragment(RefillBalanceFragment instance) {
      RefillBalanceFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      RefillBalanceFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      RefillBalanceFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      RefillBalanceFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      RefillBalanceFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      RefillBalanceFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      return instance;
    }

    /**
     * No BaseActivity injector runs here. The five listed fields, including Navigation, are set
     * through RegionActivity's own injector only.
     */
    private RegionActivity injectRegionActivity(RegionActivity instance) {
      RegionActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      RegionActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      RegionActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      RegionActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      RegionActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * This is the smallest injection in this class: only DorlenoService is set. Any other field
     * on RegionPickerActivity or its supertypes is left as it was before this call.
     */
    private RegionPickerActivity injectRegionPickerActivity(RegionPickerActivity instance) {
      RegionPickerActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      return instance;
    }
  }
}
