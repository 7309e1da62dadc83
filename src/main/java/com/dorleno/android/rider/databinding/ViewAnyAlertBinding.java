/*
 * Binds the single TextView alert_text from R.layout.view_any_alert. It inflates the layout into a
 * caller-supplied parent and binds against that parent, which getRoot then returns.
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

public final class ViewAnyAlertBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView alertText;

  private ViewAnyAlertBinding(@NonNull View rootView, @NonNull TextView alertText) {
    this.rootView = rootView;
    this.alertText = alertText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the binding's root is parent rather than a new
    // view. Inflating twice into the same parent adds a second set of views, and bind returns the
    // first alert_text it reaches among parent's children.
    inflater.inflate(R.layout.view_any_alert, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAnyAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      // No cast is made on rootView. A rootView that is not a ViewGroup has no children to search,
      // so the lookup above reports alert_text as missing.
      return new ViewAnyAlertBinding(rootView, alertText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
