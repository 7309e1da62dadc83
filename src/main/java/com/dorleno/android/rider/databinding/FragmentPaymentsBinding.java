/*
 * Binds the views of the payments layout to typed fields so callers can reach them without looking
 * up IDs themselves. Control enters through either inflate overload or through bind with an
 * already inflated view; the inflate overloads build the view tree and then hand it to bind. bind
 * finds each of the 26 child views by ID, stops at the first one that is absent and throws, and
 * otherwise passes every view to the private constructor. The resulting object only holds
 * references and keeps no other state.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Every public field is final and set once in the constructor, so a binding always points at the
 * views of the tree it was built from; building a new tree needs a new binding.
 */
public final class FragmentPaymentsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout balanceSection;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final LinearLayout creditCardsSection;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final LinearLayout nearbyVehicles;

  @NonNull
  public final LinearLayout nearbyVehiclesBtInstructions;

  @NonNull
  public final Button nearbyVehiclesBtInstructionsButton;

  @NonNull
  public final TextView nearbyVehiclesBtInstructionsText;

  @NonNull
  public final TextView nearbyVehiclesGpsInstructions;

  @NonNull
  public final LinearLayout nearbyVehiclesProgress;

  @NonNull
  public final LinearLayout nearbyVehiclesSection;

  @NonNull
  public final TextView networkBannerText;

  @NonNull
  public final LinearLayout noNearbyVehicles;

  @NonNull
  public final MaterialCardView noNetwork;

  @NonNull
  public final LinearLayout passesSection;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final Button refill;

  @NonNull
  public final MaterialButton scan;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final LinearLayout ticketsSection;

  @NonNull
  public final LinearLayout transactionsSection;

  @NonNull
  public final Button viewCreditCards;

  @NonNull
  public final Button viewPasses;

  @NonNull
  public final Button viewTickets;

  @NonNull
  public final Button viewTransactions;

  /**
   * Private so that bind is the only way to build an instance, which guarantees that no argument
   * is null by the time it is stored.
   */
  private FragmentPaymentsBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull LinearLayout balanceSection, @NonNull LinearLayout bottomCardContent,
      @NonNull LinearLayout creditCardsSection, @NonNull LinearLayout loaded,
      @NonNull LinearLayout nearbyVehicles, @NonNull LinearLayout nearbyVehiclesBtInstructions,
      @NonNull Button nearbyVehiclesBtInstructionsButton,
      @NonNull TextView nearbyVehiclesBtInstructionsText,
      @NonNull TextView nearbyVehiclesGpsInstructions,
      @NonNull LinearLayout nearbyVehiclesProgress, @NonNull LinearLayout nearbyVehiclesSection,
      @NonNull TextView networkBannerText, @NonNull LinearLayout noNearbyVehicles,
      @NonNull MaterialCardView noNetwork, @NonNull LinearLayout passesSection,
      @NonNull RelativeLayout progressBar, @NonNull Button refill,
      @NonNull MaterialButton scan, @NonNull LinearLayout scrollContent,
      @NonNull LinearLayout ticketsSection, @NonNull LinearLayout transactionsSection,
      @NonNull Button viewCreditCards, @NonNull Button viewPasses, @NonNull Button viewTickets,
      @NonNull Button viewTransactions) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceSection = balanceSection;
    this.bottomCardContent = bottomCardContent;
    this.creditCardsSection = creditCardsSection;
    this.loaded = loaded;
    this.nearbyVehicles = nearbyVehicles;
    this.nearbyVehiclesBtInstructions = nearbyVehiclesBtInstructions;
    this.nearbyVehiclesBtInstructionsButton = nearbyVehiclesBtInstructionsButton;
    this.nearbyVehiclesBtInstructionsText = nearbyVehiclesBtInstructionsText;
    this.nearbyVehiclesGpsInstructions = nearbyVehiclesGpsInstructions;
    this.nearbyVehiclesProgress = nearbyVehiclesProgress;
    this.nearbyVehiclesSection = nearbyVehiclesSection;
    this.networkBannerText = networkBannerText;
    this.noNearbyVehicles = noNearbyVehicles;
    this.noNetwork = noNetwork;
    this.passesSection = passesSection;
    this.progressBar = progressBar;
    this.refill = refill;
    this.scan = scan;
    this.scrollContent = scrollContent;
    this.ticketsSection = ticketsSection;
    this.transactionsSection = transactionsSection;
    this.viewCreditCards = viewCreditCards;
    this.viewPasses = viewPasses;
    this.viewTickets = viewTickets;
    this.viewTransactions = viewTransactions;
  }

  /**
   * Returns the top of the bound tree, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the returned
   * root is not placed in any container.
   */
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the payments layout and binds it. When attachToParent is true, parent must be
   * non-null, because the code calls addView on it directly.
   */
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can use parent to build layout params
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    // Attaching by hand keeps root as the top of the new layout. Passing true to inflate would
    // instead return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws when the view may already be in
    // the parent.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView and returns a binding only if all of them exist.
   * Each lookup assigns its result to the declared type, so a view of the wrong class fails with a
   * ClassCastException rather than a null check.
   */
  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // landing at the error code after it. The block ends in a return, so code after it runs only
    // on a missing view.
    missingId: {
      // id is set before every lookup, so when a break happens it still holds the ID that was not
      // found. With balance absent, for example, id stays at R.id.balance and the message names
      // that resource.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_section;
      LinearLayout balanceSection = ViewBindings.findChildViewById(rootView, id);
      if (balanceSection == null) {
        break missingId;
      }

      id = R.id.bottom_card_content;
      LinearLayout bottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContent == null) {
        break missingId;
      }

      id = R.id.credit_cards_section;
      LinearLayout creditCardsSection = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsSection == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.nearby_vehicles;
      LinearLayout nearbyVehicles = ViewBindings.findChildViewById(rootView, id);
      if (nearbyVehicles == null) {
        break missingId;
      }

      id = R.id.nearby_vehicles_bt_instructions;
      LinearLayout nearbyVehiclesBtInstructions = ViewBindings.findChildViewById(rootView, id);
      if (nearbyVehiclesBtInstructions == null) {
        break missingId;
      }

      id = R.id.nearby_vehicles_bt_instructions_button;
      Button nearbyVehiclesBtInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (nearbyVehiclesBtInstructionsButton == null) {
        break missingId;
      }

      id = R.id.nearby_vehicles_bt_instructions_text;
      TextView nearbyVehiclesBtInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (nearbyVehiclesBtInstructionsText == null) {
        break missingId;
      }

      id = R.id.nearby_vehicles_gps_instructions;
      TextView nearbyVehiclesGpsInstructions = ViewBindings.findChildViewById(rootView, id);
      if (nearbyVehiclesGpsInstructions == null) {
        break missingId;
      }

      id = R.id.nearby_vehicles_progress;
      LinearLayout nearbyVehiclesProgress = ViewBindings.findChildViewById(rootView, id);
      if (nearbyVehiclesProgress == null) {
        break missingId;
      }

      id = R.id.nearby_vehicles_section;
      LinearLayout nearbyVehiclesSection = ViewBindings.findChildViewById(rootView, id);
      if (nearbyVehiclesSection == null) {
        break missingId;
      }

      id = R.id.network_banner_text;
      TextView networkBannerText = ViewBindings.findChildViewById(rootView, id);
      if (networkBannerText == null) {
        break missingId;
      }

      id = R.id.no_nearby_vehicles;
      LinearLayout noNearbyVehicles = ViewBindings.findChildViewById(rootView, id);
      if (noNearbyVehicles == null) {
        break missingId;
      }

      id = R.id.no_network;
      MaterialCardView noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }

      id = R.id.passes_section;
      LinearLayout passesSection = ViewBindings.findChildViewById(rootView, id);
      if (passesSection == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refill;
      Button refill = ViewBindings.findChildViewById(rootView, id);
      if (refill == null) {
        break missingId;
      }

      id = R.id.scan;
      MaterialButton scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tickets_section;
      LinearLayout ticketsSection = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSection == null) {
        break missingId;
      }

      id = R.id.transactions_section;
      LinearLayout transactionsSection = ViewBindings.findChildViewById(rootView, id);
      if (transactionsSection == null) {
        break missingId;
      }

      id = R.id.view_credit_cards;
      Button viewCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditCards == null) {
        break missingId;
      }

      id = R.id.view_passes;
      Button viewPasses = ViewBindings.findChildViewById(rootView, id);
      if (viewPasses == null) {
        break missingId;
      }

      id = R.id.view_tickets;
      Button viewTickets = ViewBindings.findChildViewById(rootView, id);
      if (viewTickets == null) {
        break missingId;
      }

      id = R.id.view_transactions;
      Button viewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactions == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout's top element is a RelativeLayout. Binding any
      // other view throws a ClassCastException here, after all lookups have passed.
      return new FragmentPaymentsBinding((RelativeLayout) rootView, balance, balanceSection,
          bottomCardContent, creditCardsSection, loaded, nearbyVehicles, nearbyVehiclesBtInstructions,
          nearbyVehiclesBtInstructionsButton, nearbyVehiclesBtInstructionsText,
          nearbyVehiclesGpsInstructions, nearbyVehiclesProgress, nearbyVehiclesSection,
          networkBannerText, noNearbyVehicles, noNetwork, passesSection, progressBar, refill, scan,
          scrollContent, ticketsSection, transactionsSection, viewCreditCards, viewPasses,
          viewTickets, viewTransactions);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the message names
    // the view. Lookups run in a fixed order, so only the first missing view in that order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
