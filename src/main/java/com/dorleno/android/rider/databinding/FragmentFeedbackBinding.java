/*
 * Looks up the eighteen child views of the fragment_feedback layout by id and keeps them, with the
 * RelativeLayout root, in public final fields so callers can reach them without repeated lookups.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so
 * every instance holds a found view in each field. bind checks the ids in the order written below
 * and throws on the first one it cannot find, naming it. The fields are never reassigned after
 * construction.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dorleno.android.rider.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout to
   * match the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button editRoute;

  @NonNull
  public final Button editStop;

  @NonNull
  public final Button editType;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final TextInputLayout emailAddressLayout;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final EditText notes;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView route;

  @NonNull
  public final LinearLayout routePanel;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView stop;

  @NonNull
  public final LinearLayout stopPanel;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout types;

  private FragmentFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull Button editRoute,
      @NonNull Button editStop, @NonNull Button editType, @NonNull EditText emailAddress,
      @NonNull TextInputLayout emailAddressLayout, @NonNull LinearLayout loaded,
      @NonNull EditText name, @NonNull TextInputLayout nameLayout, @NonNull EditText notes,
      @NonNull RelativeLayout progressBar, @NonNull TextView route,
      @NonNull LinearLayout routePanel, @NonNull LinearLayout scrollContent,
      @NonNull MaterialButton send, @NonNull TextView stop, @NonNull LinearLayout stopPanel,
      @NonNull TextView type, @NonNull LinearLayout types) {
    this.rootView = rootView;
    this.editRoute = editRoute;
    this.editStop = editStop;
    this.editType = editType;
    this.emailAddress = emailAddress;
    this.emailAddressLayout = emailAddressLayout;
    this.loaded = loaded;
    this.name = name;
    this.nameLayout = nameLayout;
    this.notes = notes;
    this.progressBar = progressBar;
    this.route = route;
    this.routePanel = routePanel;
    this.scrollContent = scrollContent;
    this.send = send;
    this.stop = stop;
    this.stopPanel = stopPanel;
    this.type = type;
    this.types = types;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root belongs to no view tree until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because LayoutInflater returns the parent itself when
    // attaching, and bind needs the inflated root; a non-null parent still lets the inflater build
    // layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this throws NullPointerException, as nothing
      // above checks parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null: if edit_route and edit_stop are found but edit_type is not,
    // id still holds R.id.edit_type at the break, so the exception names edit_type and the other
    // fifteen lookups never run.
    missingId: {
      id = R.id.edit_route;
      Button editRoute = ViewBindings.findChildViewById(rootView, id);
      if (editRoute == null) {
        break missingId;
      }

      id = R.id.edit_stop;
      Button editStop = ViewBindings.findChildViewById(rootView, id);
      if (editStop == null) {
        break missingId;
      }

      id = R.id.edit_type;
      Button editType = ViewBindings.findChildViewById(rootView, id);
      if (editType == null) {
        break missingId;
      }

      id = R.id.email_address;
      EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.email_address_layout;
      TextInputLayout emailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressLayout == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.route;
      TextView route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.route_panel;
      LinearLayout routePanel = ViewBindings.findChildViewById(rootView, id);
      if (routePanel == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.stop;
      TextView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.stop_panel;
      LinearLayout stopPanel = ViewBindings.findChildViewById(rootView, id);
      if (stopPanel == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.types;
      LinearLayout types = ViewBindings.findChildViewById(rootView, id);
      if (types == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, and it is
      // reached only after all eighteen views were found.
      return new FragmentFeedbackBinding((RelativeLayout) rootView, editRoute, editStop, editType,
          emailAddress, emailAddressLayout, loaded, name, nameLayout, notes, progressBar, route,
          routePanel, scrollContent, send, stop, stopPanel, type, types);
    }
    // Reached only through a break, so id is the one whose lookup failed; getResourceName turns it
    // into the full resource name for the message and itself throws Resources.NotFoundException
    // for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked exception, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
