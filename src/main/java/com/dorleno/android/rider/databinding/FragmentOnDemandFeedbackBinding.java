/*
 * Inflates the fragment_on_demand_feedback layout and hands its root to bind. bind looks up each
 * child by id in a fixed order, then either builds the binding from all of them or throws, naming
 * the first id it could not find. The fields are final, so a binding always holds the views found
 * when it was built. getRoot gives the inflated root, to attach or to return from a fragment.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorleno.android.rider.R;
import com.dorleno.android.views.RatingBar;

/**
 * Holds direct references to the views of R.layout.fragment_on_demand_feedback. It is built
 * only when all seven are found.
 */
public final class FragmentOnDemandFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to RelativeLayout, so a layout
   * whose root is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final EditText notes;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView title;

  private FragmentOnDemandFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loaded, @NonNull EditText notes, @NonNull RelativeLayout progressBar,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout scrollContent,
      @NonNull MaterialButton send, @NonNull TextView title) {
    this.rootView = rootView;
    this.loaded = loaded;
    this.notes = notes;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.scrollContent = scrollContent;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnDemandFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params for the root from the layout's
    // attributes, so the caller must supply them when adding the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnDemandFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand. When asked to attach, LayoutInflater
    // returns the parent rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_on_demand_feedback, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnDemandFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor and reaching the
    // throw below with id still set to the view that failed. Lookups run in field order, so a
    // layout missing both notes and title reports notes.
    missingId: {
      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentOnDemandFeedbackBinding((RelativeLayout) rootView, loaded, notes,
          progressBar, ratingBar, scrollContent, send, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
