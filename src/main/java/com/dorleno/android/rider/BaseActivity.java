package com.dorleno.android.rider;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.ForApplication;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * The app's screens: injected with the shared services, their content in {@code content_frame}
 * under the app bar, their menu from {@link #getMenuResId()}, and Up going back to the screen named
 * by the {@code EXTRA_PARENT_CLASS_NAME} extra.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final String EXTRA_PARENT_CLASS_NAME = "EXTRA_PARENT_CLASS_NAME";

    @Inject @ForApplication protected Context applicationContext;
    @Inject protected Bus bus;
    @Inject protected UserStore userStore;
    @Inject protected PreferencesStore prefsStore;
    @Inject protected SharedPreferences prefs;
    @Inject protected ObjectMapper objectMapper;
    @Inject protected DorlenoService dorlenoService;
    @Inject protected MobileBootDataModel mobileBootDataModel;
    @Inject protected Navigation navigation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RiderApplication) getApplication()).getRiderComponent().inject(this);
        setContentView(R.layout.activity_base);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(getSupportParentActivityIntent() != null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getMenuResId() != 0) {
            getMenuInflater().inflate(getMenuResId(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Nullable
    @Override
    public Intent getSupportParentActivityIntent() {
        String parentClassName = getIntent().getStringExtra(EXTRA_PARENT_CLASS_NAME);
        if (parentClassName == null) {
            return super.getSupportParentActivityIntent();
        }
        return new Intent().setClassName(this, parentClassName).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** The navigation drawer's item of this screen, or -1 for none. */
    protected int getDrawerMenuItemId() {
        return -1;
    }

    /** The screen's options menu, or 0 for none. */
    protected int getMenuResId() {
        return 0;
    }

    /** Whether the screen draws under a see-through app bar. */
    protected boolean usesTranslucentToolbar() {
        return false;
    }
}
