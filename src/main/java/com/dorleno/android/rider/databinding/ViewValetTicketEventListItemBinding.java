/*
 * Gives typed references to the summary and time text views of the valet ticket event list item
 * layout. inflate adds the layout's views into the required parent and binds that parent, so the
 * root is the parent. bind throws, naming whichever of the two IDs it fails to find first.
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

public final class ViewValetTicketEventListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView time;

  private ViewValetTicketEventListItemBinding(@NonNull View rootView, @NonNull TextView summary,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.summary = summary;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValetTicketEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, since the @NonNull annotation alone does not check it at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the views, so parent is what bind searches.
    inflater.inflate(R.layout.view_valet_ticket_event_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewValetTicketEventListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ViewValetTicketEventListItemBinding(rootView, summary, time);
    }
    // If summary is missing, id still holds R.id.summary, so the message ends in "id/summary" and
    // time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
