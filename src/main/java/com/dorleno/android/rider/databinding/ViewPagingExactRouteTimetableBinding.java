/*
 * Binds the paging exact-timetable view: first and last buttons, a TabLayout, a
 * PagingExactTimetableViewPager and a toolbar LinearLayout. Unlike a standalone layout, inflate
 * adds the layout's contents straight into the caller-supplied parent. It then binds with that
 * parent as the root, so the binding's root is the container the caller owns. bind finds each of
 * the five children below the root and throws on the first missing ID.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.PagingExactTimetableViewPager;

public final class ViewPagingExactRouteTimetableBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton lastButton;

  @NonNull
  public final PagingExactTimetableViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout toolbar;

  private ViewPagingExactRouteTimetableBinding(@NonNull View rootView,
      @NonNull ImageButton firstButton, @NonNull ImageButton lastButton,
      @NonNull PagingExactTimetableViewPager pager, @NonNull TabLayout tabs,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.lastButton = lastButton;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagingExactRouteTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are inflated directly into it and there is
    // no standalone root without one; this check gives a NullPointerException naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_paging_exact_route_timetable, parent);
    // bind receives parent itself, since the two-argument inflate attaches into parent and returns
    // it; lookups then search everything under parent, including any views it already held.
    return bind(parent);
  }

  @NonNull
  public static ViewPagingExactRouteTimetableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_button;
      ImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.last_button;
      ImageButton lastButton = ViewBindings.findChildViewById(rootView, id);
      if (lastButton == null) {
        break missingId;
      }

      id = R.id.pager;
      PagingExactTimetableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type works as the root
      // here.
      return new ViewPagingExactRouteTimetableBinding(rootView, firstButton, lastButton, pager,
          tabs, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
