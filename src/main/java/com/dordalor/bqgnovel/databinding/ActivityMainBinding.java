/*
 * Binds the activity_main layout, whose root is a ConstraintLayout. It exposes four child views
 * looked up by ID: an ad LinearLayout, an AdView, a BottomNavigationView and a FrameLayout. It
 * also exposes container, which is the root itself and so is the same object getRoot returns. bind
 * checks the four IDs in order and throws for the first one that is missing. Instances come only
 * from bind, so each of them has all fields set.
 */
package com.dordalor.bqgnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalor.bqgnovel.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLL;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final FrameLayout u3dBannerFL;

  /**
   * rootView and container receive the same reference from bind, so they always point to one view.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLL,
      @NonNull AdView adView, @NonNull ConstraintLayout container,
      @NonNull BottomNavigationView navView, @NonNull FrameLayout u3dBannerFL) {
    this.rootView = rootView;
    this.adLL = adLL;
    this.adView = adView;
    this.container = container;
    this.navView = navView;
    this.u3dBannerFL = u3dBannerFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not normally write.
    int id;
    // A null from any lookup breaks out of this block, keeping the failed ID in id.
    missingId: {
      id = R.id.adLL;
      LinearLayout adLL = ViewBindings.findChildViewById(rootView, id);
      if (adLL == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // container is not looked up by ID. It is the root cast directly, so it needs no null check
      // and cannot trigger the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The lookup uses nav_view as the resource ID, while the field is named navView.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.u3dBannerFL;
      FrameLayout u3dBannerFL = ViewBindings.findChildViewById(rootView, id);
      if (u3dBannerFL == null) {
        break missingId;
      }

      // The root is cast a second time with the same type, so container and rootView refer to one
      // object.
      return new ActivityMainBinding((ConstraintLayout) rootView, adLL, adView, container, navView,
          u3dBannerFL);
    }
    // For a missing nav_view, the message would end in a name of the form package:id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
