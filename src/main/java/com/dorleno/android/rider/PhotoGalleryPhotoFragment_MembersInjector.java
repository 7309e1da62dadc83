/*
 * Dagger members injector for PhotoGalleryPhotoFragment. The create factory stores a Picasso
 * provider and a BaseUrlInterceptor provider. Each injectMembers call takes one value from each
 * and writes it into the fragment through the two static setters, Picasso first.
 */
package com.dorleno.android.rider;

import com.squareup.picasso.Picasso;
import com.dorleno.android.utils.BaseUrlInterceptor;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PhotoGalleryPhotoFragment_MembersInjector implements MembersInjector<PhotoGalleryPhotoFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private PhotoGalleryPhotoFragment_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider) {
    this.picassoProvider = picassoProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
  }

  public static MembersInjector<PhotoGalleryPhotoFragment> create(
      Provider<Picasso> picassoProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider) {
    return new PhotoGalleryPhotoFragment_MembersInjector(picassoProvider, baseUrlInterceptorProvider);
  }

  /**
   * No base-class injector runs here, so only these two fields are set. If
   * baseUrlInterceptorProvider.get() throws, picasso has already been written and
   * baseUrlInterceptor keeps its previous value.
   */
  @Override
  public void injectMembers(PhotoGalleryPhotoFragment instance) {
    injectPicasso(instance, picassoProvider.get());
    injectBaseUrlInterceptor(instance, baseUrlInterceptorProvider.get());
  }

  public static void injectPicasso(PhotoGalleryPhotoFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Stores the given value as is, null included, with no check.
   */
  public static void injectBaseUrlInterceptor(PhotoGalleryPhotoFragment instance,
      BaseUrlInterceptor baseUrlInterceptor) {
    instance.baseUrlInterceptor = baseUrlInterceptor;
  }
}
