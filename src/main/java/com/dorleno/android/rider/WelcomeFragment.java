package com.dorleno.android.rider;

import androidx.fragment.app.Fragment;

/**
 * Fragment whose RiderComponent inject method sets nothing. Its content is not written yet.
 */
public class WelcomeFragment extends Fragment {
}
