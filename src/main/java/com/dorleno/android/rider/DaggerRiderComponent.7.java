package com.dorleno.android.rider;
import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.rider.models.MutableCommutePlan;
import com.dorleno.android.rider.models.TokenTransitCartBuilder;
import com.dorleno.android.rider.views.StopCardFragment;
import com.dorleno.android.rider.views.StopCardFragment_MembersInjector;
import com.dorleno.android.rider.views.StopOnRideCardFragment;
import com.dorleno.android.rider.views.StopOnRideCardFragment_MembersInjector;
import com.dorleno.android.services.AppStatusService;
import com.dorleno.android.services.TokenTransitService;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;
import dagger.internal.Provider;
import java.util.Map;
import java.util.UUID;

/**
 * Holds the rider-side injection code. Only the private implementation class is shown; all wiring
 * goes through its provider fields.
 */
public final class DaggerRiderComponent {
  /**
   * Every provider field must be assigned before any inject method runs. A field left null throws
   * NullPointerException at its first get() call, partway through injecting a screen.
   */
  private static final class RiderComponentImpl implements RiderComponent {
    /**
     * The cart, fare and checkout activities each receive this map. They see the same carts only
     * if this provider returns one shared instance. Each get() call asks the provider again.
     */
    Provider<Map<UUID, TokenTransitCartBuilder>> providesTokenTransitCartHolderProvider;

    Provider<Context> provideApplicationContextProvider;

    Provider<Bus> providesBusProvider;

    Provider<UserStore> providesUserStoreProvider;

    Provider<SharedPreferences> providePrefsProvider;

    Provider<PreferencesStore> preferencesStoreProvider;

    /**
     * There are two ObjectMapper providers of the same type. This one fills the base and
     * transaction fields, and the token-transit one below fills the TokenTransit* fields. Swapping
     * them still compiles, so the difference only shows up when data is serialized.
     */
    Provider<ObjectMapper> provideObjectMapperProvider;

    /**
     * Only the two transaction activities and StopCardFragment receive the interceptor.
     */
    Provider<BaseUrlInterceptor> providedBaseUrlInterceptorProvider;

    Provider<DorlenoService> providesDorlenoServiceProvider;

    /**
     * Only used for the injectTokenTransitObjectMapper calls. No base ObjectMapper field is filled
     * from it.
     */
    Provider<ObjectMapper> provideTokenTransitObjectMapperProvider;

    Provider<Picasso> providesPicassoProvider;

    Provider<MobileBootDataModel> mobileBootDataModelProvider;

    Provider<Navigation> navigationProvider;

    Provider<TokenTransitService> providesTokenTransitServiceProvider;

    Provider<AppStatusService> providesAppStatusServiceProvider;

    /**
     * Only TripDetailActivity receives this holder.
     */
    Provider<IntentExtraHolder<MutableCommutePlan>>
        providesCommutePlanIntentExtraHolderProvider;

    /**
     * Fills the fields in the listed order and returns the same instance it was given. If a
     * provider's get() throws, the fields already set keep their values and the later ones stay
     * unset. Whether two screens share an object depends on how each provider is bound, not on
     * this method.
     */
    private TripDetailActivity injectTripDetailActivity(TripDetailActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      // The subclass field is set only after all the BaseActivity fields, so every base field is
      // already in place when it is set.
      TripDetailActivity_MembersInjector.injectCommutePlanIntentExtraHolder(
          instance, providesCommutePlanIntentExtraHolderProvider.get());
      return instance;
    }

    /**
     * Receives only the BaseActivity fields, with no ticket-specific ones.
     */
    private TicketActivity injectTicketActivity(TicketActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      return instance;
    }

    /**
     * Fragments go through their own members injector rather than BaseActivity_MembersInjector.
     * They get no application context, prefs, navigation or object mapper here.
     */
    private TicketFragment injectTicketFragment(TicketFragment instance) {
      TicketFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      TicketFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      TicketFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      TicketFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      TicketFragment_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      return instance;
    }

    private TicketsActivity injectTicketsActivity(TicketsActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      return instance;
    }

    /**
     * Unlike TicketFragment, this fragment receives no Bus.
     */
    private TicketsFragment injectTicketsFragment(TicketsFragment instance) {
      TicketsFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      TicketsFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      TicketsFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      TicketsFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      return instance;
    }

    /**
     * Only the preferences store is set here. None of the BaseActivity_MembersInjector fields are
     * filled for this activity.
     */
    private TokenTransitTermsActivity injectTokenTransitTermsActivity(
        TokenTransitTermsActivity instance) {
      TokenTransitTermsActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      return instance;
    }

    /**
     * Receives the token-transit mapper and the cart map, but no TokenTransitService.
     */
    private TokenTransitCartActivity injectTokenTransitCartActivity(
        TokenTransitCartActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TokenTransitCartActivity_MembersInjector.injectTokenTransitObjectMapper(
          instance, provideTokenTransitObjectMapperProvider.get());
      TokenTransitCartActivity_MembersInjector.injectTokenTransitCartHolder(
          instance, providesTokenTransitCartHolderProvider.get());
      return instance;
    }

    /**
     * The fare screen receives the service, the token-transit mapper and the cart map, all after
     * the base fields.
     */
    private TokenTransitFareActivity injectTokenTransitFareActivity(
        TokenTransitFareActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TokenTransitFareActivity_MembersInjector.injectTokenTransitService(
          instance, providesTokenTransitServiceProvider.get());
      TokenTransitFareActivity_MembersInjector.injectTokenTransitObjectMapper(
          instance, provideTokenTransitObjectMapperProvider.get());
      TokenTransitFareActivity_MembersInjector.injectTokenTransitCartHolder(
          instance, providesTokenTransitCartHolderProvider.get());
      return instance;
    }

