/*
 * Binds the sign-up completion layout to typed view references. inflate builds the tree from
 * R.layout.activity_complete_signup and passes its root to bind. bind finds fourteen required
 * child views by id and hands them to the private constructor, passing the root twice. The root is
 * stored both as rootView, returned by getRoot, and as the public field top, so both name the same
 * LinearLayout. A binding exists only when every lookup succeeds; the first missing id ends bind
 * with a NullPointerException naming that id.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorleno.android.rider.R;

public final class ActivityCompleteSignupBinding implements ViewBinding {
  /**
   * Same object as top. bind casts the incoming view to LinearLayout for both, so a layout whose
   * top element is another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailAddressLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  /**
   * Declared as ScrollView, while the password-change binding types its loaded view as
   * LinearLayout. The lookup result is cast to ScrollView on assignment, so the view with this id
   * must be a ScrollView or bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ScrollView loaded;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * Not looked up by id: it is the root itself, taken by cast in bind.
   */
  @NonNull
  public final LinearLayout top;

  /**
   * Receives the root twice, as rootView and as top; only bind calls this constructor, and it
   * passes the same object for both.
   */
  private ActivityCompleteSignupBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailAddress, @NonNull TextInputLayout emailAddressLayout,
      @NonNull TextInputEditText firstName, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextInputEditText lastName, @NonNull TextInputLayout lastNameLayout,
      @NonNull ScrollView loaded, @NonNull RelativeLayout loading, @NonNull MaterialButton next,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText phoneNumber, @NonNull TextInputLayout phoneNumberLayout,
      @NonNull LinearLayout scrollContent, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.emailAddress = emailAddress;
    this.emailAddressLayout = emailAddressLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.loaded = loaded;
    this.loading = loading;
    this.next = next;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.scrollContent = scrollContent;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityCompleteSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, because with true the
    // inflater would return the parent instead of the layout's own root, and bind has to cast that
    // root.
    View root = inflater.inflate(R.layout.activity_complete_signup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only the root's descendants. A view found under an id is cast to the
   * local variable's type, so a view of the wrong type fails with ClassCastException, not with the
   * missing-view exception.
   */
  @NonNull
  public static ActivityCompleteSignupBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // For example, with every view present except phone_number, the first eleven checks pass and
    // the twelfth breaks with id set to R.id.phone_number.
    missingId: {
      id = R.id.email_address;
      TextInputEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.email_address_layout;
      TextInputLayout emailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressLayout == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.loaded;
      ScrollView loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // findChildViewById walks the root's children and does not match the root itself, so the
      // root's own view is cast here instead of being looked up.
      LinearLayout top = (LinearLayout) rootView;

      return new ActivityCompleteSignupBinding((LinearLayout) rootView, emailAddress,
          emailAddressLayout, firstName, firstNameLayout, lastName, lastNameLayout, loaded, loading,
          next, password, passwordLayout, phoneNumber, phoneNumberLayout, scrollContent, top);
    }
    // id still holds the lookup that broke out, so the name reported is the first missing view in
    // the order above, even if others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
