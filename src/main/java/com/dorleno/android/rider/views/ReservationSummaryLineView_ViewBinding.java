// Written by hand in the shape butterknife-compiler generates: ButterKnife.bind looks this class up
// by name, and the build runs no annotation processor.
package com.dorleno.android.rider.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorleno.android.rider.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Unbinder that looks up six widgets under the target view by id, assigns them to the view's
 * fields, and clears those fields again on unbind.
 */
public class ReservationSummaryLineView_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the same fields can be cleared; null afterwards marks the binding as
   * spent.
   */
  private ReservationSummaryLineView target;

  @UiThread
  public ReservationSummaryLineView_ViewBinding(ReservationSummaryLineView target) {
    // The view is its own source, so the ids are looked up among its own children.
    this(target, target);
  }

  @UiThread
  public ReservationSummaryLineView_ViewBinding(ReservationSummaryLineView target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, when the id is missing
    // or the view has another type, so a layout lacking any of these six ids cannot be bound.
    target.reservationIcon = Utils.findRequiredViewAsType(source, R.id.reservation_icon, "field 'reservationIcon'", ImageView.class);
    target.wheelchairIcon = Utils.findRequiredViewAsType(source, R.id.wheelchair_icon, "field 'wheelchairIcon'", ImageView.class);
    target.bicycleIcon = Utils.findRequiredViewAsType(source, R.id.bicycle_icon, "field 'bicycleIcon'", ImageView.class);
    target.summaryView = Utils.findRequiredViewAsType(source, R.id.reservation_summary, "field 'summaryView'", TextView.class);
    target.reserveButton = Utils.findRequiredViewAsType(source, R.id.reserve_button, "field 'reserveButton'", Button.class);
    target.viewButton = Utils.findRequiredViewAsType(source, R.id.view_button, "field 'viewButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationSummaryLineView target = this.target;
    // A second unbind throws instead of passing silently, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view holds no widget references until it is bound again.
    target.reservationIcon = null;
    target.wheelchairIcon = null;
    target.bicycleIcon = null;
    target.summaryView = null;
    target.reserveButton = null;
    target.viewButton = null;
  }
}
