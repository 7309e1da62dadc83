package com.dorleno.android.rider;
import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.rider.views.DateTimePickerDialogFragment;
import com.dorleno.android.rider.views.DateTimePickerDialogFragment_MembersInjector;
import com.dorleno.android.rider.views.DepartureTimeDialogFragment;
import com.dorleno.android.rider.views.DepartureTimeDialogFragment_MembersInjector;
import com.dorleno.android.rider.views.DocklessBikeCardFragment;
import com.dorleno.android.rider.views.DocklessBikeCardFragment_MembersInjector;
import com.dorleno.android.rider.views.FilteredPoiCardFragment;
import com.dorleno.android.rider.views.FilteredPoiCardFragment_MembersInjector;
import com.dorleno.android.services.AnonUserStore;
import com.dorleno.android.services.AppStatusService;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;
import dagger.internal.Provider;

/**
 * Holds the rider component implementation. Every dependency it hands out comes from one of the
 * provider fields below. Nothing in this outer class builds objects itself.
 */
public final class DaggerRiderComponent {

  /**
   * Fills the fields of activities and fragments after the platform has created them. Each inject
   * method takes an existing instance, sets its members and returns that same instance, so a
   * caller can use the result in place of the argument.
   */
  private static final class RiderComponentImpl implements RiderComponent {
    /**
     * None of the provider fields are final, and every inject method reads them without a null
     * check. They must all be assigned before the first inject call, or the matching get() throws
     * a NullPointerException partway through, leaving the instance only partly filled.
     */
    Provider<Context> provideApplicationContextProvider;

    Provider<Bus> providesBusProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<DorlenoService> providesDorlenoServiceProvider;

    Provider<BaseUrlInterceptor> providedBaseUrlInterceptorProvider;

    Provider<Picasso> providesPicassoProvider;

    Provider<SharedPreferences> providePrefsProvider;

    Provider<UserStore> providesUserStoreProvider;

    Provider<RiderAnalytics> providesAnalyticsProvider;

    Provider<AppStatusService> providesAppStatusServiceProvider;

    Provider<AnonUserStore> providesAnonUserStoreProvider;

    /**
     * Screens that read boot data depend on this provider. A single screen such as
     * FeedbackFragment may call both this and the user store, so both must be ready at the same
     * time.
     */
    Provider<MobileBootDataModel> mobileBootDataModelProvider;

    Provider<Navigation> navigationProvider;

    Provider<PreferencesStore> preferencesStoreProvider;

    /**
     * This activity is filled only through its own injector, not the base activity one. Nothing
     * here gives it a context, Bus, Navigation, SharedPreferences or ObjectMapper. Adding one
     * means adding a call here as well as the field on the activity.
     */
    private SafeRidingActivity injectSafeRidingActivity(SafeRidingActivity instance) {
      SafeRidingActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      SafeRidingActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      SafeRidingActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      SafeRidingActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      return instance;
    }

