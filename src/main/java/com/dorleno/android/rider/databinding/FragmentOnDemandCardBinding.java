/*
 * Binds the fragment_on_demand_card layout to typed fields: a LinearLayout root with ten required
 * children, of which content is a RelativeLayout and recents_list a SafeAreaRecyclerView. The
 * inflate overloads turn the layout into a view tree and pass its root to bind. bind resolves each
 * id in field order, then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id not found. The fields are final and set once, so a
 * binding stays tied to the tree it was bound to.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

public final class FragmentOnDemandCardBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout content;

  /**
   * Plain View type, so the drag_handle element binds whatever its view class is.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final TextView noRecents;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final LinearLayout peekSummary;

  @NonNull
  public final SafeAreaRecyclerView recentsList;

  @NonNull
  public final TextView search;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after all ten lookups have returned non-null.
   */
  private FragmentOnDemandCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull RelativeLayout content, @NonNull View dragHandle,
      @NonNull TextView noRecents, @NonNull LinearLayout peek, @NonNull LinearLayout peekSummary,
      @NonNull SafeAreaRecyclerView recentsList, @NonNull TextView search,
      @NonNull MaterialDivider separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.content = content;
    this.dragHandle = dragHandle;
    this.noRecents = noRecents;
    this.peek = peek;
    this.peekSummary = peekSummary;
    this.recentsList = recentsList;
    this.search = search;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnDemandCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are generated for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnDemandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root. The manual addView that
    // follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_on_demand_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnDemandCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id at the failed lookup. For example, with recents_list and title both
    // absent, the error names recents_list, because it is checked earlier.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.no_recents;
      TextView noRecents = ViewBindings.findChildViewById(rootView, id);
      if (noRecents == null) {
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

      id = R.id.recents_list;
      SafeAreaRecyclerView recentsList = ViewBindings.findChildViewById(rootView, id);
      if (recentsList == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      // Assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentOnDemandCardBinding((LinearLayout) rootView, closeButton, content,
          dragHandle, noRecents, peek, peekSummary, recentsList, search, separator, title);
    }
    // Produces the readable package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
