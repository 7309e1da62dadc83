/*
 * Binds the three text views of a pass catalog list row. inflate puts the layout's content into a
 * required parent and binds against that parent. bind resolves each id in turn and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ViewPassCatalogListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ViewPassCatalogListItemBinding(@NonNull View rootView, @NonNull TextView detail,
      @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassCatalogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, since the parent is both the inflation target and the
    // root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root and no attach flag, the inflater attaches the content to parent and
    // the returned view is unused.
    inflater.inflate(R.layout.view_pass_catalog_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPassCatalogListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run detail, price, title. If price and title are both absent, only price is
    // reported.
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewPassCatalogListItemBinding(rootView, detail, price, title);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
