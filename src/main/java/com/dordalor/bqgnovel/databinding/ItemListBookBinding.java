/*
 * Inflates or wraps the item_list_book layout and keeps typed references to its root LinearLayout,
 * its three text views and its picture view. Both inflate overloads end in bind, which finds each
 * child by id once so callers can read the public fields with no repeated lookups. If any child is
 * absent, bind throws instead of returning a partly filled object.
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

public final class ItemListBookBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it so the caller can add it to
   * a list or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final SimpleDraweeView pic;

  @NonNull
  public final TextView titleTv;

  private ItemListBookBinding(@NonNull LinearLayout rootView, @NonNull TextView authorTv,
      @NonNull TextView introTv, @NonNull SimpleDraweeView pic, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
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
  public static ItemListBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent LayoutParams until the view
    // is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent, when given, only supplies LayoutParams;
    // attaching is done by addView below, so passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_list_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBookBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in field order, and the first null breaks out of the block with id
    // still holding that child's id.
    missingId: {
      id = biquge.books.novel.R.id.authorTv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
      return new ItemListBookBinding((LinearLayout) rootView, authorTv, introTv, pic, titleTv);
    }
    // Reached only through a break; if introTv is missing, the message ends with its resource name
    // in package:id/introTv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
