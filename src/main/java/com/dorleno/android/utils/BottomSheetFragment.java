package com.dorleno.android.utils;

import android.view.View;

/** A fragment shown in a bottom sheet: the parent sizes the sheet's peek from {@link #getPeekView()}. */
public interface BottomSheetFragment {

    /** The part of the fragment visible while the sheet is collapsed. */
    View getPeekView();

    /** Sets the opacity of the content below the peek, from 0 (collapsed) to 1 (expanded). */
    void fade(float amount);

    /** Implemented by the parent fragment that hosts the sheet. */
    interface BottomSheetListener {
        /** Called once the fragment's views have been laid out, so the peek height is known. */
        void onFragmentLaidOut(BottomSheetFragment fragment);
    }
}
