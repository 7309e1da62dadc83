/*
 * Binds the fragment_nearby_card layout to typed fields: a LinearLayout root and nine required
 * children, including a SafeAreaRecyclerView and a MaterialDivider. inflate builds the tree from
 * the layout and delegates to bind. bind resolves each child id in field order, then either builds
 * the binding once all are found or throws a NullPointerException naming the first id not found.
 * Callers reach the root through getRoot and the children through the public final fields, which
 * are fixed at bind time.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

public final class FragmentNearbyCardBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the narrower LinearLayout type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final SafeAreaRecyclerView nearbyList;

  @NonNull
  public final TextView nearbyNoResults;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final LinearLayout peekSummary;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after every child lookup has returned non-null.
   */
  private FragmentNearbyCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout content, @NonNull View dragHandle,
      @NonNull SafeAreaRecyclerView nearbyList, @NonNull TextView nearbyNoResults,
      @NonNull LinearLayout peek, @NonNull LinearLayout peekSummary,
      @NonNull MaterialDivider separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.content = content;
    this.dragHandle = dragHandle;
    this.nearbyList = nearbyList;
    this.nearbyNoResults = nearbyNoResults;
    this.peek = peek;
    this.peekSummary = peekSummary;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. When attachToParent is
    // true the root is added here instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_nearby_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // On a break, control lands after this block with id set to the failing lookup. For example,
    // if content is absent, close_button has already passed and the error names content.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.nearby_list;
      SafeAreaRecyclerView nearbyList = ViewBindings.findChildViewById(rootView, id);
      if (nearbyList == null) {
        break missingId;
      }

      id = R.id.nearby_no_results;
      TextView nearbyNoResults = ViewBindings.findChildViewById(rootView, id);
      if (nearbyNoResults == null) {
        break missingId;
      }

      id = R.id.peek;
      LinearLayout peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
        break missingId;
      }

      id = R.id.peek_summary;
      LinearLayout peekSummary = ViewBindings.findChildViewById(rootView, id);
      if (peekSummary == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise ClassCastException
      // is thrown after all lookups succeed.
      return new FragmentNearbyCardBinding((LinearLayout) rootView, closeButton, content, dragHandle,
          nearbyList, nearbyNoResults, peek, peekSummary, separator, title);
    }
    // getResourceName maps the id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
