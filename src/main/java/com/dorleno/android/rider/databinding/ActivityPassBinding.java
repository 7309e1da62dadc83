/*
 * Wraps the activity_pass layout in an object whose public fields give direct, typed references to
 * twenty-five of its views plus the root. Both inflate methods funnel into bind, which resolves
 * every id in a fixed order and only then calls the private constructor. A single missing view
 * aborts the whole binding with a NullPointerException that names the id, so a partly filled
 * instance never exists. The object keeps no state beyond these final view references.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.TicketImageView;

/**
 * Implements ViewBinding, so the root is reachable through getRoot as a RelativeLayout without the
 * caller knowing this concrete class.
 */
public final class ActivityPassBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; the root passed to bind is cast to RelativeLayout,
   * so a layout with any other top element fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set once in the constructor from a lookup bind has already checked, so
   * none of them is ever null on a constructed instance.
   */
  @NonNull
  public final MaterialButton activate;

  @NonNull
  public final TextView activated;

  @NonNull
  public final LinearLayout activatedCell;

  @NonNull
  public final TextView activatedHeader;

  @NonNull
  public final LinearLayout activatedPanel;

  @NonNull
  public final RelativeLayout activePanel;

  @NonNull
  public final TextView activePassDescription;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final TextView expired;

  @NonNull
  public final LinearLayout expiredCell;

  @NonNull
  public final TextView expiredHeader;

  @NonNull
  public final LinearLayout expiredPanel;

  @NonNull
  public final TextView expiresAt;

  @NonNull
  public final LinearLayout inactivePanel;

  /**
   * The three TicketImageView fields are resolved like any other view, so the layout must declare
   * that class or a subclass under each of these ids, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TicketImageView layerOne;

  @NonNull
  public final TicketImageView layerTwoLeft;

  @NonNull
  public final TicketImageView layerTwoRight;

  /**
   * Typed as RelativeLayout here, while the parking reservation binding types its loaded field as
   * LinearLayout; each binding follows its own layout, so code shared between them cannot assume
   * one type.
   */
  @NonNull
  public final RelativeLayout loaded;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameCell;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView purchased;

  @NonNull
  public final LinearLayout purchasedCell;

  @NonNull
  public final TextView purchasedHeader;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null; the
   * constructor itself only copies references and checks nothing.
   */
  private ActivityPassBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton activate, @NonNull TextView activated,
      @NonNull LinearLayout activatedCell, @NonNull TextView activatedHeader,
      @NonNull LinearLayout activatedPanel, @NonNull RelativeLayout activePanel,
      @NonNull TextView activePassDescription, @NonNull MaterialCardView bottomCard,
      @NonNull LinearLayout bottomCardContent, @NonNull TextView expired,
      @NonNull LinearLayout expiredCell, @NonNull TextView expiredHeader,
      @NonNull LinearLayout expiredPanel, @NonNull TextView expiresAt,
      @NonNull LinearLayout inactivePanel, @NonNull TicketImageView layerOne,
      @NonNull TicketImageView layerTwoLeft, @NonNull TicketImageView layerTwoRight,
      @NonNull RelativeLayout loaded, @NonNull TextView name, @NonNull LinearLayout nameCell,
      @NonNull RelativeLayout progressBar, @NonNull TextView purchased,
      @NonNull LinearLayout purchasedCell, @NonNull TextView purchasedHeader) {
    this.rootView = rootView;
    this.activate = activate;
    this.activated = activated;
    this.activatedCell = activatedCell;
    this.activatedHeader = activatedHeader;
    this.activatedPanel = activatedPanel;
    this.activePanel = activePanel;
    this.activePassDescription = activePassDescription;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.expired = expired;
    this.expiredCell = expiredCell;
    this.expiredHeader = expiredHeader;
    this.expiredPanel = expiredPanel;
    this.expiresAt = expiresAt;
    this.inactivePanel = inactivePanel;
    this.layerOne = layerOne;
    this.layerTwoLeft = layerTwoLeft;
    this.layerTwoRight = layerTwoRight;
    this.loaded = loaded;
    this.name = name;
    this.nameCell = nameCell;
    this.progressBar = progressBar;
    this.purchased = purchased;
    this.purchasedCell = purchasedCell;
    this.purchasedHeader = purchasedHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the root exactly as given to bind; no further lookup is done.
    return rootView;
  }

  @NonNull
  public static ActivityPassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout parameters for the root element and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout parameters of the parent's kind; the
    // inflater never attaches it, and the addView call below does that when asked.
    View root = inflater.inflate(R.layout.activity_pass, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, so the
    // two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing view is reported only after the root has
    // already joined the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left by break on the first failed lookup, skipping the return; falling out of
    // it therefore always means id names the view that was not found.
    missingId: {
      id = R.id.activate;
      // findChildViewById searches only the root's descendants and returns the first match; the
      // cast to the declared type happens on assignment, so an id pointing at a view of another
      // class throws ClassCastException instead of giving null.
      MaterialButton activate = ViewBindings.findChildViewById(rootView, id);
      if (activate == null) {
        break missingId;
      }

      id = R.id.activated;
      TextView activated = ViewBindings.findChildViewById(rootView, id);
      if (activated == null) {
        break missingId;
      }

      id = R.id.activated_cell;
      LinearLayout activatedCell = ViewBindings.findChildViewById(rootView, id);
      if (activatedCell == null) {
        break missingId;
      }

      id = R.id.activated_header;
      TextView activatedHeader = ViewBindings.findChildViewById(rootView, id);
      if (activatedHeader == null) {
        break missingId;
      }

      id = R.id.activated_panel;
      LinearLayout activatedPanel = ViewBindings.findChildViewById(rootView, id);
      if (activatedPanel == null) {
        break missingId;
      }

      id = R.id.active_panel;
      RelativeLayout activePanel = ViewBindings.findChildViewById(rootView, id);
      if (activePanel == null) {
        break missingId;
      }

      id = R.id.active_pass_description;
      TextView activePassDescription = ViewBindings.findChildViewById(rootView, id);
      if (activePassDescription == null) {
        break missingId;
      }

      id = R.id.bottom_card;
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottom_card_content;
      LinearLayout bottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContent == null) {
        break missingId;
      }

      id = R.id.expired;
      TextView expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
        break missingId;
      }

      id = R.id.expired_cell;
      LinearLayout expiredCell = ViewBindings.findChildViewById(rootView, id);
      if (expiredCell == null) {
        break missingId;
      }

      id = R.id.expired_header;
      TextView expiredHeader = ViewBindings.findChildViewById(rootView, id);
      if (expiredHeader == null) {
        break missingId;
      }

      id = R.id.expired_panel;
      LinearLayout expiredPanel = ViewBindings.findChildViewById(rootView, id);
      if (expiredPanel == null) {
        break missingId;
      }

      id = R.id.expires_at;
      TextView expiresAt = ViewBindings.findChildViewById(rootView, id);
      if (expiresAt == null) {
        break missingId;
      }

      id = R.id.inactive_panel;
      LinearLayout inactivePanel = ViewBindings.findChildViewById(rootView, id);
      if (inactivePanel == null) {
        break missingId;
      }

      id = R.id.layer_one;
      TicketImageView layerOne = ViewBindings.findChildViewById(rootView, id);
      if (layerOne == null) {
        break missingId;
      }

      id = R.id.layer_two_left;
      TicketImageView layerTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (layerTwoLeft == null) {
        break missingId;
      }

      id = R.id.layer_two_right;
      TicketImageView layerTwoRight = ViewBindings.findChildViewById(rootView, id);
      if (layerTwoRight == null) {
        break missingId;
      }

      id = R.id.loaded;
      RelativeLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_cell;
      LinearLayout nameCell = ViewBindings.findChildViewById(rootView, id);
      if (nameCell == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchased;
      TextView purchased = ViewBindings.findChildViewById(rootView, id);
      if (purchased == null) {
        break missingId;
      }

      id = R.id.purchased_cell;
      LinearLayout purchasedCell = ViewBindings.findChildViewById(rootView, id);
      if (purchasedCell == null) {
        break missingId;
      }

      id = R.id.purchased_header;
      TextView purchasedHeader = ViewBindings.findChildViewById(rootView, id);
      if (purchasedHeader == null) {
        break missingId;
      }

      // The argument order has to match the constructor's parameter list one for one; many are
      // TextView or LinearLayout, so a mix-up would compile and quietly misassign fields.
      return new ActivityPassBinding((RelativeLayout) rootView, activate, activated, activatedCell,
          activatedHeader, activatedPanel, activePanel, activePassDescription, bottomCard,
          bottomCardContent, expired, expiredCell, expiredHeader, expiredPanel, expiresAt,
          inactivePanel, layerOne, layerTwoLeft, layerTwoRight, loaded, name, nameCell,
          progressBar, purchased, purchasedCell, purchasedHeader);
    }
    // Worked case: if activate and activated are found but activated_cell is not, the break leaves
    // id at R.id.activated_cell and getResourceName turns it into the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first failure, only one missing id is reported even when several
    // views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
