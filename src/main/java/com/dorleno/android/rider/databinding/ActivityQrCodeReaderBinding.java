/*
 * Binds the activity_qr_code_reader layout, with a RelativeLayout root, to three typed views: a
 * LinearLayout, a FloatingActionButton and a CameraX PreviewView. Either inflate method leads to
 * bind, which resolves each id in order and builds the object only when all three are present,
 * otherwise throwing a NullPointerException that names the missing id.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorleno.android.rider.R;

public final class ActivityQrCodeReaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomRightButtons;

  @NonNull
  public final FloatingActionButton flashButton;

  @NonNull
  public final PreviewView surface;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private ActivityQrCodeReaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomRightButtons, @NonNull FloatingActionButton flashButton,
      @NonNull PreviewView surface) {
    this.rootView = rootView;
    this.bottomRightButtons = bottomRightButtons;
    this.flashButton = flashButton;
    this.surface = surface;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout parameters of its kind; the inflater never attaches it, and
    // a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_qr_code_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeReaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_right_buttons;
      LinearLayout bottomRightButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightButtons == null) {
        break missingId;
      }

      id = R.id.flash_button;
      FloatingActionButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.surface;
      // The result is cast to PreviewView on assignment, so the layout must declare that class or
      // a subclass under this id.
      PreviewView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityQrCodeReaderBinding((RelativeLayout) rootView, bottomRightButtons,
          flashButton, surface);
    }
    // Only reached after a break, with id left at the failed lookup; if surface alone is missing,
    // id is R.id.surface and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
