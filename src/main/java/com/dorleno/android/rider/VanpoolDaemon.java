/*
 * Singleton-scoped holder that receives a context, the DorlenoService, the UserStore and the event
 * Bus through its injectable constructor and keeps each in a final field.
 */
package com.dorleno.android.rider;

import android.content.Context;

import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.ForApplication;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Holds what the vanpool screens share; nothing of the first commit calls it yet. */
@Singleton
public class VanpoolDaemon {

    private final Context context;
    private final DorlenoService dorlenoService;
    private final UserStore userStore;
    private final Bus bus;

    @Inject
    public VanpoolDaemon(@ForApplication Context context, DorlenoService dorlenoService, UserStore userStore, Bus bus) {
        this.context = context;
        this.dorlenoService = dorlenoService;
        this.userStore = userStore;
        this.bus = bus;
    }
}
