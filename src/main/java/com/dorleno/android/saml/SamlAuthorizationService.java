package com.dorleno.android.saml;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Runs a SAML authorization in the browser. The identity provider's page is opened in a Custom Tab
 * where the browser supports them, otherwise in a plain browser view. When the login ends at the
 * app's SAML callback URI, SamlRedirectReceiverActivity sends the completion PendingIntent with
 * that URI as its data; SamlAuthorizationResponse and SamlAuthorizationException parse it.
 */
public class SamlAuthorizationService {

    // Custom Tabs protocol: a session extra, even a null one, asks the browser for a Custom Tab.
    private static final String EXTRA_CUSTOM_TABS_SESSION = "android.support.customtabs.extra.SESSION";

    /** The completion of the authorization in progress; the browser runs outside any activity. */
    @Nullable private static PendingIntent pendingCompletion;

    private final Activity activity;
    private boolean disposed = false;

    public SamlAuthorizationService(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the request's URL in the browser.
     *
     * @throws ActivityNotFoundException when no browser can open it
     */
    public void performAuthorizationRequest(SamlAuthorizationRequest request, PendingIntent completion) {
        if (disposed) {
            throw new IllegalStateException("Service has been disposed");
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getRedirectUrl()));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Bundle extras = new Bundle();
        extras.putBinder(EXTRA_CUSTOM_TABS_SESSION, null);
        intent.putExtras(extras);

        activity.startActivity(intent);
        setPendingCompletion(completion);
    }

    public void dispose() {
        disposed = true;
    }

    private static synchronized void setPendingCompletion(PendingIntent completion) {
        pendingCompletion = completion;
    }

    /** The completion of the authorization in progress, once: a second redirect finds none. */
    @Nullable
    static synchronized PendingIntent takePendingCompletion() {
        PendingIntent completion = pendingCompletion;
        pendingCompletion = null;
        return completion;
    }
}
