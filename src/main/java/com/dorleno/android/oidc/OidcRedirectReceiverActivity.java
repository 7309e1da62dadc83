package com.dorleno.android.oidc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Receives the browser's redirect to the OpenID redirect URI (the manifest filters its scheme) and
 * sends the pending completion intent with the redirect URI as its data.
 */
public class OidcRedirectReceiverActivity extends Activity {

    private static final String TAG = "OidcRedirectReceiver";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PendingIntent completion = OidcAuthorizationService.takePendingCompletion();
        if (completion == null) {
            Log.w(TAG, "redirect with no authorization in progress");
        } else {
            try {
                completion.send(this, 0, new Intent().setData(getIntent().getData()));
            } catch (PendingIntent.CanceledException e) {
                Log.w(TAG, "completion intent cancelled", e);
            }
        }

        finish();
    }
}
