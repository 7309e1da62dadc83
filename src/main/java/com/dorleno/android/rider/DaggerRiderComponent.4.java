package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.rider.views.NearbyCardFragment;
import com.dorleno.android.rider.views.NearbyCardFragment_MembersInjector;
import com.dorleno.android.rider.views.OnDemandCardFragment;
import com.dorleno.android.rider.views.OnDemandCardFragment_MembersInjector;
import com.dorleno.android.services.AnonUserStore;
import com.dorleno.android.services.AppStatusService;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;
import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction;
import dagger.internal.Provider;

import java.util.List;

/**
 * Holds the rider object graph. This outer class adds nothing itself; all wiring lives in
 * RiderComponentImpl.
 */
public final class DaggerRiderComponent {

  /**
   * Each injectX method takes an activity or fragment that already exists and fills its fields
   * through the matching _MembersInjector helpers. It returns the same instance it was given.
   * Nothing here constructs screens.
   */
  private static final class RiderComponentImpl implements RiderComponent {
    /**
     * These provider fields are package-private and not final, so every one must be assigned
     * before any inject method runs. If a field is still null, its get() throws
     * NullPointerException partway through injection. The fields set by earlier lines in that
     * method stay set, leaving the instance half-filled.
     */
    Provider<Context> provideApplicationContextProvider;

    Provider<SharedPreferences> providePrefsProvider;

    Provider<PreferencesStore> preferencesStoreProvider;

    Provider<AnonUserStore> providesAnonUserStoreProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<BaseUrlInterceptor> providedBaseUrlInterceptorProvider;

    Provider<AppStatusService> providesAppStatusServiceProvider;

    Provider<OidcStateStore> providesOidcStateStoreProvider;

    Provider<UserStore> providesUserStoreProvider;

    Provider<CustomerResourcesModel> customerResourcesModelProvider;

    Provider<Navigation> navigationProvider;

    Provider<Bus> providesBusProvider;

    Provider<MobileBootDataModel> mobileBootDataModelProvider;

    Provider<DorlenoService> providesDorlenoServiceProvider;

    Provider<Picasso> providesPicassoProvider;

    /**
     * OnDemandCardFragment and OnDemandDraftFragment both take this holder of on-demand service
     * restrictions from this single provider. Whatever scoping the provider has decides whether
     * the two see one holder or separate ones.
     */
    Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderProvider;

