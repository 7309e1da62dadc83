/*
 * Gives named access to the five star buttons of the rating bar layout, one button for each rating
 * from one to five stars. inflate merges the layout into the given parent and binds against that
 * parent. bind looks up the buttons by id and throws if any of them is missing.
 */
package com.dorleno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.R;

public final class ViewRatingBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton fiveStars;

  @NonNull
  public final ImageButton fourStars;

  @NonNull
  public final ImageButton oneStar;

  @NonNull
  public final ImageButton threeStars;

  @NonNull
  public final ImageButton twoStars;

  private ViewRatingBarBinding(@NonNull View rootView, @NonNull ImageButton fiveStars,
      @NonNull ImageButton fourStars, @NonNull ImageButton oneStar,
      @NonNull ImageButton threeStars, @NonNull ImageButton twoStars) {
    this.rootView = rootView;
    this.fiveStars = fiveStars;
    this.fourStars = fourStars;
    this.oneStar = oneStar;
    this.threeStars = threeStars;
    this.twoStars = twoStars;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated into parent and parent becomes the binding's root, so getRoot returns
   * the caller's own container.
   */
  @NonNull
  public static ViewRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_rating_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRatingBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order five, four, one, three, two rather than by rating; if several
    // buttons are missing, the message names the first in this order, for example four_stars when
    // both four_stars and two_stars are absent.
    missingId: {
      id = R.id.five_stars;
      ImageButton fiveStars = ViewBindings.findChildViewById(rootView, id);
      if (fiveStars == null) {
        break missingId;
      }

      id = R.id.four_stars;
      ImageButton fourStars = ViewBindings.findChildViewById(rootView, id);
      if (fourStars == null) {
        break missingId;
      }

      id = R.id.one_star;
      ImageButton oneStar = ViewBindings.findChildViewById(rootView, id);
      if (oneStar == null) {
        break missingId;
      }

      id = R.id.three_stars;
      ImageButton threeStars = ViewBindings.findChildViewById(rootView, id);
      if (threeStars == null) {
        break missingId;
      }

      id = R.id.two_stars;
      ImageButton twoStars = ViewBindings.findChildViewById(rootView, id);
      if (twoStars == null) {
        break missingId;
      }

      return new ViewRatingBarBinding(rootView, fiveStars, fourStars, oneStar, threeStars, twoStars);
    }
    // id holds the id of the button whose lookup returned null; getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
