package com.dorleno.android.utils;

import android.app.Application;

import com.dorleno.android.CommonComponent;

/** An application that injects the library's screens through its component. */
public abstract class DaggerApplication extends Application {

    public abstract CommonComponent getCommonComponent();
}
