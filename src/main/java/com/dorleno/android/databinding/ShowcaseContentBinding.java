/*
 * Binds the showcase content layout, a LinearLayout with a title, a body text and a dismiss
 * button, to typed fields. inflate loads the layout and calls bind on its root. bind casts the
 * root to serve as contentBox, then looks up the three children by id and stops at the first one
 * missing with a NullPointerException that names it.
 */
package com.dorleno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.R;

public final class ShowcaseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, so contentBox and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout contentBox;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final Button tvDismiss;

  @NonNull
  public final TextView tvTitle;

  private ShowcaseContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentBox,
      @NonNull TextView tvContent, @NonNull Button tvDismiss, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentBox = contentBox;
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes layout params; attaching happens below only when requested,
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.showcase_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a LinearLayout throws ClassCastException
      // before any id lookup.
      LinearLayout contentBox = (LinearLayout) rootView;

      // The lookups run in the order tv_content, tv_dismiss, tv_title. When several are absent,
      // the earliest one is reported.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      Button tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShowcaseContentBinding((LinearLayout) rootView, contentBox, tvContent, tvDismiss,
          tvTitle);
    }
    // id still holds the resource whose lookup returned null when the block was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
