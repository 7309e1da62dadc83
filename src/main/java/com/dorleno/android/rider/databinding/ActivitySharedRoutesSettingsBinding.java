/*
 * Gives typed access to the views of the activity_shared_routes_settings layout. inflate builds
 * the tree and passes its root to bind, which requires the list, the loaded and loading containers
 * and the no-results text among the root's descendants. The first one not found aborts binding
 * with a NullPointerException naming its id. The RelativeLayout root is kept both as rootView and
 * as top.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

public final class ActivitySharedRoutesSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SafeAreaRecyclerView list;

  @NonNull
  public final RelativeLayout loaded;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView noResults;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout top;

  private ActivitySharedRoutesSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull SafeAreaRecyclerView list, @NonNull RelativeLayout loaded,
      @NonNull RelativeLayout loading, @NonNull TextView noResults, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.list = list;
    this.loaded = loaded;
    this.loading = loading;
    this.noResults = noResults;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedRoutesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedRoutesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view can be bound before any attach; passing attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_shared_routes_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedRoutesSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. If both
    // list and loaded are absent, only list is reported, because its check runs first.
    missingId: {
      id = R.id.list;
      SafeAreaRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loaded;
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

      RelativeLayout top = (RelativeLayout) rootView;

      return new ActivitySharedRoutesSettingsBinding((RelativeLayout) rootView, list, loaded,
          loading, noResults, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
