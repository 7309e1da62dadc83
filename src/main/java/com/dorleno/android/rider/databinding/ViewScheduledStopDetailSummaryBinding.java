/*
 * Holds typed references to the three required children of
 * R.layout.view_scheduled_stop_detail_summary, whose root is a LinearLayout: a plain View, a
 * TextView and a TripSummaryStepView. inflate builds the tree detached or added to a parent, then
 * calls bind. bind finds each child by id in the order drag_handle, stop_name, summary_step, and
 * throws a NullPointerException naming the first one it cannot find.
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
import com.dorleno.android.views.TripSummaryStepView;

public final class ViewScheduledStopDetailSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so the code requires nothing of it beyond being present under its id.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final TripSummaryStepView summaryStep;

  private ViewScheduledStopDetailSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull View dragHandle, @NonNull TextView stopName,
      @NonNull TripSummaryStepView summaryStep) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.stopName = stopName;
    this.summaryStep = summaryStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduledStopDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduledStopDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is this layout's own LinearLayout and parent
    // only supplies layout params. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_scheduled_stop_detail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScheduledStopDetailSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.stop_name;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      id = R.id.summary_step;
      // Assigned as TripSummaryStepView, so a view of another class with this id throws
      // ClassCastException instead of the missing-id message.
      TripSummaryStepView summaryStep = ViewBindings.findChildViewById(rootView, id);
      if (summaryStep == null) {
        break missingId;
      }

      // The cast means bind accepts only a tree whose root is a LinearLayout.
      return new ViewScheduledStopDetailSummaryBinding((LinearLayout) rootView, dragHandle,
          stopName, summaryStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
