package com.dorleno.android.rider;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Service that RiderComponent injects. Only the injected members are written so far.
 */
public class VanpoolService extends Service {
  @Inject Bus bus;
  @Inject PowerManager powerManager;

  @Override
  public void onCreate() {
    super.onCreate();
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
