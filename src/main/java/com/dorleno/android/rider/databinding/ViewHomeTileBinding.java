/*
 * Binds the icon image and title text of a home tile layout. inflate adds the layout to a required
 * parent and binds the parent itself, while bind accepts any view already holding the layout. Both
 * views must be found, or bind throws an exception naming the missing id.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

/** This class represents the binding of [view_home_tile.xml] */
public final class ViewHomeTileBinding implements ViewBinding {

  private final View rootView;

  public final ImageView icon;

  public final TextView title;

  private ViewHomeTileBinding(
      View rootView,
      ImageView icon,
      TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Creates a new instance of this layout by inflating [layoutInflater] and binding it to [parent]. */
  @NonNull
  public static ViewHomeTileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent) {
    // Rejects a null parent, because the tile's views exist only inside the container they are
    // attached to.
    if (parent == null) throw new NullPointerException("parent");

    layoutInflater.inflate(R.layout.view_home_tile, parent);
    // The parent, not a new view, becomes the root returned by getRoot.
    return bind(parent);
  }

  /**
   * Resolves icon before title; if icon is absent, the message names the icon id and title is
   * never looked up.
   */
  public static ViewHomeTileBinding bind(@NonNull View root) {

    ImageView icon = ViewBindings.findChildViewById(root, R.id.icon);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.icon)));
    }

    TextView title = ViewBindings.findChildViewById(root, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.title)));
    }

    // Both views are non-null at this point.
    return new ViewHomeTileBinding(root, icon, title);
  }
}
