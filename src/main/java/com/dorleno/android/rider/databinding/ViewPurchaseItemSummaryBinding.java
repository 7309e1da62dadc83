/*
 * Binds the description and price text views of a purchase item summary layout. inflate adds the
 * layout's content into a required parent and binds that parent as the root. bind throws a
 * NullPointerException naming the first of the two ids it cannot find.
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

public final class ViewPurchaseItemSummaryBinding implements ViewBinding {
  /**
   * After inflate this is the parent container, which getRoot then returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  private ViewPurchaseItemSummaryBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.description = description;
    this.price = price;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent, since both the inflation and the binding
    // need it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, because the root is non-null and no attach flag is
    // given.
    inflater.inflate(R.layout.view_purchase_item_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPurchaseItemSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // description is looked up first, so if both views are absent only description is reported.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ViewPurchaseItemSummaryBinding(rootView, description, price);
    }
    // Builds the exception message from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
