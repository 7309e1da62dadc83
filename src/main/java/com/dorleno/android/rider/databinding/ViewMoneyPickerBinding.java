/*
 * Wraps the money picker layout, whose root is a LinearLayout, and exposes its currency EditText.
 * Both inflate overloads end in bind, which looks the EditText up beneath the root and throws a
 * NullPointerException naming the ID if it is missing.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewMoneyPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText currency;

  private ViewMoneyPickerBinding(@NonNull LinearLayout rootView, @NonNull EditText currency) {
    this.rootView = rootView;
    this.currency = currency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoneyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoneyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_money_picker, parent, false);
    // Attaching after inflation lets the parent supply layout parameters while the inflate call
    // still returns the layout's own root, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoneyPickerBinding bind(@NonNull View rootView) {
    EditText currency = ViewBindings.findChildViewById(rootView, R.id.currency);
    if (currency == null) {
      String missingId = rootView.getResources().getResourceName(R.id.currency);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewMoneyPickerBinding((LinearLayout) rootView, currency);
  }
}
