/*
 * Gives typed access to the fare screen's views. inflate builds the tree from
 * R.layout.activity_token_transit_fare, bind finds seven child views by id, and the private
 * constructor keeps them with the root in final fields. A missing id makes bind throw
 * NullPointerException naming it.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorleno.android.rider.R;

public final class ActivityTokenTransitFareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final MaterialButton cartButton;

  @NonNull
  public final LinearLayout fareOptions;

  @NonNull
  public final LinearLayout loaded;

  /**
   * Stored as a RelativeLayout; bind requires the view with id progress_bar to be of that class.
   */
  @NonNull
  public final RelativeLayout progressBar;

  private ActivityTokenTransitFareBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addButton, @NonNull MaterialCardView bottomCard,
      @NonNull LinearLayout bottomCardContent, @NonNull MaterialButton cartButton,
      @NonNull LinearLayout fareOptions, @NonNull LinearLayout loaded,
      @NonNull RelativeLayout progressBar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.cartButton = cartButton;
    this.fareOptions = fareOptions;
    this.loaded = loaded;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving placement of getRoot() to the
   * caller.
   */
  @NonNull
  public static ActivityTokenTransitFareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenTransitFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs; a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_token_transit_fare, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenTransitFareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, with id holding that view's id for the error below. The
    // order is alphabetical by id name, so of several absent views only the earliest is reported.
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.bottom_card;
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottom_card_content;
      LinearLayout bottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContent == null) {
        break missingId;
      }

      id = R.id.cart_button;
      MaterialButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.fare_options;
      LinearLayout fareOptions = ViewBindings.findChildViewById(rootView, id);
      if (fareOptions == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned views; the cast fails with ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityTokenTransitFareBinding((RelativeLayout) rootView, addButton, bottomCard,
          bottomCardContent, cartButton, fareOptions, loaded, progressBar);
    }
    // Example: with cart_button absent, add_button, bottom_card and bottom_card_content are found,
    // the fourth lookup breaks, and the message names the full resource name of R.id.cart_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
