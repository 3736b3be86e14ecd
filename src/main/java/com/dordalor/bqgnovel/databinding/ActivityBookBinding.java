/*
 * Wraps the activity_book layout in an object that holds typed references to its views. The root
 * is a LinearLayout, and it exposes twelve child views as final public fields. Calls always go
 * inflate, then bind, then the private constructor. bind looks up each child by ID in field order
 * and stops at the first one it cannot find. Because of that, every instance that exists has all
 * twelve references set, and a layout missing any of them fails at bind time instead of later at
 * first use.
 */
package com.dordalor.bqgnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalor.bqgnovel.R;
import com.dordalor.bqgnovel.ad.TemplateView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityBookBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the root only through the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addShujiaLL;

  @NonNull
  public final TextView addShujiaTv;

  @NonNull
  public final TextView allconutTv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final LinearLayout chapterLL;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final ImageView ivShujiaTv;

  @NonNull
  public final SimpleDraweeView pic;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the only way to create an instance is through bind, which null-checks every
   * argument first.
   */
  private ActivityBookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addShujiaLL,
      @NonNull TextView addShujiaTv, @NonNull TextView allconutTv, @NonNull TextView authorTv,
      @NonNull LinearLayout chapterLL, @NonNull TextView introTv, @NonNull ImageView ivShujiaTv,
      @NonNull SimpleDraweeView pic, @NonNull TextView readTv, @NonNull TextView statusTv,
      @NonNull TemplateView templateView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addShujiaLL = addShujiaLL;
    this.addShujiaTv = addShujiaTv;
    this.allconutTv = allconutTv;
    this.authorTv = authorTv;
    this.chapterLL = chapterLL;
    this.introTv = introTv;
    this.ivShujiaTv = ivShujiaTv;
    this.pic = pic;
    this.readTv = readTv;
    this.statusTv = statusTv;
    this.templateView = templateView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. The root then gets no LayoutParams from a container and is not
    // attached; the caller must add it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is forced to false, so the parent only supplies
    // LayoutParams for the root. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_book, parent, false);
    if (attachToParent) {
      // Adds the already inflated root as the parent's last child. This is the only place
      // attachToParent has any effect.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that has already been inflated, such as one from setContentView, and wraps it
   * without inflating again.
   */
  @NonNull
  public static ActivityBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not normally write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while still
    // carrying the ID it was looking for.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      id = R.id.addShujiaLL;
      LinearLayout addShujiaLL = ViewBindings.findChildViewById(rootView, id);
      if (addShujiaLL == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.addShujiaTv;
      TextView addShujiaTv = ViewBindings.findChildViewById(rootView, id);
      if (addShujiaTv == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.allconutTv;
      TextView allconutTv = ViewBindings.findChildViewById(rootView, id);
      if (allconutTv == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.authorTv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.chapterLL;
      LinearLayout chapterLL = ViewBindings.findChildViewById(rootView, id);
      if (chapterLL == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.introTv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.ivShujiaTv;
      ImageView ivShujiaTv = ViewBindings.findChildViewById(rootView, id);
      if (ivShujiaTv == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.pic;
      SimpleDraweeView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.readTv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.templateView;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivityBookBinding((LinearLayout) rootView, addShujiaLL, addShujiaTv, allconutTv,
          authorTv, chapterLL, introTv, ivShujiaTv, pic, readTv, statusTv, templateView, titleTv);
    }
    // Turns the failed ID into its full resource name. For example, a missing authorTv gives a
    // message ending in a name like package:id/authorTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
