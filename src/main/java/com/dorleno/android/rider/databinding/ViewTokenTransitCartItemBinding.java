/*
 * Binds the seven required children of a cart item row: content LinearLayout, decrease and
 * increase image buttons, a SafeAreaDivider, and name, price and quantity TextViews. inflate adds
 * the layout to a caller's parent and binds that parent, while bind alone suits a view that
 * already holds the row. Every child must be present, or bind throws a NullPointerException naming
 * the first absent id in field order.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaDivider;

public final class ViewTokenTransitCartItemBinding implements ViewBinding {
  /**
   * Set to the parent when the binding comes from inflate, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final SafeAreaDivider divider;

  @NonNull
  public final ImageButton increaseButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  private ViewTokenTransitCartItemBinding(@NonNull View rootView, @NonNull LinearLayout content,
      @NonNull ImageButton decreaseButton, @NonNull SafeAreaDivider divider,
      @NonNull ImageButton increaseButton, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView quantity) {
    this.rootView = rootView;
    this.content = content;
    this.decreaseButton = decreaseButton;
    this.divider = divider;
    this.increaseButton = increaseButton;
    this.name = name;
    this.price = price;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the row's views to parent, and bind then
   * finds them under parent, so two rows inflated into one parent would share ids.
   */
  @NonNull
  public static ViewTokenTransitCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull has no run-time effect, so a null parent is rejected here with "parent" before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_token_transit_cart_item, parent);
    return bind(parent);
  }

  /**
   * The lookup order is content, decrease_button, divider, increase_button, name, price, quantity.
   * If divider and quantity are both absent, divider is the one reported.
   */
  @NonNull
  public static ViewTokenTransitCartItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.decrease_button;
      ImageButton decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.divider;
      SafeAreaDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.increase_button;
      ImageButton increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      return new ViewTokenTransitCartItemBinding(rootView, content, decreaseButton, divider,
          increaseButton, name, price, quantity);
    }
    // The id from the failed lookup is reported by its full resource name, e.g. the package
    // followed by ":id/quantity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
