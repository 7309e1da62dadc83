/*
 * Gives typed access to the views of the activity_safe_riding layout. inflate builds the view tree
 * and passes its root to bind, which finds the two buttons and the text view by id under that root
 * and wraps them together with the root. A root that is not a LinearLayout fails the cast in bind.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorleno.android.rider.R;

public final class ActivitySafeRidingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton accept;

  @NonNull
  public final MaterialButton moreInformation;

  @NonNull
  public final TextView text;

  private ActivitySafeRidingBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton accept,
      @NonNull MaterialButton moreInformation, @NonNull TextView text) {
    this.rootView = rootView;
    this.accept = accept;
    this.moreInformation = moreInformation;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeRidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeRidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, with parent serving only for layout params, and is
    // attached here by hand; so attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_safe_riding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeRidingBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id last looked up, so a null result breaks out of this block and the code after
    // it names that id. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.accept;
      MaterialButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.more_information;
      MaterialButton moreInformation = ViewBindings.findChildViewById(rootView, id);
      if (moreInformation == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivitySafeRidingBinding((LinearLayout) rootView, accept, moreInformation, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
