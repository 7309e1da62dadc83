package com.dorleno.android.rider;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen whose RiderComponent inject method sets nothing. Its content is not written yet.
 */
public class LicenseActivity extends AppCompatActivity {
}
