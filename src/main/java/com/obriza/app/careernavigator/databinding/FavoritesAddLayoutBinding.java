/*
 * Wraps a layout whose whole content is a single ImageView root, so the binding exposes only that
 * view. Inflating goes through bind, which checks for null and casts the root.
 */
package com.obriza.app.careernavigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obriza.app.careernavigator.R;

public final class FavoritesAddLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FavoritesAddLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ImageView itself, not the parent.
    View root = inflater.inflate(R.layout.favorites_add_layout, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesAddLayoutBinding bind(@NonNull View rootView) {
    // An explicit check makes a null argument fail with a NullPointerException whose message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the given view to be an ImageView.
    return new FavoritesAddLayoutBinding((ImageView) rootView);
  }
}