    /**
     * The base activity members are set first, then the members this subclass declares. Each get()
     * is a separate request, so fields filled from the same provider hold one object only if that
     * provider returns a shared instance.
     */
    private OnDemandCancelActivity injectOnDemandCancelActivity(OnDemandCancelActivity instance) {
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
      // This is a second request to the ObjectMapper provider for the subclass's own field, on top
      // of the base activity one above. Whether the two fields refer to the same mapper depends on
      // the provider, not on this method.
      OnDemandCancelActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Besides the base members, this activity also receives the anonymous user store and the app
     * status service. No other activity in this component gets the app status service.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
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
      // Both the anonymous user store and the regular user store are set on this screen: the base
      // injector sets one and this line sets the other. A change to either store provider affects
      // this activity.
      ChangePasswordActivity_MembersInjector.injectAnonUserStore(
          instance, providesAnonUserStoreProvider.get());
      ChangePasswordActivity_MembersInjector.injectAppStatusService(
          instance, providesAppStatusServiceProvider.get());
      ChangePasswordActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * This activity gets only the base activity members. The card fragment it may host is filled
     * separately by injectCreditCardDetailFragment, which has its own service, store and mapper
     * calls.
     */
    private CreditCardDetailActivity injectCreditCardDetailActivity(
        CreditCardDetailActivity instance) {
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
     * A fragment gets its own set of members and does not go through the activity's injector. It
     * receives no Bus, context or Navigation from here, even when its host activity has them.
     */
    private CreditCardDetailFragment injectCreditCardDetailFragment(
        CreditCardDetailFragment instance) {
      CreditCardDetailFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      CreditCardDetailFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      CreditCardDetailFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      CreditCardDetailFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    private CreditCardInputActivity injectCreditCardInputActivity(
        CreditCardInputActivity instance) {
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

    private CreditCardInputFragment injectCreditCardInputFragment(
        CreditCardInputFragment instance) {
      CreditCardInputFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      CreditCardInputFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      CreditCardInputFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      CreditCardInputFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    private CreditCardsActivity injectCreditCardsActivity(CreditCardsActivity instance) {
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

    private CreditCardsFragment injectCreditCardsFragment(CreditCardsFragment instance) {
      CreditCardsFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      CreditCardsFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      CreditCardsFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      CreditCardsFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * This dialog is given only the preferences store and the ObjectMapper. It has no service or
     * user store, so anything it needs from the network must come by some other route.
     */
    private DateTimePickerDialogFragment injectDateTimePickerDialogFragment(
        DateTimePickerDialogFragment instance) {
      DateTimePickerDialogFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      DateTimePickerDialogFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    private DepartureTimeDialogFragment injectDepartureTimeDialogFragment(
        DepartureTimeDialogFragment instance) {
      DepartureTimeDialogFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      DepartureTimeDialogFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * The bike card gets its view model factory from a fresh call to exploreViewModelFactory().
     * That call is made again for every card injected.
     */
    private DocklessBikeCardFragment injectDocklessBikeCardFragment(
        DocklessBikeCardFragment instance) {
      DocklessBikeCardFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      DocklessBikeCardFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      DocklessBikeCardFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      DocklessBikeCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      DocklessBikeCardFragment_MembersInjector.injectPicasso(
          instance, providesPicassoProvider.get());
      // ExploreFragment, DocklessBikeCardFragment and FilteredPoiCardFragment all get their
      // factory from exploreViewModelFactory(). They share one factory object only if that method
      // returns the same one each time.
      DocklessBikeCardFragment_MembersInjector.injectModelFactory(
          instance, exploreViewModelFactory());
      return instance;
    }

    private ExploreActivity injectExploreActivity(ExploreActivity instance) {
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
     * This fragment has the widest set of members in this component. It is the only one given the
     * analytics provider and the two tile providers. All ten fields are set before the instance is
     * returned.
     */
    private ExploreFragment injectExploreFragment(ExploreFragment instance) {
      ExploreFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      ExploreFragment_MembersInjector.injectAnonUserStore(
          instance, providesAnonUserStoreProvider.get());
      ExploreFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      ExploreFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      ExploreFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      ExploreFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      ExploreFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      // The bike tile provider and the on-demand zone tile provider are built by method calls
      // here, not read from a provider field. Each injection therefore makes a new call for each
      // of them.
      ExploreFragment_MembersInjector.injectBikeTileProvider(instance, clientBikeTileProvider());
      ExploreFragment_MembersInjector.injectOnDemandZoneTileProvider(
          instance, clientOnDemandZoneTileProvider());
      ExploreFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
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

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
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

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      FeedbackFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      FeedbackFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      FeedbackFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      FeedbackFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      FeedbackFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * The point-of-interest card fragment is the only one that receives the base URL interceptor.
     * That interceptor is set first, before the service, stores, bus and image loader.
     */
    private FilteredPoiCardFragment injectFilteredPoiCardFragment(
        FilteredPoiCardFragment instance) {
      // The interceptor is a separate object from the DorlenoService injected on the next line.
      // Which one the fragment uses for requests is decided in the fragment, not here.
      FilteredPoiCardFragment_MembersInjector.injectBaseUrlInterceptor(
          instance, providedBaseUrlInterceptorProvider.get());
      FilteredPoiCardFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      FilteredPoiCardFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      FilteredPoiCardFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      FilteredPoiCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      FilteredPoiCardFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      FilteredPoiCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * Draft and detail fragments each use their own view model factory method,
     * flexDraftViewModelFactory() and flexDetailViewModelFactory(). They do not use the explore
     * factory.
     */
    private FlexDraftFragment injectFlexDraftFragment(FlexDraftFragment instance) {
      FlexDraftFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      FlexDraftFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      FlexDraftFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      FlexDraftFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      FlexDraftFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      FlexDraftFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      // A new call to the draft factory method is made per fragment instance. Any sharing between
      // drafts depends on what that method returns.
      FlexDraftFragment_MembersInjector.injectModelFactory(
          instance, flexDraftViewModelFactory());
      return instance;
    }

    private FlexReceiptActivity injectFlexReceiptActivity(FlexReceiptActivity instance) {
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
      FlexReceiptActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * The fields this fragment receives match the draft fragment's, except for the view model
     * factory.
     */
    private FlexDetailFragment injectFlexDetailFragment(FlexDetailFragment instance) {
      FlexDetailFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      FlexDetailFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      FlexDetailFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      FlexDetailFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      FlexDetailFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      FlexDetailFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      // The detail factory is requested once per injection, after every provider-backed field has
      // been set.
      FlexDetailFragment_MembersInjector.injectModelFactory(
          instance, flexDetailViewModelFactory());
      return instance;
    }

    /**
     * This activity bypasses the base activity injector. It gets raw SharedPreferences as well as
     * the preferences store, but no Bus, context or Navigation from this component.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      ForgotPasswordActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      ForgotPasswordActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      ForgotPasswordActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      ForgotPasswordActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }

    /**
     * This activity gets raw SharedPreferences but not the preferences store. It is the only
     * activity here that lacks the store.
     */
    private HardcodedInstanceActivity injectHardcodedInstanceActivity(
        HardcodedInstanceActivity instance) {
      HardcodedInstanceActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      HardcodedInstanceActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      HardcodedInstanceActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      HardcodedInstanceActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }

    /**
     * This activity gets only the base activity members, with nothing declared by the subclass
     * itself. Adding a field to the activity requires a matching call here.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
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

  }
}
