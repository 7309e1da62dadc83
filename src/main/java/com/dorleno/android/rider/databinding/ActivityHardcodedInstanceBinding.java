/*
 * Keeps final, typed references to the views of the activity_hardcoded_instance layout: a
 * MaterialCardView, three LinearLayouts, a TextView, a ProgressBar, a MaterialButton and a
 * ScrollView. Callers get an instance either from an inflate overload, which inflates that layout
 * and calls bind, or from bind on an existing tree. bind resolves eight ids in order and throws on
 * the first absent one. Otherwise it reuses the LinearLayout root as top.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorleno.android.rider.R;

public final class ActivityHardcodedInstanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomCard and bottomCardContent are looked up by separate ids. bind does not check how they
   * are nested.
   */
  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final TextView error;

  @NonNull
  public final LinearLayout loaded;

  /**
   * A plain ProgressBar here. The loading field in ActivityFlexReceiptBinding is a RelativeLayout,
   * so code shared between the two cannot assume one type.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton refresh;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout top;

  /**
   * The parameter order matches the argument list in bind. top receives the same root that
   * rootView does.
   */
  private ActivityHardcodedInstanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView bottomCard, @NonNull LinearLayout bottomCardContent,
      @NonNull TextView error, @NonNull LinearLayout loaded, @NonNull ProgressBar loading,
      @NonNull MaterialButton refresh, @NonNull LinearLayout scrollContent,
      @NonNull ScrollView scrollView, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.error = error;
    this.loaded = loaded;
    this.loading = loading;
    this.refresh = refresh;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHardcodedInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHardcodedInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and addView below attaches the root. attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_hardcoded_instance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHardcodedInstanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first of eight lookups. Each null leaves the block with id set to that view, so only
      // the earliest missing id is reported.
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

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refresh;
      MaterialButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // top is the root itself, cast rather than found. A non-LinearLayout root throws
      // ClassCastException instead of the missing-view error.
      LinearLayout top = (LinearLayout) rootView;

      return new ActivityHardcodedInstanceBinding((LinearLayout) rootView, bottomCard,
          bottomCardContent, error, loaded, loading, refresh, scrollContent, scrollView, top);
    }
    // Example: if only scroll_view is missing, all seven earlier lookups pass, id ends as
    // R.id.scroll_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
