/*
 * Inflates the fragment_help layout and binds its root RelativeLayout plus 12 child views to
 * final, non-null fields. Both inflate overloads end in bind. Bind finds each child by ID in the
 * order the fields are declared, and it builds the binding through the private constructor only
 * once all are present. The first absent ID is reported by resource name in a
 * NullPointerException, so no partly filled binding is ever returned.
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

public final class FragmentHelpBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. Bind obtains it by casting its argument, so the
   * view handed to bind must itself be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout artHelpCenterPanel;

  @NonNull
  public final LinearLayout artHelpCenterSection;

  @NonNull
  public final LinearLayout feedbackPanel;

  @NonNull
  public final LinearLayout feedbackSection;

  @NonNull
  public final LinearLayout helpCenterPanel;

  @NonNull
  public final LinearLayout helpCenterSection;

  @NonNull
  public final LinearLayout helpSection;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final LinearLayout loaded;

  /**
   * progressBar is typed RelativeLayout, not a progress widget, so the progress_bar element must
   * be a RelativeLayout or a subclass. Any other class there fails the typed assignment in bind.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final LinearLayout welcomePanel;

  private FragmentHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout artHelpCenterPanel, @NonNull LinearLayout artHelpCenterSection,
      @NonNull LinearLayout feedbackPanel, @NonNull LinearLayout feedbackSection,
      @NonNull LinearLayout helpCenterPanel, @NonNull LinearLayout helpCenterSection,
      @NonNull LinearLayout helpSection, @NonNull TextView helpText, @NonNull LinearLayout loaded,
      @NonNull RelativeLayout progressBar, @NonNull LinearLayout scrollContent,
      @NonNull LinearLayout welcomePanel) {
    this.rootView = rootView;
    this.artHelpCenterPanel = artHelpCenterPanel;
    this.artHelpCenterSection = artHelpCenterSection;
    this.feedbackPanel = feedbackPanel;
    this.feedbackSection = feedbackSection;
    this.helpCenterPanel = helpCenterPanel;
    this.helpCenterSection = helpCenterSection;
    this.helpSection = helpSection;
    this.helpText = helpText;
    this.loaded = loaded;
    this.progressBar = progressBar;
    this.scrollContent = scrollContent;
    this.welcomePanel = welcomePanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout parameters and left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects.
    // Attachment happens on the next line only when requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // id is written before every lookup, so after a break it holds the ID of the missing view.
    // Lookups run in field order, and only the earliest absent one is reported.
    missingId: {
      id = R.id.art_help_center_panel;
      LinearLayout artHelpCenterPanel = ViewBindings.findChildViewById(rootView, id);
      if (artHelpCenterPanel == null) {
        break missingId;
      }

      id = R.id.art_help_center_section;
      LinearLayout artHelpCenterSection = ViewBindings.findChildViewById(rootView, id);
      if (artHelpCenterSection == null) {
        break missingId;
      }

      id = R.id.feedback_panel;
      LinearLayout feedbackPanel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPanel == null) {
        break missingId;
      }

      id = R.id.feedback_section;
      LinearLayout feedbackSection = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSection == null) {
        break missingId;
      }

      id = R.id.help_center_panel;
      LinearLayout helpCenterPanel = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterPanel == null) {
        break missingId;
      }

      id = R.id.help_center_section;
      LinearLayout helpCenterSection = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterSection == null) {
        break missingId;
      }

      id = R.id.help_section;
      LinearLayout helpSection = ViewBindings.findChildViewById(rootView, id);
      if (helpSection == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.welcome_panel;
      LinearLayout welcomePanel = ViewBindings.findChildViewById(rootView, id);
      if (welcomePanel == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. The RelativeLayout cast throws ClassCastException if
      // bind was given a root of another type.
      return new FragmentHelpBinding((RelativeLayout) rootView, artHelpCenterPanel,
          artHelpCenterSection, feedbackPanel, feedbackSection, helpCenterPanel, helpCenterSection,
          helpSection, helpText, loaded, progressBar, scrollContent, welcomePanel);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing
    // welcome_panel, with every earlier view present, produces a message ending in
    // id/welcome_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
