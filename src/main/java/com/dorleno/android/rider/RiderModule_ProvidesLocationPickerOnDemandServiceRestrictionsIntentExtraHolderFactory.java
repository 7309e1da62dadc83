/*
 * Supplies an IntentExtraHolder over a List of BundledOnDemandServiceRestriction, obtained from
 * RiderModule.providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolder(). create() binds
 * the module, and get() defers to the static method, which calls the module and applies Dagger's
 * null check. Only the holder itself is checked; the list it carries is not inspected.
 */
package com.dorleno.android.rider;

import com.dorleno.android.IntentExtraHolder;
import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RiderModule_ProvidesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderFactory implements Factory<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> {
  private final RiderModule module;

  /**
   * Private constructor; instances come from create() only.
   */
  private RiderModule_ProvidesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public IntentExtraHolder<List<BundledOnDemandServiceRestriction>> get() {
    return providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolder(module);
  }

  public static RiderModule_ProvidesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderFactory create(
      RiderModule module) {
    return new RiderModule_ProvidesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderFactory(module);
  }

  public static IntentExtraHolder<List<BundledOnDemandServiceRestriction>> providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolder(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolder());
  }
}
