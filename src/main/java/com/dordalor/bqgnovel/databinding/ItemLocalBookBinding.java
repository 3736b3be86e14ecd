/*
 * Inflates or wraps the item_local_book layout and keeps typed references to its root
 * LinearLayout, author and title text views, picture view and a nested LinearLayout named moreLL.
 * Both inflate overloads end in bind, which looks each child up once under the root and throws
 * naming the first id it cannot find. The object holds those references for the life of the
 * inflated view.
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

public final class ItemLocalBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorTv;

  /**
   * A container rather than a single widget, found by id like the text views.
   */
  @NonNull
  public final LinearLayout moreLL;

  @NonNull
  public final SimpleDraweeView pic;

  @NonNull
  public final TextView titleTv;

  private ItemLocalBookBinding(@NonNull LinearLayout rootView, @NonNull TextView authorTv,
      @NonNull LinearLayout moreLL, @NonNull SimpleDraweeView pic, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.moreLL = moreLL;
    this.pic = pic;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no LayoutParams applied and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build LayoutParams; addView below attaches it, and
    // throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_local_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalBookBinding bind(@NonNull View rootView) {
    int id;
    // Order is author, moreLL, pic, title; a break leaves id set to the child that was missing.
    missingId: {
      id = biquge.books.novel.R.id.authorTv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      // Unlike the other three ids, this one comes from com.dordalor.bqgnovel.R, the same class
      // that supplies the layout.
      id = R.id.moreLL;
      LinearLayout moreLL = ViewBindings.findChildViewById(rootView, id);
      if (moreLL == null) {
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

      // All four children were found, so every field is non-null.
      return new ItemLocalBookBinding((LinearLayout) rootView, authorTv, moreLL, pic, titleTv);
    }
    // For example a missing moreLL gives a message ending in its package:id/moreLL resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
