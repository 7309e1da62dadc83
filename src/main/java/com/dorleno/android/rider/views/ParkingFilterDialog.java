package com.dorleno.android.rider.views;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog whose RiderComponent inject method sets nothing. Its content is not written yet.
 */
public class ParkingFilterDialog extends Dialog {
  public ParkingFilterDialog(Context context) {
    super(context);
  }
}
