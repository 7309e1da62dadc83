/*
 * Binds the description and expiration TextViews of a ticket list item. inflate adds the layout
 * into the given parent and binds that parent, and bind accepts any view under which both ids can
 * be found, throwing a NullPointerException naming whichever is missing first.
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

public final class ViewTicketListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expiration;

  private ViewTicketListItemBinding(@NonNull View rootView, @NonNull TextView description,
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

  /**
   * The layout is attached into parent by the two-argument inflate, and the binding wraps parent,
   * so getRoot returns parent.
   */
  @NonNull
  public static ViewTicketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_ticket_list_item, parent);
    return bind(parent);
  }

  /**
   * description is checked before expiration, so when both are absent only description is
   * reported.
   */
  @NonNull
  public static ViewTicketListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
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

      return new ViewTicketListItemBinding(rootView, description, expiration);
    }
    // Converts the failed id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
