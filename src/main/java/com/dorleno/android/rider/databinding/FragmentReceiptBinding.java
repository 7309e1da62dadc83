/*
 * Binds the four ID views of the fragment_receipt layout (two TextViews, a MaterialButton and a
 * LinearLayout) under a RelativeLayout root. Both inflate overloads end in bind, which resolves
 * the IDs in order and constructs the binding only when all four exist; otherwise it throws naming
 * the first missing one.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorleno.android.rider.R;

public final class FragmentReceiptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView receiptMessage;

  @NonNull
  public final TextView receiptTitle;

  @NonNull
  public final MaterialButton returnButton;

  @NonNull
  public final LinearLayout scrollContent;

  private FragmentReceiptBinding(@NonNull RelativeLayout rootView, @NonNull TextView receiptMessage,
      @NonNull TextView receiptTitle, @NonNull MaterialButton returnButton,
      @NonNull LinearLayout scrollContent) {
    this.rootView = rootView;
    this.receiptMessage = receiptMessage;
    this.receiptTitle = receiptTitle;
    this.returnButton = returnButton;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not the parent; addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to the failing ID.
    missingId: {
      id = R.id.receipt_message;
      TextView receiptMessage = ViewBindings.findChildViewById(rootView, id);
      if (receiptMessage == null) {
        break missingId;
      }

      id = R.id.receipt_title;
      TextView receiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = R.id.return_button;
      MaterialButton returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      // Example: if only scroll_content were missing, the three lookups above pass, this one
      // breaks, and the message names package:id/scroll_content.
      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // Casts unchecked, so the root handed to bind must be a RelativeLayout.
      return new FragmentReceiptBinding((RelativeLayout) rootView, receiptMessage, receiptTitle,
          returnButton, scrollContent);
    }
    // Turns the int ID into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
