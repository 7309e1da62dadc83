package com.dorleno.android.rider;

import android.os.Bundle;

/** The home screen: hosts ExploreFragment in the content frame. */
public class ExploreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new ExploreFragment())
                    .commit();
        }
    }
}
