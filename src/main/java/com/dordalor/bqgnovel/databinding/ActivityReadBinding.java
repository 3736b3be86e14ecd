/*
 * Binds the activity_read layout, whose root is a LinearLayout. It exposes sixteen child views,
 * among them a DrawerLayout, an AppBarLayout with a Toolbar and back ImageView, a ListView, a
 * bottom LinearLayout, a PageView, a SeekBar, six TextViews, an AdView and a FrameLayout. inflate
 * builds the view tree, and bind fetches each view by ID in field order. bind throws as soon as
 * one is missing, so the private constructor only ever receives sixteen non-null references.
 */
package com.dordalor.bqgnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalor.bqgnovel.R;
import com.dordalor.bqgnovel.tools.PageView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppBarLayout readAblTopMenu;

  @NonNull
  public final DrawerLayout readDlSlide;

  @NonNull
  public final ListView readIvCategory;

  @NonNull
  public final LinearLayout readLlBottomMenu;

  @NonNull
  public final PageView readPvPage;

  @NonNull
  public final SeekBar readSbChapterProgress;

  @NonNull
  public final TextView readTvCategory;

  @NonNull
  public final TextView readTvNextChapter;

  @NonNull
  public final TextView readTvNightMode;

  @NonNull
  public final TextView readTvPageTip;

  @NonNull
  public final TextView readTvPreChapter;

  @NonNull
  public final TextView readTvSetting;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout u3dBannerFL;

  /**
   * The argument order here must match the order bind passes values in. Several arguments share
   * the TextView type, so swapping two of them would still compile but would bind the wrong views.
   */
  private ActivityReadBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageView ivBack, @NonNull AppBarLayout readAblTopMenu,
      @NonNull DrawerLayout readDlSlide, @NonNull ListView readIvCategory,
      @NonNull LinearLayout readLlBottomMenu, @NonNull PageView readPvPage,
      @NonNull SeekBar readSbChapterProgress, @NonNull TextView readTvCategory,
      @NonNull TextView readTvNextChapter, @NonNull TextView readTvNightMode,
      @NonNull TextView readTvPageTip, @NonNull TextView readTvPreChapter,
      @NonNull TextView readTvSetting, @NonNull Toolbar toolbar,
      @NonNull FrameLayout u3dBannerFL) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivBack = ivBack;
    this.readAblTopMenu = readAblTopMenu;
    this.readDlSlide = readDlSlide;
    this.readIvCategory = readIvCategory;
    this.readLlBottomMenu = readLlBottomMenu;
    this.readPvPage = readPvPage;
    this.readSbChapterProgress = readSbChapterProgress;
    this.readTvCategory = readTvCategory;
    this.readTvNextChapter = readTvNextChapter;
    this.readTvNightMode = readTvNightMode;
    this.readTvPageTip = readTvPageTip;
    this.readTvPreChapter = readTvPreChapter;
    this.readTvSetting = readTvSetting;
    this.toolbar = toolbar;
    this.u3dBannerFL = u3dBannerFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams, because attachToParent is not
    // forwarded to inflate.
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    if (attachToParent) {
      // Appends the root to the parent; with attachToParent false the parent is left unchanged.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not normally write.
    int id;
    // A single labeled block serves all sixteen lookups. The first null breaks out, and the rest
    // are skipped.
    missingId: {
      // id is set before every lookup so that the value left after a break always belongs to the
      // view that failed.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The ID names here use underscores, like iv_back, while the fields use camel case, like
      // ivBack. A layout change must keep the resource IDs, not the field names.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.read_abl_top_menu;
      AppBarLayout readAblTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (readAblTopMenu == null) {
        break missingId;
      }

      id = R.id.read_dl_slide;
      // The DrawerLayout is looked up like any other child view. It is not the root, since the
      // root is cast to LinearLayout below.
      DrawerLayout readDlSlide = ViewBindings.findChildViewById(rootView, id);
      if (readDlSlide == null) {
        break missingId;
      }

      id = R.id.read_iv_category;
      // The resource ID read_iv_category is bound to a ListView, not an ImageView. The field type
      // comes from the layout, not from the name.
      ListView readIvCategory = ViewBindings.findChildViewById(rootView, id);
      if (readIvCategory == null) {
        break missingId;
      }

      id = R.id.read_ll_bottom_menu;
      LinearLayout readLlBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (readLlBottomMenu == null) {
        break missingId;
      }

      id = R.id.read_pv_page;
      // PageView is a project type, so the layout has to declare this ID on a view of that class,
      // or its subclass, for the assignment to hold.
      PageView readPvPage = ViewBindings.findChildViewById(rootView, id);
      if (readPvPage == null) {
        break missingId;
      }

      id = R.id.read_sb_chapter_progress;
      SeekBar readSbChapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (readSbChapterProgress == null) {
        break missingId;
      }

      id = R.id.read_tv_category;
      TextView readTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (readTvCategory == null) {
        break missingId;
      }

      id = R.id.read_tv_next_chapter;
      TextView readTvNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (readTvNextChapter == null) {
        break missingId;
      }

      id = R.id.read_tv_night_mode;
      TextView readTvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (readTvNightMode == null) {
        break missingId;
      }

      id = R.id.read_tv_page_tip;
      TextView readTvPageTip = ViewBindings.findChildViewById(rootView, id);
      if (readTvPageTip == null) {
        break missingId;
      }

      id = R.id.read_tv_pre_chapter;
      TextView readTvPreChapter = ViewBindings.findChildViewById(rootView, id);
      if (readTvPreChapter == null) {
        break missingId;
      }

      id = R.id.read_tv_setting;
      TextView readTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (readTvSetting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.u3dBannerFL;
      FrameLayout u3dBannerFL = ViewBindings.findChildViewById(rootView, id);
      if (u3dBannerFL == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws if the layout's root element is of any other type.
      // The sixteen values are passed positionally in constructor order.
      return new ActivityReadBinding((LinearLayout) rootView, adView, ivBack, readAblTopMenu,
          readDlSlide, readIvCategory, readLlBottomMenu, readPvPage, readSbChapterProgress,
          readTvCategory, readTvNextChapter, readTvNightMode, readTvPageTip, readTvPreChapter,
          readTvSetting, toolbar, u3dBannerFL);
    }
    // The message reports only the first missing view in lookup order. For example, if both
    // toolbar and u3dBannerFL were missing, only the toolbar's resource name would appear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
