/*
 * Gives typed access to the views of the activity_user_vehicles layout. inflate loads the layout
 * and hands the root to bind, which finds seven required child views in turn, takes the root
 * itself as top, and passes everything to the private constructor. An instance is tied to one view
 * tree for its lifetime. A missing child stops bind with a NullPointerException naming the id that
 * was not found.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

public final class ActivityUserVehiclesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addVehicle;

  @NonNull
  public final LinearLayout bottomRightButtons;

  @NonNull
  public final SafeAreaRecyclerView list;

  @NonNull
  public final RelativeLayout loaded;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout top;

  /**
   * Argument order must match the call in bind. The three RelativeLayout parameters loaded,
   * loading and top share a type, so a swap among them would still compile.
   */
  private ActivityUserVehiclesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addVehicle, @NonNull LinearLayout bottomRightButtons,
      @NonNull SafeAreaRecyclerView list, @NonNull RelativeLayout loaded,
      @NonNull RelativeLayout loading, @NonNull TextView noResults,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.addVehicle = addVehicle;
    this.bottomRightButtons = bottomRightButtons;
    this.list = list;
    this.loaded = loaded;
    this.loading = loading;
    this.noResults = noResults;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView separately adds the root to the
    // parent once. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVehiclesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in alphabetical order, and the block is left at the first one that is
    // absent, so later ids are never looked up in that call.
    missingId: {
      id = R.id.add_vehicle;
      FloatingActionButton addVehicle = ViewBindings.findChildViewById(rootView, id);
      if (addVehicle == null) {
        break missingId;
      }

      id = R.id.bottom_right_buttons;
      LinearLayout bottomRightButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightButtons == null) {
        break missingId;
      }

      id = R.id.list;
      SafeAreaRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loaded;
      // Here the loaded id must name a RelativeLayout, while activity_user_vehicle expects a
      // LinearLayout under the same id name. Each field's type has to match its own layout, or the
      // assignment throws ClassCastException.
      RelativeLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // top is the root itself, cast rather than looked up, so top and getRoot() return the same
      // object. A root that is not a RelativeLayout fails here with ClassCastException before the
      // constructor runs.
      RelativeLayout top = (RelativeLayout) rootView;

      return new ActivityUserVehiclesBinding((RelativeLayout) rootView, addVehicle,
          bottomRightButtons, list, loaded, loading, noResults, swipeRefreshLayout, top);
    }
    // Reached only through a break, so id is the first missing view. For example, if only
    // no_results is absent, the message ends in id/no_results.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
