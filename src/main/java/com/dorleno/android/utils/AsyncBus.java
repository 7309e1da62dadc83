package com.dorleno.android.utils;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * An Otto bus that delivers every event on the given looper's thread. Any thread may post,
 * register or unregister; {@link #post} returns at once and the handlers run later on the looper.
 */
public class AsyncBus extends Bus {

    private final Handler handler;

    public AsyncBus(Looper looper) {
        super(ThreadEnforcer.ANY);
        this.handler = new Handler(looper);
    }

    @Override
    public void post(final Object event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AsyncBus.super.post(event);
            }
        });
    }
}
