package com.dorleno.android;

/**
 * Injects the library's own screens. DaggerApplication.getCommonComponent() returns it; the app's
 * component extends it.
 */
public interface CommonComponent {
  void inject(MapLocationPickerActivity mapLocationPickerActivity);

  void inject(LocationPickerActivity locationPickerActivity);
}
