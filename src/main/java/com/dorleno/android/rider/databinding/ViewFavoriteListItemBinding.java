/*
 * Gives typed access to the one text view of the favorite list item layout, so callers avoid
 * repeated id lookups. Instances come from bind on a view that already holds the layout, or from
 * inflate, which fills a parent and then binds that parent. A missing view fails at once with an
 * exception that names its id.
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

/** This class represents the binding of [view_favorite_list_item.xml] */
public final class ViewFavoriteListItemBinding implements ViewBinding {

  private final View rootView;

  public final TextView name;

  private ViewFavoriteListItemBinding(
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
  public static ViewFavoriteListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent) {
    // The parent is required because the layout's views are added straight into it, and the
    // binding is then built on the parent itself.
    if (parent == null) throw new NullPointerException("parent");

    layoutInflater.inflate(R.layout.view_favorite_list_item, parent);
    // The parent becomes the root, so getRoot returns the caller's container rather than a newly
    // created view.
    return bind(parent);
  }

  public static ViewFavoriteListItemBinding bind(@NonNull View root) {

    TextView name = ViewBindings.findChildViewById(root, R.id.name);
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.name)));
    }

    return new ViewFavoriteListItemBinding(root, name);
  }
}
