/*
 * Finds ten child views of the fragment_flex_detail layout and keeps them, with the RelativeLayout
 * root, in public final fields for the caller. The inflate overloads build the view tree detached,
 * attach it by hand when asked, and hand it to bind; bind performs the lookups in a fixed order
 * and only then calls the private constructor. The first id that cannot be found ends bind with an
 * exception carrying that id's resource name.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorleno.android.rider.R;

public final class FragmentFlexDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView from;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final LinearLayout routes;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout summaryHeader;

  @NonNull
  public final TextView to;

  private FragmentFlexDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView bottomCard, @NonNull LinearLayout bottomCardContent,
      @NonNull MaterialButton cancel, @NonNull TextView from, @NonNull LinearLayout loaded,
      @NonNull RelativeLayout loading, @NonNull LinearLayout routes, @NonNull TextView status,
      @NonNull LinearLayout summaryHeader, @NonNull TextView to) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.cancel = cancel;
    this.from = from;
    this.loaded = loaded;
    this.loading = loading;
    this.routes = routes;
    this.status = status;
    this.summaryHeader = summaryHeader;
    this.to = to;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches, so the caller must place getRoot into a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, not parent, so bind receives the
    // view the layout defines.
    View root = inflater.inflate(R.layout.fragment_flex_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends here in NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlexDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The first null ends the block: if bottom_card through from are found but loaded is missing,
    // id holds R.id.loaded at the break and the five lookups after it never run.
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

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.routes;
      LinearLayout routes = ViewBindings.findChildViewById(rootView, id);
      if (routes == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.summary_header;
      LinearLayout summaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (summaryHeader == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a RelativeLayout; only reached with
      // all ten views found.
      return new FragmentFlexDetailBinding((RelativeLayout) rootView, bottomCard, bottomCardContent,
          cancel, from, loaded, loading, routes, status, summaryHeader, to);
    }
    // Because each lookup assigns id before searching, the name reported is exactly the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
