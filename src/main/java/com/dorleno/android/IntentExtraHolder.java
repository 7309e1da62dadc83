package com.dorleno.android;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands objects too large for an Intent from one screen to the next: {@link #set} keeps the value
 * and returns a ticket to put in the Intent, and {@link #get} returns the value for that ticket.
 * Values stay for the life of the process, so a recreated screen still finds its value.
 */
public class IntentExtraHolder<T> {

    private final Map<Integer, T> values = new HashMap<>();
    private int nextTicket = 0;

    public synchronized int set(T value) {
        int ticket = nextTicket++;
        values.put(ticket, value);
        return ticket;
    }

    /** The value kept under the ticket, or null for an unknown ticket (such as -1). */
    @Nullable
    public synchronized T get(int ticket) {
        return values.get(ticket);
    }
}
