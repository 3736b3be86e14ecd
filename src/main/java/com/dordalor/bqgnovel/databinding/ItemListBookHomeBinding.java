/*
 * Inflates or wraps the item_list_book_home layout and keeps typed references to its root
 * LinearLayout, two text views and a picture view. Unlike the item_list_book binding it holds no
 * author view, so only three children must be present. Inflation goes through bind, which either
 * returns a fully filled object or throws naming the first absent child.
 */
package com.dordalor.bqgnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalor.bqgnovel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemListBookHomeBinding implements ViewBinding {
  /**
   * The root passed to bind; every child field was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final SimpleDraweeView pic;

  @NonNull
  public final TextView titleTv;

  private ItemListBookHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView introTv,
      @NonNull SimpleDraweeView pic, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.introTv = introTv;
    this.pic = pic;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBookHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call so bind always gets a detached root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_book_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBookHomeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run intro, pic, then title; a break leaves id on the first child not found.
    missingId: {
      id = biquge.books.novel.R.id.introTv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.pic;
      SimpleDraweeView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting a root that is not a LinearLayout throws ClassCastException.
      return new ItemListBookHomeBinding((LinearLayout) rootView, introTv, pic, titleTv);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
