/*
 * Binds the activity_chapter layout, whose root is a LinearLayout. It exposes seven child views:
 * an AdView, a RecyclerView, a sort image and a sort label, two text views, and a FrameLayout.
 * Creation goes inflate, then bind, then the private constructor. bind checks the seven IDs in
 * order and throws for the first one that is missing, so any instance that exists has every field
 * set.
 */
package com.dordalor.bqgnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalor.bqgnovel.R;
import com.google.android.gms.ads.AdView;

public final class ActivityChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout u3dBannerFL;

  @NonNull
  public final TextView updateTitleTv;

  /**
   * Private; bind is the only caller, and it calls only after all seven lookups succeed.
   */
  private ActivityChapterBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull RecyclerView mRecyclerView, @NonNull ImageView sortIv, @NonNull TextView sortTv,
      @NonNull TextView titleTv, @NonNull FrameLayout u3dBannerFL,
      @NonNull TextView updateTitleTv) {
    this.rootView = rootView;
    this.adView = adView;
    this.mRecyclerView = mRecyclerView;
    this.sortIv = sortIv;
    this.sortTv = sortTv;
    this.titleTv = titleTv;
    this.u3dBannerFL = u3dBannerFL;
    this.updateTitleTv = updateTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets default layout behaviour until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through here. The parent is used only to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_chapter, parent, false);
    if (attachToParent) {
      // Attaching is a separate addView, which appends the root after the parent's existing
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not normally write.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw only when a lookup
    // returned null.
    missingId: {
      // Each lookup first writes its ID into id, which is what the error message reports if that
      // view turns out to be missing.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.sortIv;
      ImageView sortIv = ViewBindings.findChildViewById(rootView, id);
      if (sortIv == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.sortTv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.u3dBannerFL;
      FrameLayout u3dBannerFL = ViewBindings.findChildViewById(rootView, id);
      if (u3dBannerFL == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.updateTitleTv;
      TextView updateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleTv == null) {
        break missingId;
      }

      // Requires the root of the layout to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivityChapterBinding((LinearLayout) rootView, adView, mRecyclerView, sortIv,
          sortTv, titleTv, u3dBannerFL, updateTitleTv);
    }
    // The message names only the first missing view. If both sortIv and titleTv were absent, it
    // would report sortIv, because that is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
