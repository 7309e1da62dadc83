/*
 * Binds the seven views of a pass list row, among them a StateChip from the app's views package
 * alongside plain text and image views. inflate adds the layout's content into a required parent
 * and then binds that parent as the root. bind resolves the ids in a fixed order and stops with a
 * NullPointerException at the first one that is missing.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;
import com.dorleno.android.views.StateChip;

public final class ViewPassListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView activated;

  @NonNull
  public final ImageView arrrow;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView expires;

  @NonNull
  public final TextView reservedFor;

  @NonNull
  public final StateChip state;

  @NonNull
  public final TextView title;

  private ViewPassListItemBinding(@NonNull View rootView, @NonNull TextView activated,
      @NonNull ImageView arrrow, @NonNull TextView detail, @NonNull TextView expires,
      @NonNull TextView reservedFor, @NonNull StateChip state, @NonNull TextView title) {
    this.rootView = rootView;
    this.activated = activated;
    this.arrrow = arrrow;
    this.detail = detail;
    this.expires = expires;
    this.reservedFor = reservedFor;
    this.state = state;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag attaches the inflated content to parent, so the result
    // is not kept.
    inflater.inflate(R.layout.view_pass_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPassListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are seven lookups, each breaking to the throw on null, so the constructor runs only
    // when all seven views exist.
    missingId: {
      id = R.id.activated;
      TextView activated = ViewBindings.findChildViewById(rootView, id);
      if (activated == null) {
        break missingId;
      }

      id = R.id.arrrow;
      ImageView arrrow = ViewBindings.findChildViewById(rootView, id);
      if (arrrow == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.expires;
      TextView expires = ViewBindings.findChildViewById(rootView, id);
      if (expires == null) {
        break missingId;
      }

      id = R.id.reservedFor;
      TextView reservedFor = ViewBindings.findChildViewById(rootView, id);
      if (reservedFor == null) {
        break missingId;
      }

      id = R.id.state;
      // findChildViewById is generic, so the result is typed as StateChip here without an explicit
      // cast.
      StateChip state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so any View type is accepted as the root.
      return new ViewPassListItemBinding(rootView, activated, arrrow, detail, expires, reservedFor,
          state, title);
    }
    // Gives the name of the failed id. If both arrrow and title are absent, it is the arrrow id,
    // since that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
