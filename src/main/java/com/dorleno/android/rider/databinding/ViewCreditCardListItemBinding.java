/*
 * Binds two TextViews, description and expiration, from R.layout.view_credit_card_list_item. It
 * inflates the layout into a required parent and binds against that parent, which becomes the
 * binding's root.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewCreditCardListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expiration;

  private ViewCreditCardListItemBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull TextView expiration) {
    this.rootView = rootView;
    this.description = description;
    this.expiration = expiration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_credit_card_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCreditCardListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      // rootView is stored uncast; the two lookups above are the only requirement placed on it.
      return new ViewCreditCardListItemBinding(rootView, description, expiration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
