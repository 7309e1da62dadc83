/*
 * Binds the date text view of the journal header layout, whose root must be a LinearLayout. Unlike
 * a parent-only inflate, the layout is inflated as its own view and only optionally added to a
 * parent, so the binding's root is the inflated view itself. The one-argument inflate delegates
 * with no parent and no attaching.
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

/** This class represents the binding of [view_journal_header.xml] */
public final class ViewJournalHeaderBinding implements ViewBinding {

  /**
   * Typed as LinearLayout because bind casts its argument to that class, so getRoot can return it
   * without a further cast.
   */
  private final LinearLayout rootView;

  public final TextView date;

  private ViewJournalHeaderBinding(LinearLayout rootView, TextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Creates a new instance of this layout by inflating [layoutInflater]. */
  @NonNull
  public static ViewJournalHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // With a null parent, the inflated root receives no layout parameters from a container.
    return inflate(layoutInflater, null, false);
  }

  /** Creates a new instance of this layout by inflating [layoutInflater] and binding it to [parent]. */
  @NonNull
  public static ViewJournalHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // that parent without adding the view yet.
    View root = layoutInflater.inflate(R.layout.view_journal_header, parent, false);
    // Attaching requires a non-null parent; with attachToRoot true and parent null, addView is
    // called on null and throws.
    if (attachToRoot) {
      parent.addView(root);
    }

    return bind(root);
  }

  public static ViewJournalHeaderBinding bind(@NonNull View root) {

    TextView date = ViewBindings.findChildViewById(root, R.id.date);
    if (date == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.date)));
    }

    // The cast throws a ClassCastException if root is not a LinearLayout, even when the date view
    // was found.
    return new ViewJournalHeaderBinding((LinearLayout) root, date);
  }
}