    /**
     * Receives only the BaseActivity fields. None of the TokenTransit* injectors are called for
     * it.
     */
    private TokenTransitFareOptionValuePickerActivity
        injectTokenTransitFareOptionValuePickerActivity(
            TokenTransitFareOptionValuePickerActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      return instance;
    }

    private TokenTransitCheckoutActivity injectTokenTransitCheckoutActivity(
        TokenTransitCheckoutActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TokenTransitCheckoutActivity_MembersInjector.injectTokenTransitService(
          instance, providesTokenTransitServiceProvider.get());
      // The ephemeral key provider comes from a method call, not a stored provider field. That
      // method runs again on every injection of this activity.
      TokenTransitCheckoutActivity_MembersInjector.injectEphemeralKeyProvider(
          instance, tokenTransitStripeEphemeralKeyProvider());
      TokenTransitCheckoutActivity_MembersInjector.injectTokenTransitObjectMapper(
          instance, provideTokenTransitObjectMapperProvider.get());
      // The checkout screen is the third screen, after cart and fare, that receives the cart map.
      TokenTransitCheckoutActivity_MembersInjector.injectTokenTransitCartHolder(
          instance, providesTokenTransitCartHolderProvider.get());
      return instance;
    }

    /**
     * The receipt screen receives only the base fields, with no token-transit service, mapper or
     * cart map.
     */
    private TokenTransitReceiptActivity injectTokenTransitReceiptActivity(
        TokenTransitReceiptActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      return instance;
    }

    /**
     * Receives the service and the token-transit mapper, but not the cart map.
     */
    private TokenTransitRedeemActivity injectTokenTransitRedeemActivity(
        TokenTransitRedeemActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TokenTransitRedeemActivity_MembersInjector.injectTokenTransitService(
          instance, providesTokenTransitServiceProvider.get());
      TokenTransitRedeemActivity_MembersInjector.injectTokenTransitObjectMapper(
          instance, provideTokenTransitObjectMapperProvider.get());
      return instance;
    }

    private TokenTransitRedeemCodeActivity injectTokenTransitRedeemCodeActivity(
        TokenTransitRedeemCodeActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TokenTransitRedeemCodeActivity_MembersInjector.injectTokenTransitService(
          instance, providesTokenTransitServiceProvider.get());
      TokenTransitRedeemCodeActivity_MembersInjector.injectTokenTransitObjectMapper(
          instance, provideTokenTransitObjectMapperProvider.get());
      return instance;
    }

    /**
     * The pass and passes screens both get the service and the token-transit mapper, and neither
     * gets the cart map.
     */
    private TokenTransitPassActivity injectTokenTransitPassActivity(
        TokenTransitPassActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TokenTransitPassActivity_MembersInjector.injectTokenTransitService(
          instance, providesTokenTransitServiceProvider.get());
      TokenTransitPassActivity_MembersInjector.injectTokenTransitObjectMapper(
          instance, provideTokenTransitObjectMapperProvider.get());
      return instance;
    }

    private TokenTransitPassesActivity injectTokenTransitPassesActivity(
        TokenTransitPassesActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TokenTransitPassesActivity_MembersInjector.injectTokenTransitService(
          instance, providesTokenTransitServiceProvider.get());
      TokenTransitPassesActivity_MembersInjector.injectTokenTransitObjectMapper(
          instance, provideTokenTransitObjectMapperProvider.get());
      return instance;
    }

    /**
     * Besides the base fields, this activity receives the interceptor and a second ObjectMapper
     * field.
     */
    private TransactionActivity injectTransactionActivity(TransactionActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TransactionActivity_MembersInjector.injectBaseUrlInterceptor(
          instance, providedBaseUrlInterceptorProvider.get());
      // This subclass field is filled from the same provider as the base ObjectMapper set above,
      // not from the token-transit one. Two separate get() calls are made.
      TransactionActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Receives the same extras as TransactionActivity plus the AppStatusService.
     */
    private TransactionsActivity injectTransactionsActivity(TransactionsActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TransactionsActivity_MembersInjector.injectBaseUrlInterceptor(
          instance, providedBaseUrlInterceptorProvider.get());
      // The only place in this component where the AppStatusService provider is read.
      TransactionsActivity_MembersInjector.injectAppStatusService(
          instance, providesAppStatusServiceProvider.get());
      // As in TransactionActivity, this ObjectMapper comes from the general provider, through a
      // second get() call.
      TransactionsActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * The only place in this component where the Picasso provider is read.
     */
    private StopCardFragment injectStopCardFragment(StopCardFragment instance) {
      StopCardFragment_MembersInjector.injectBaseUrlInterceptor(
          instance, providedBaseUrlInterceptorProvider.get());
      StopCardFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      StopCardFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      StopCardFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      StopCardFragment_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      StopCardFragment_MembersInjector.injectPicasso(
          instance, providesPicassoProvider.get());
      // The view-model factory comes from a method call rather than a provider field, so it is
      // built again for each injected fragment.
      StopCardFragment_MembersInjector.injectModelFactory(
          instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * Unlike StopCardFragment, this fragment receives an ObjectMapper but no interceptor or
     * Picasso.
     */
    private StopOnRideCardFragment injectStopOnRideCardFragment(StopOnRideCardFragment instance) {
      StopOnRideCardFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      StopOnRideCardFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      StopOnRideCardFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      StopOnRideCardFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      StopOnRideCardFragment_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      // The same factory method as in StopCardFragment. Each call produces its own result, so the
      // two fragments do not share it through this code.
      StopOnRideCardFragment_MembersInjector.injectModelFactory(
          instance, exploreViewModelFactory());
      return instance;
    }
  }
}
