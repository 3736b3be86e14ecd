/*
 * Turns the activity_txtread layout into a typed holder. inflate builds the view tree from the
 * resource and passes its root to bind, which finds the one required TextView below that root. The
 * result exposes that view and the ConstraintLayout root. bind either returns a complete holder or
 * throws NullPointerException naming the id it could not find, so callers never receive a holder
 * with a null view.
 */
package com.dordalor.bqgnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalor.bqgnovel.R;

public final class ActivityTxtreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Only bind calls this constructor, after the null check, so every instance holds a contentTv
   * that was found in the tree.
   */
  private ActivityTxtreadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxtreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxtreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attach=false lets the root take layout params built for
    // that parent without being added to it. Adding happens below only on request, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_txtread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxtreadBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from biquge.books.novel.R while the layout comes from com.dordalor.bqgnovel.R;
      // both must refer to the same resource for the lookup to succeed.
      id = biquge.books.novel.R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of returning a holder.
      return new ActivityTxtreadBinding((ConstraintLayout) rootView, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
