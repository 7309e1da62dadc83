/*
 * Binds the address and name text views of a recent-entry layout. inflate adds the content into a
 * required parent and binds that parent as the root. bind reports the first missing id through a
 * NullPointerException.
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

public final class ViewRecentBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which is the caller's parent when created through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  private ViewRecentBinding(@NonNull View rootView, @NonNull TextView address,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Refuses a null parent with the message parent, because the layout is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root without an attach flag makes the inflater add the content to parent.
    inflater.inflate(R.layout.view_recent, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRecentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The address lookup runs before the name lookup, so address is the one reported when both are
    // missing.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewRecentBinding(rootView, address, name);
    }
    // Gives the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
