/*
 * Wraps the parking reservation feedback layout, holding its root RelativeLayout and seven child
 * views, among them an EditText, a MaterialButton and a RatingBar from the app's own views
 * package. inflate produces the view tree and passes its root to bind, which resolves every child
 * by ID before calling the private constructor. A missing child makes bind throw, so every field
 * of a returned binding is non-null.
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

@SuppressWarnings("all")
public final class FragmentParkingReservationFeedbackBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind; a layout whose root is another class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final EditText notes;

  /**
   * Typed RelativeLayout, not ProgressBar, so only ViewGroup and RelativeLayout methods are
   * reachable through this field.
   */
  @NonNull
  public final RelativeLayout progressBar;

  /**
   * This is com.dorleno.android.views.RatingBar, not android.widget.RatingBar, so the platform
   * widget's API cannot be assumed here.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView title;

  private FragmentParkingReservationFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loaded, @NonNull EditText notes,
      @NonNull RelativeLayout progressBar, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout scrollContent, @NonNull MaterialButton send,
      @NonNull TextView title) {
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
  public static FragmentParkingReservationFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to produce parameters
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingReservationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_parking_reservation_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingReservationFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    // A break from any check jumps straight to the throw, leaving id set to the child that failed.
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

      // All seven lookups succeeded at this point.
      return new FragmentParkingReservationFeedbackBinding((RelativeLayout) rootView, loaded, notes,
          progressBar, ratingBar, scrollContent, send, title);
    }
    // Names the missing child by its full resource name, so the error pinpoints which ID the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
