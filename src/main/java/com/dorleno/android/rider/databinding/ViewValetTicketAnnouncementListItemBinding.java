/*
 * Gives typed references to the message, time and title text views of the valet ticket
 * announcement list item layout. inflate adds the layout into the required parent, then binds that
 * parent, so getRoot returns the parent. bind looks up the three children by ID in order and
 * throws a NullPointerException naming the first missing one.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewValetTicketAnnouncementListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ViewValetTicketAnnouncementListItemBinding(@NonNull View rootView,
      @NonNull TextView message, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValetTicketAnnouncementListItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent"; @NonNull itself has no run-time
    // effect.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go straight into parent, which therefore becomes the root passed to bind.
    inflater.inflate(R.layout.view_valet_ticket_announcement_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewValetTicketAnnouncementListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewValetTicketAnnouncementListItemBinding(rootView, message, time, title);
    }
    // getResourceName formats the failed ID as "package:type/entry", so a missing time view gives
    // a message ending in "id/time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
