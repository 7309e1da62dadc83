/*
 * Binds the redeem-code screen's views to typed fields: a bottom card and its content, a code
 * cell, the link text field, a loaded container, a next button and a RelativeLayout called
 * progressBar. Both inflate overloads inflate the layout and pass its root to bind, and bind can
 * also be called directly on an existing tree. bind looks up the seven views by ID in a fixed
 * order and either returns a fully populated binding or throws, naming the first ID that was not
 * found.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorleno.android.rider.R;

public final class ActivityTokenTransitRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final LinearLayout codeCell;

  @NonNull
  public final EditText link;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Typed as a RelativeLayout container, so ProgressBar methods are not available through this
   * field.
   */
  @NonNull
  public final RelativeLayout progressBar;

  /**
   * Reached only from bind, after all seven lookups have returned non-null views.
   */
  private ActivityTokenTransitRedeemCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView bottomCard, @NonNull LinearLayout bottomCardContent,
      @NonNull LinearLayout codeCell, @NonNull EditText link, @NonNull LinearLayout loaded,
      @NonNull MaterialButton nextButton, @NonNull RelativeLayout progressBar) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.codeCell = codeCell;
    this.link = link;
    this.loaded = loaded;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenTransitRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither given parent layout params nor attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenTransitRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the inflater size the root for that parent
    // without attaching it; attaching is then done once, explicitly, below.
    View root = inflater.inflate(R.layout.activity_token_transit_redeem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenTransitRedeemCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's ID, which the
    // code after the block turns into the error.
    missingId: {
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

      id = R.id.code_cell;
      LinearLayout codeCell = ViewBindings.findChildViewById(rootView, id);
      if (codeCell == null) {
        break missingId;
      }

      id = R.id.link;
      EditText link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Last check: reaching it means the six lookups before it all succeeded.
      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast of the root comes only after every lookup, so a missing child is reported before
      // a wrong root type could raise ClassCastException.
      return new ActivityTokenTransitRedeemCodeBinding((RelativeLayout) rootView, bottomCard,
          bottomCardContent, codeCell, link, loaded, nextButton, progressBar);
    }
    // For example, if the link field is absent the thrown NullPointerException ends with
    // ":id/link".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
