package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
 * Holds the views of activity_on_demand_cancel. All fields are non-null once built. The root must
 * be a LinearLayout and is exposed both as getRoot() and as top.
 */
public final class ActivityOnDemandCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout commentCell;

  @NonNull
  public final TextView commentHeader;

  @NonNull
  public final LinearLayout commentSection;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RadioGroup reasons;

  @NonNull
  public final LinearLayout reasonsCell;

  @NonNull
  public final TextView reasonsHeader;

  @NonNull
  public final LinearLayout reasonsSection;

  @NonNull
  public final LinearLayout top;

  private ActivityOnDemandCancelBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView bottomCard, @NonNull LinearLayout bottomCardContent,
      @NonNull MaterialButton cancel, @NonNull EditText comment, @NonNull LinearLayout commentCell,
      @NonNull TextView commentHeader, @NonNull LinearLayout commentSection,
      @NonNull LinearLayout loaded, @NonNull RelativeLayout loading, @NonNull RadioGroup reasons,
      @NonNull LinearLayout reasonsCell, @NonNull TextView reasonsHeader,
      @NonNull LinearLayout reasonsSection, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.cancel = cancel;
    this.comment = comment;
    this.commentCell = commentCell;
    this.commentHeader = commentHeader;
    this.commentSection = commentSection;
    this.loaded = loaded;
    this.loading = loading;
    this.reasons = reasons;
    this.reasonsCell = reasonsCell;
    this.reasonsHeader = reasonsHeader;
    this.reasonsSection = reasonsSection;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnDemandCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnDemandCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. Passing true would make inflate return parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_on_demand_cancel, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnDemandCancelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it names the first view not found. Later
    // ids are never checked.
    missingId: {
      id = R.id.bottom_card;
      // The result is cast to MaterialCardView. A view with this id of another class throws
      // ClassCastException instead of breaking out.
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottom_card_content;
      LinearLayout bottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContent == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.comment;
      // The comment field is cast to EditText. Any EditText subclass in the layout is accepted.
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_cell;
      LinearLayout commentCell = ViewBindings.findChildViewById(rootView, id);
      if (commentCell == null) {
        break missingId;
      }

      id = R.id.comment_header;
      TextView commentHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }

      id = R.id.comment_section;
      LinearLayout commentSection = ViewBindings.findChildViewById(rootView, id);
      if (commentSection == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.reasons;
      // reasons is found by id only. Its child buttons are not bound here.
      RadioGroup reasons = ViewBindings.findChildViewById(rootView, id);
      if (reasons == null) {
        break missingId;
      }

      id = R.id.reasons_cell;
      LinearLayout reasonsCell = ViewBindings.findChildViewById(rootView, id);
      if (reasonsCell == null) {
        break missingId;
      }

      id = R.id.reasons_header;
      TextView reasonsHeader = ViewBindings.findChildViewById(rootView, id);
      if (reasonsHeader == null) {
        break missingId;
      }

      id = R.id.reasons_section;
      LinearLayout reasonsSection = ViewBindings.findChildViewById(rootView, id);
      if (reasonsSection == null) {
        break missingId;
      }

      // top is not looked up: findChildViewById searches only the root's descendants, so the root
      // view is taken directly. It is the same object as rootView.
      LinearLayout top = (LinearLayout) rootView;

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityOnDemandCancelBinding((LinearLayout) rootView, bottomCard,
          bottomCardContent, cancel, comment, commentCell, commentHeader, commentSection, loaded,
          loading, reasons, reasonsCell, reasonsHeader, reasonsSection, top);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // replacing the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
