/*
 * Turns the dialog_ctl layout into a typed holder. inflate builds the view tree and passes its
 * root to bind, which looks up two TextViews one after the other. The result exposes both
 * TextViews and the LinearLayout root. If either TextView is absent, bind throws
 * NullPointerException naming that id, so a holder is only built when both exist.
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

public final class DialogCtlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final TextView lookDetailTv;

  /**
   * Both view arguments share the TextView type, so swapping them at the call in bind would still
   * compile but would wire each field to the other view.
   */
  private DialogCtlBinding(@NonNull LinearLayout rootView, @NonNull TextView delTv,
      @NonNull TextView lookDetailTv) {
    this.rootView = rootView;
    this.delTv = delTv;
    this.lookDetailTv = lookDetailTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ctl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCtlBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in field order and id is overwritten before each one. If both views are
      // missing, the message therefore names delTv, because the second lookup never runs.
      id = R.id.delTv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.lookDetailTv;
      TextView lookDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (lookDetailTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogCtlBinding((LinearLayout) rootView, delTv, lookDetailTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
