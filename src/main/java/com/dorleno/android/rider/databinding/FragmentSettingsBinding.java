/*
 * Gives typed references to the views of the settings layout, so callers need no lookups of their
 * own. A caller inflates the layout through either inflate overload, both of which end in bind, or
 * passes an already inflated root straight to bind. bind resolves twenty-eight child ids one by
 * one and builds the object only after every one is found, so all public fields are non-null for
 * the object's lifetime. If any id is absent it throws instead of returning a partial binding, and
 * the message names the first missing id in lookup order.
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

import com.dorleno.android.rider.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind fills it with the same view it searched, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned only in the private constructor, which bind calls
   * after its null checks, so none of them can be null.
   */
  @NonNull
  public final TextView aboutHeader;

  @NonNull
  public final TextView accountHeader;

  @NonNull
  public final TextView build;

  @NonNull
  public final LinearLayout buildCell;

  @NonNull
  public final TextView instance;

  @NonNull
  public final LinearLayout instanceCell;

  @NonNull
  public final TextView legalHeader;

  @NonNull
  public final LinearLayout licencesCell;

  @NonNull
  public final LinearLayout licenses;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout privacyPolicyCell;

  @NonNull
  public final LinearLayout profileCell;

  @NonNull
  public final TextView profileHeader;

  @NonNull
  public final LinearLayout profilePanel;

  /**
   * Typed as a RelativeLayout because bind looks it up with that type; a view of any other class
   * under this id throws at the assignment in bind.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView region;

  @NonNull
  public final LinearLayout regionCell;

  @NonNull
  public final LinearLayout regionPanel;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final LinearLayout termsOfService;

  @NonNull
  public final LinearLayout termsOfServiceCell;

  @NonNull
  public final TextView user;

  @NonNull
  public final LinearLayout userCell;

  @NonNull
  public final LinearLayout vehiclesCell;

  @NonNull
  public final LinearLayout vehiclesPanel;

  @NonNull
  public final TextView version;

  @NonNull
  public final LinearLayout versionCell;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * values are stored without further checks.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutHeader,
      @NonNull TextView accountHeader, @NonNull TextView build, @NonNull LinearLayout buildCell,
      @NonNull TextView instance, @NonNull LinearLayout instanceCell,
      @NonNull TextView legalHeader, @NonNull LinearLayout licencesCell,
      @NonNull LinearLayout licenses, @NonNull LinearLayout loaded,
      @NonNull LinearLayout privacyPolicy, @NonNull LinearLayout privacyPolicyCell,
      @NonNull LinearLayout profileCell, @NonNull TextView profileHeader,
      @NonNull LinearLayout profilePanel, @NonNull RelativeLayout progressBar,
      @NonNull TextView region, @NonNull LinearLayout regionCell, @NonNull LinearLayout regionPanel,
      @NonNull LinearLayout scrollContent, @NonNull LinearLayout termsOfService,
      @NonNull LinearLayout termsOfServiceCell, @NonNull TextView user,
      @NonNull LinearLayout userCell, @NonNull LinearLayout vehiclesCell,
      @NonNull LinearLayout vehiclesPanel, @NonNull TextView version,
      @NonNull LinearLayout versionCell) {
    this.rootView = rootView;
    this.aboutHeader = aboutHeader;
    this.accountHeader = accountHeader;
    this.build = build;
    this.buildCell = buildCell;
    this.instance = instance;
    this.instanceCell = instanceCell;
    this.legalHeader = legalHeader;
    this.licencesCell = licencesCell;
    this.licenses = licenses;
    this.loaded = loaded;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyCell = privacyPolicyCell;
    this.profileCell = profileCell;
    this.profileHeader = profileHeader;
    this.profilePanel = profilePanel;
    this.progressBar = progressBar;
    this.region = region;
    this.regionCell = regionCell;
    this.regionPanel = regionPanel;
    this.scrollContent = scrollContent;
    this.termsOfService = termsOfService;
    this.termsOfServiceCell = termsOfServiceCell;
    this.user = user;
    this.userCell = userCell;
    this.vehiclesCell = vehiclesCell;
    this.vehiclesPanel = vehiclesPanel;
    this.version = version;
    this.versionCell = versionCell;
  }

  /**
   * Returns exactly the view bind received, with the concrete RelativeLayout type in place of the
   * interface's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the view and returning the parent; bind needs the
    // inflated root itself, and a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation gives the same hierarchy as attachToRoot true,
      // while root still points at the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose hierarchy holds these ids, such as one inflated elsewhere; the root
   * must be a RelativeLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, for the error message.
    int id;
    // Each null check below breaks out of this block and skips the return, so leaving the block
    // can only mean a missing view. Example: if about_header is found but account_header is not,
    // id equals R.id.account_header when control reaches the throw.
    missingId: {
      id = R.id.about_header;
      // findChildViewById searches the root's descendants, not the root itself; the generic result
      // is cast to the declared type at this assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      TextView aboutHeader = ViewBindings.findChildViewById(rootView, id);
      if (aboutHeader == null) {
        break missingId;
      }

      id = R.id.account_header;
      TextView accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      id = R.id.build;
      TextView build = ViewBindings.findChildViewById(rootView, id);
      if (build == null) {
        break missingId;
      }

      id = R.id.build_cell;
      LinearLayout buildCell = ViewBindings.findChildViewById(rootView, id);
      if (buildCell == null) {
        break missingId;
      }

      id = R.id.instance;
      TextView instance = ViewBindings.findChildViewById(rootView, id);
      if (instance == null) {
        break missingId;
      }

      id = R.id.instance_cell;
      LinearLayout instanceCell = ViewBindings.findChildViewById(rootView, id);
      if (instanceCell == null) {
        break missingId;
      }

      id = R.id.legal_header;
      TextView legalHeader = ViewBindings.findChildViewById(rootView, id);
      if (legalHeader == null) {
        break missingId;
      }

      id = R.id.licences_cell;
      LinearLayout licencesCell = ViewBindings.findChildViewById(rootView, id);
      if (licencesCell == null) {
        break missingId;
      }

      id = R.id.licenses;
      LinearLayout licenses = ViewBindings.findChildViewById(rootView, id);
      if (licenses == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_policy_cell;
      LinearLayout privacyPolicyCell = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCell == null) {
        break missingId;
      }

      id = R.id.profile_cell;
      LinearLayout profileCell = ViewBindings.findChildViewById(rootView, id);
      if (profileCell == null) {
        break missingId;
      }

      id = R.id.profile_header;
      TextView profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profile_panel;
      LinearLayout profilePanel = ViewBindings.findChildViewById(rootView, id);
      if (profilePanel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_cell;
      LinearLayout regionCell = ViewBindings.findChildViewById(rootView, id);
      if (regionCell == null) {
        break missingId;
      }

      id = R.id.region_panel;
      LinearLayout regionPanel = ViewBindings.findChildViewById(rootView, id);
      if (regionPanel == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      LinearLayout termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.terms_of_service_cell;
      LinearLayout termsOfServiceCell = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceCell == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_cell;
      LinearLayout userCell = ViewBindings.findChildViewById(rootView, id);
      if (userCell == null) {
        break missingId;
      }

      id = R.id.vehicles_cell;
      LinearLayout vehiclesCell = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesCell == null) {
        break missingId;
      }

      id = R.id.vehicles_panel;
      LinearLayout vehiclesPanel = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesPanel == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all twenty-eight checks passed.
      id = R.id.version_cell;
      LinearLayout versionCell = ViewBindings.findChildViewById(rootView, id);
      if (versionCell == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two views of the same
      // type would still compile but bind the wrong views.
      return new FragmentSettingsBinding((RelativeLayout) rootView, aboutHeader, accountHeader,
          build, buildCell, instance, instanceCell, legalHeader, licencesCell, licenses, loaded,
          privacyPolicy, privacyPolicyCell, profileCell, profileHeader, profilePanel, progressBar,
          region, regionCell, regionPanel, scrollContent, termsOfService, termsOfServiceCell, user,
          userCell, vehiclesCell, vehiclesPanel, version, versionCell);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in, for example, id/about_header.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown here so that a layout that doesn't match fails at bind time, not later as a null
    // field dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