    /**
     * Every get() runs at injection time, so each field is fixed when this method returns. Later
     * changes to what a provider hands out never reach a fragment already injected.
     */
    private HelpFragment injectHelpFragment(HelpFragment instance) {
      HelpFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      HelpFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      HelpFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      HelpFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      HelpFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      HelpFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * This activity does not go through BaseActivity_MembersInjector. It receives no Bus,
     * Navigation, ObjectMapper or application Context from this method, only what is listed.
     */
    private InstanceActivity injectInstanceActivity(InstanceActivity instance) {
      InstanceActivity_MembersInjector.injectBaseUrlInterceptor(instance, providedBaseUrlInterceptorProvider.get());
      InstanceActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      InstanceActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      InstanceActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      InstanceActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }

    /**
     * Only BaseActivity fields are set here. A field declared on JournalActivity itself gets
     * nothing from this method.
     */
    private JournalActivity injectJournalActivity(JournalActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    private JournalFragment injectJournalFragment(JournalFragment instance) {
      JournalFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      JournalFragment_MembersInjector.injectAppStatusService(instance, providesAppStatusServiceProvider.get());
      JournalFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      JournalFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      JournalFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      JournalFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Like InstanceActivity, this bypasses BaseActivity_MembersInjector. It relies on its own
     * injector for Navigation and the other services.
     */
    private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
      LoadingActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      LoadingActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      LoadingActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      LoadingActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      LoadingActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * LoginActivity is the only target here that receives AnonUserStore, OidcStateStore and
     * CustomerResourcesModel. Dropping one of these lines leaves that field unset with no other
     * path to fill it.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      LoginActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      LoginActivity_MembersInjector.injectAnonUserStore(instance, providesAnonUserStoreProvider.get());
      LoginActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      LoginActivity_MembersInjector.injectCustomerResourcesModel(instance, customerResourcesModelProvider.get());
      LoginActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      LoginActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      LoginActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      LoginActivity_MembersInjector.injectOidcStateStore(instance, providesOidcStateStoreProvider.get());
      return instance;
    }

    /**
     * Base class fields are filled first, then the subclass's own fields. The ObjectMapper
     * provider is queried twice, once for the BaseActivity field and once for the
     * MissedReservationActivity field. Whether both hold the same object depends on that
     * provider's scoping.
     */
    private MissedReservationActivity injectMissedReservationActivity(
        MissedReservationActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      MissedReservationActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * The model factory comes from exploreViewModelFactory(), not from a provider field. That
     * method is called once for each fragment injected.
     */
    private NearbyCardFragment injectNearbyCardFragment(NearbyCardFragment instance) {
      NearbyCardFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      NearbyCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      NearbyCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      NearbyCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      NearbyCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * Only BaseActivity fields are filled, through the same nine calls in the same order as the
     * other plain BaseActivity subclasses.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      NotificationsFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      NotificationsFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      // The call must match the helper's name, injectMobileBootDatModel, exactly. Renaming either
      // side alone stops the build.
      NotificationsFragment_MembersInjector.injectMobileBootDatModel(instance, mobileBootDataModelProvider.get());
      NotificationsFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    private NotificationPermissionRationaleActivity injectNotificationPermissionRationaleActivity(
        NotificationPermissionRationaleActivity instance) {
      NotificationPermissionRationaleActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      NotificationPermissionRationaleActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      NotificationPermissionRationaleActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      NotificationPermissionRationaleActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Uses the same exploreViewModelFactory() as NearbyCardFragment. It also takes the
     * restrictions holder shared with OnDemandDraftFragment.
     */
    private OnDemandCardFragment injectOnDemandCardFragment(OnDemandCardFragment instance) {
      OnDemandCardFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      OnDemandCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      OnDemandCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      OnDemandCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      OnDemandCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      OnDemandCardFragment_MembersInjector.injectOnDemandServiceRestrictionsIntentExtraHolder(instance, providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderProvider.get());
      return instance;
    }

    private OnDemandDetailActivity injectOnDemandDetailActivity(OnDemandDetailActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * The detail fragment gets Bus and ObjectMapper, but no Navigation or BaseUrlInterceptor.
     */
    private OnDemandDetailFragment injectOnDemandDetailFragment(OnDemandDetailFragment instance) {
      OnDemandDetailFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      OnDemandDetailFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      OnDemandDetailFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      OnDemandDetailFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      OnDemandDetailFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      OnDemandDetailFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }

    /**
     * The map fragment receives only four services, none of which is the MobileBootDataModel or
     * ObjectMapper.
     */
    private OnDemandDetailMapFragment injectOnDemandDetailMapFragment(
        OnDemandDetailMapFragment instance) {
      OnDemandDetailMapFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      OnDemandDetailMapFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      OnDemandDetailMapFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      OnDemandDetailMapFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }

    private OnDemandDetailTimetableFragment injectOnDemandDetailTimetableFragment(
        OnDemandDetailTimetableFragment instance) {
      // Outside InstanceActivity, this is the only target given the BaseUrlInterceptor. It is also
      // the only one given Picasso.
      OnDemandDetailTimetableFragment_MembersInjector.injectBaseUrlInterceptor(instance, providedBaseUrlInterceptorProvider.get());
      OnDemandDetailTimetableFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      OnDemandDetailTimetableFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      OnDemandDetailTimetableFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      OnDemandDetailTimetableFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      return instance;
    }

    private OnDemandDraftActivity injectOnDemandDraftActivity(OnDemandDraftActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Draft injection uses onDemandDraftViewModelFactory(), not the explore factory the card
     * fragments use. Its restrictions holder comes from the same provider as
     * OnDemandCardFragment's.
     */
    private OnDemandDraftFragment injectOnDemandDraftFragment(OnDemandDraftFragment instance) {
      OnDemandDraftFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      OnDemandDraftFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      OnDemandDraftFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      OnDemandDraftFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      OnDemandDraftFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      OnDemandDraftFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      OnDemandDraftFragment_MembersInjector.injectModelFactory(instance, onDemandDraftViewModelFactory());
      OnDemandDraftFragment_MembersInjector.injectOnDemandServiceRestrictionsIntentExtraHolder(instance, providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderProvider.get());
      return instance;
    }

    private OnDemandFeedbackActivity injectOnDemandFeedbackActivity(
        OnDemandFeedbackActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Only DorlenoService and ObjectMapper are injected. Any other field on this fragment stays
     * at its default.
     */
    private OnDemandFeedbackFragment injectOnDemandFeedbackFragment(
        OnDemandFeedbackFragment instance) {
      OnDemandFeedbackFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      OnDemandFeedbackFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    private ParkingReservationActivity injectParkingReservationActivity(
        ParkingReservationActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      // As with MissedReservationActivity, ObjectMapper is set on the BaseActivity field and again
      // on the subclass field, in that order.
      ParkingReservationActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    private EditParkingReservationActivity injectEditParkingReservationActivity(
        EditParkingReservationActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      // Subclass ObjectMapper injection comes after all BaseActivity fields, following the same
      // two-stage pattern.
      EditParkingReservationActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    private ParkingReservationTemplateActivity injectParkingReservationTemplateActivity(
        ParkingReservationTemplateActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      // Subclass ObjectMapper injection runs last, after the nine BaseActivity fields are set.
      ParkingReservationTemplateActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }
  }
}
