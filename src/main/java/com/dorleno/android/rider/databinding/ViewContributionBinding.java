/*
 * Binds R.layout.view_contribution, whose root must be a LinearLayout, and its one TextView,
 * contribution_name. inflate creates the tree, and bind checks the single lookup before
 * constructing the object.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewContributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contributionName;

  private ViewContributionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contributionName) {
    this.rootView = rootView;
    this.contributionName = contributionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView runs only when attachToParent is true, so passing
   * true with a null parent throws NullPointerException there.
   */
  @NonNull
  public static ViewContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContributionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contribution_name;
      TextView contributionName = ViewBindings.findChildViewById(rootView, id);
      if (contributionName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of another class that still contains
      // contribution_name throws ClassCastException here, not the missing-view exception.
      return new ViewContributionBinding((LinearLayout) rootView, contributionName);
    }
    // Reached only when contribution_name is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
