/*
 * Sets the one injected field of a RegionPickerActivity, dorlenoService, by taking a value from
 * the stored provider whenever injectMembers runs.
 */
package com.dorleno.android.rider;

import com.dorleno.android.services.DorlenoService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RegionPickerActivity_MembersInjector implements MembersInjector<RegionPickerActivity> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private RegionPickerActivity_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
  }

  public static MembersInjector<RegionPickerActivity> create(Provider<DorlenoService> dorlenoServiceProvider) {
    return new RegionPickerActivity_MembersInjector(dorlenoServiceProvider);
  }

  @Override
  public void injectMembers(RegionPickerActivity instance) {
    // Only this field is set because RegionPickerActivity extends AppCompatActivity rather than
    // BaseActivity, so there are no inherited members to inject.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
  }

  public static void injectDorlenoService(RegionPickerActivity instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }
}
