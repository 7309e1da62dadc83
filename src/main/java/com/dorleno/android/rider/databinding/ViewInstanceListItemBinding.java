/*
 * Binds the one name text view of the instance list item layout. inflate requires a parent, adds
 * the layout to it and binds that parent, while bind works on a view already holding the layout.
 * If the name view is absent, bind throws an exception carrying the full resource name of its id.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

/** This class represents the binding of [view_instance_list_item.xml] */
public final class ViewInstanceListItemBinding implements ViewBinding {

  private final View rootView;

  public final TextView name;

  private ViewInstanceListItemBinding(
      View rootView,
      TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Creates a new instance of this layout by inflating [layoutInflater] and binding it to [parent]. */
  @NonNull
  public static ViewInstanceListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent) {
    // Null is refused because the inflated view is attached to this parent, and the binding is
    // built around the parent itself.
    if (parent == null) throw new NullPointerException("parent");

    layoutInflater.inflate(R.layout.view_instance_list_item, parent);
    // The root of the returned binding is the parent, so getRoot does not give a fresh item view.
    return bind(parent);
  }

  public static ViewInstanceListItemBinding bind(@NonNull View root) {

    // Null here means no view below root carries the name id, which the next check turns into an
    // exception.
    TextView name = ViewBindings.findChildViewById(root, R.id.name);
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.name)));
    }

    return new ViewInstanceListItemBinding(root, name);
  }
}
