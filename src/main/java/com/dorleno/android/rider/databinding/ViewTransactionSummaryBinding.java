/*
 * Exposes the cost, time and type TextViews of the view_transaction_summary layout as typed
 * fields. inflate adds the layout to a required parent and binds that parent as the root. bind
 * finds the three views in that order and throws on the first one absent.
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

public final class ViewTransactionSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private ViewTransactionSummaryBinding(@NonNull View rootView, @NonNull TextView cost,
      @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.cost = cost;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because @NonNull is only a hint and inflating into a
    // null parent would leave nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_transaction_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTransactionSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If cost and time are found but type is not, id holds R.id.type at the break and the
    // exception below names it.
    missingId: {
      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ViewTransactionSummaryBinding((View) rootView, cost, time, type);
    }
    // Reached only through a break; the successful path has already returned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
