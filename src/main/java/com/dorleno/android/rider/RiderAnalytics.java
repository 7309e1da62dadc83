/*
 * Turns an event name and a property map into one info-level log line that includes the signed-in
 * user's id. The properties are written as JSON with the injected ObjectMapper, and the map's
 * toString form is used instead if Jackson fails.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.util.Log;

import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

/** Records what the rider does in the app, with the user it happened to. */
public class RiderAnalytics {

    private static final String TAG = "RiderAnalytics";

    private final Context context;
    private final DorlenoService dorlenoService;
    private final UserStore userStore;
    private final ObjectMapper objectMapper;
    private final MobileBootDataModel mobileBootDataModel;

    public RiderAnalytics(Context context,
                          DorlenoService dorlenoService,
                          UserStore userStore,
                          ObjectMapper objectMapper,
                          MobileBootDataModel mobileBootDataModel) {
        this.context = context;
        this.dorlenoService = dorlenoService;
        this.userStore = userStore;
        this.objectMapper = objectMapper;
        this.mobileBootDataModel = mobileBootDataModel;
    }

    public void track(String event, Map<String, ?> properties) {
        String props;
        try {
            // For example, a map holding screen=plan becomes {"screen":"plan"}, and the line
            // logged reads "open_plan user=<id> {"screen":"plan"}".
            props = objectMapper.writeValueAsString(properties);
        } catch (JsonProcessingException e) {
            props = String.valueOf(properties);
        }
        // With no authenticated user the line reads "user=null". getAuthenticatedUser is called
        // twice, once to test presence and once to read the id.
        Log.i(TAG, event + " user=" + (userStore.getAuthenticatedUser().isPresent()
                ? userStore.getAuthenticatedUser().get().getUserId() : null) + " " + props);
    }
}
