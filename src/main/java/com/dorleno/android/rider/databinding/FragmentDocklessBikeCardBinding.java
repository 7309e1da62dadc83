/*
 * Binds the dockless-bike card layout, a LinearLayout root, to fourteen typed child views: two
 * ImageButtons, six TextViews, five LinearLayouts (four panels and peek) and a plain View for the
 * drag handle. inflate produces the tree and calls bind, which looks each id up in alphabetical
 * order and only then constructs the binding. A caller therefore gets either every view or a
 * NullPointerException naming the first missing id. The fields are final and keep the views found
 * at bind time.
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

import com.dorleno.android.rider.R;

public final class FragmentDocklessBikeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView battery;

  @NonNull
  public final LinearLayout batteryPanel;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout debugPanel;

  /**
   * Declared as View, not a widget subclass, so bind accepts whatever widget the layout puts under
   * drag_handle.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final TextView lastGps;

  @NonNull
  public final LinearLayout lastGpsPanel;

  @NonNull
  public final TextView lastRefreshed;

  @NonNull
  public final LinearLayout lastRefreshedPanel;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final TextView system;

  @NonNull
  public final TextView title;

  /**
   * Private and reached only from bind, after all fourteen lookups succeed.
   */
  private FragmentDocklessBikeCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView battery,
      @NonNull LinearLayout batteryPanel, @NonNull ImageButton closeButton,
      @NonNull LinearLayout debugPanel, @NonNull View dragHandle, @NonNull TextView lastGps,
      @NonNull LinearLayout lastGpsPanel, @NonNull TextView lastRefreshed,
      @NonNull LinearLayout lastRefreshedPanel, @NonNull TextView name, @NonNull LinearLayout peek,
      @NonNull TextView system, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.battery = battery;
    this.batteryPanel = batteryPanel;
    this.closeButton = closeButton;
    this.debugPanel = debugPanel;
    this.dragHandle = dragHandle;
    this.lastGps = lastGps;
    this.lastGpsPanel = lastGpsPanel;
    this.lastRefreshed = lastRefreshed;
    this.lastRefreshedPanel = lastRefreshedPanel;
    this.name = name;
    this.peek = peek;
    this.system = system;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocklessBikeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocklessBikeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params, and attaching is done below, so the binding's root is
    // the card itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dockless_bike_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocklessBikeCardBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, and each one sets id first so the code after the
      // block knows which lookup failed.
      id = R.id.back_button;
      // The found view is cast to the local's type on assignment. A back_button that is not an
      // ImageButton therefore throws ClassCastException instead of taking the missing-id path.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.battery_panel;
      LinearLayout batteryPanel = ViewBindings.findChildViewById(rootView, id);
      if (batteryPanel == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.debug_panel;
      LinearLayout debugPanel = ViewBindings.findChildViewById(rootView, id);
      if (debugPanel == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.last_gps;
      TextView lastGps = ViewBindings.findChildViewById(rootView, id);
      if (lastGps == null) {
        break missingId;
      }

      id = R.id.last_gps_panel;
      LinearLayout lastGpsPanel = ViewBindings.findChildViewById(rootView, id);
      if (lastGpsPanel == null) {
        break missingId;
      }

      id = R.id.last_refreshed;
      TextView lastRefreshed = ViewBindings.findChildViewById(rootView, id);
      if (lastRefreshed == null) {
        break missingId;
      }

      id = R.id.last_refreshed_panel;
      LinearLayout lastRefreshedPanel = ViewBindings.findChildViewById(rootView, id);
      if (lastRefreshedPanel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.peek;
      LinearLayout peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
        break missingId;
      }

      id = R.id.system;
      TextView system = ViewBindings.findChildViewById(rootView, id);
      if (system == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type. Reaching
      // this line means none of the fourteen lookups returned null.
      return new FragmentDocklessBikeCardBinding((LinearLayout) rootView, backButton, battery,
          batteryPanel, closeButton, debugPanel, dragHandle, lastGps, lastGpsPanel, lastRefreshed,
          lastRefreshedPanel, name, peek, system, title);
    }
    // Only a break gets here. For example, if back_button through debug_panel are found but
    // drag_handle is not, id is R.id.drag_handle and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
