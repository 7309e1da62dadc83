/*
 * Binds the layout that shows a single gallery photo: a ViewAnimator root holding a
 * SubsamplingScaleImageView and a ProgressBar. The inflate overloads build the view tree and pass
 * it to bind, which looks up the two children by ID and throws if either is absent. The root is
 * stored both as the private root and as the public animator field.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dorleno.android.rider.R;

public final class FragmentPhotoGalleryPhotoBinding implements ViewBinding {
  @NonNull
  private final ViewAnimator rootView;

  @NonNull
  public final ViewAnimator animator;

  @NonNull
  public final SubsamplingScaleImageView image;

  @NonNull
  public final ProgressBar progress;

  private FragmentPhotoGalleryPhotoBinding(@NonNull ViewAnimator rootView,
      @NonNull ViewAnimator animator, @NonNull SubsamplingScaleImageView image,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.animator = animator;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_gallery_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoGalleryPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The animator is the root itself, so it is cast rather than looked up. findChildViewById
      // searches only below rootView and would not find the root.
      ViewAnimator animator = (ViewAnimator) rootView;

      id = R.id.image;
      SubsamplingScaleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as animator, so getRoot() and animator
      // refer to the same object.
      return new FragmentPhotoGalleryPhotoBinding((ViewAnimator) rootView, animator, image,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
