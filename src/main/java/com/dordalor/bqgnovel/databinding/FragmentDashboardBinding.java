/*
 * Turns the fragment_dashboard layout into a typed holder for six RecyclerViews and six
 * LinearLayouts, numbered 01 to 06, under a LinearLayout root. inflate builds the tree and passes
 * its root to bind. bind checks all six RecyclerViews first and then all six LinearLayouts,
 * stopping at the first absent id with a NullPointerException that names it. A holder therefore
 * exists only when all twelve views were found.
 */
package com.dordalor.bqgnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalor.bqgnovel.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These six RecyclerView fields differ only in their numeric suffix and are resolved from a
   * different R class than the six LinearLayouts.
   */
  @NonNull
  public final RecyclerView mRecyclerView01;

  @NonNull
  public final RecyclerView mRecyclerView02;

  @NonNull
  public final RecyclerView mRecyclerView03;

  @NonNull
  public final RecyclerView mRecyclerView04;

  @NonNull
  public final RecyclerView mRecyclerView05;

  @NonNull
  public final RecyclerView mRecyclerView06;

  /**
   * The typeNNLL containers are found separately from the RecyclerViews; this class does not tie
   * any container to a particular list.
   */
  @NonNull
  public final LinearLayout type01LL;

  @NonNull
  public final LinearLayout type02LL;

  @NonNull
  public final LinearLayout type03LL;

  @NonNull
  public final LinearLayout type04LL;

  @NonNull
  public final LinearLayout type05LL;

  @NonNull
  public final LinearLayout type06LL;

  /**
   * Twelve same-typed groups of six share this signature. Passing mRecyclerView03 in the 04 slot,
   * or mixing up two typeNNLL arguments, compiles but binds the wrong view, so the order must
   * match the call in bind.
   */
  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView01, @NonNull RecyclerView mRecyclerView02,
      @NonNull RecyclerView mRecyclerView03, @NonNull RecyclerView mRecyclerView04,
      @NonNull RecyclerView mRecyclerView05, @NonNull RecyclerView mRecyclerView06,
      @NonNull LinearLayout type01LL, @NonNull LinearLayout type02LL,
      @NonNull LinearLayout type03LL, @NonNull LinearLayout type04LL,
      @NonNull LinearLayout type05LL, @NonNull LinearLayout type06LL) {
    this.rootView = rootView;
    this.mRecyclerView01 = mRecyclerView01;
    this.mRecyclerView02 = mRecyclerView02;
    this.mRecyclerView03 = mRecyclerView03;
    this.mRecyclerView04 = mRecyclerView04;
    this.mRecyclerView05 = mRecyclerView05;
    this.mRecyclerView06 = mRecyclerView06;
    this.type01LL = type01LL;
    this.type02LL = type02LL;
    this.type03LL = type03LL;
    this.type04LL = type04LL;
    this.type05LL = type05LL;
    this.type06LL = type06LL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the inflater from adding the root; the addView below does that instead
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The six RecyclerView ids come from biquge.books.novel.R while the six typeNNLL ids come
      // from com.dordalor.bqgnovel.R; each set must match ids in the inflated layout or bind throws.
      id = biquge.books.novel.R.id.mRecyclerView01;
      // Each lookup overwrites id before searching. If, say, mRecyclerView04 and type02LL were
      // both absent, the fourth lookup breaks first, the message names mRecyclerView04, and
      // type02LL is never checked.
      RecyclerView mRecyclerView01 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView01 == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.mRecyclerView02;
      RecyclerView mRecyclerView02 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView02 == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.mRecyclerView03;
      RecyclerView mRecyclerView03 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView03 == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.mRecyclerView04;
      RecyclerView mRecyclerView04 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView04 == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.mRecyclerView05;
      RecyclerView mRecyclerView05 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView05 == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.mRecyclerView06;
      RecyclerView mRecyclerView06 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView06 == null) {
        break missingId;
      }

      // From here on the ids switch to the app's own R class. A failure in this half still happens
      // only after all six RecyclerViews were found.
      id = R.id.type01LL;
      LinearLayout type01LL = ViewBindings.findChildViewById(rootView, id);
      if (type01LL == null) {
        break missingId;
      }

      id = R.id.type02LL;
      LinearLayout type02LL = ViewBindings.findChildViewById(rootView, id);
      if (type02LL == null) {
        break missingId;
      }

      id = R.id.type03LL;
      LinearLayout type03LL = ViewBindings.findChildViewById(rootView, id);
      if (type03LL == null) {
        break missingId;
      }

      id = R.id.type04LL;
      LinearLayout type04LL = ViewBindings.findChildViewById(rootView, id);
      if (type04LL == null) {
        break missingId;
      }

      id = R.id.type05LL;
      LinearLayout type05LL = ViewBindings.findChildViewById(rootView, id);
      if (type05LL == null) {
        break missingId;
      }

      id = R.id.type06LL;
      LinearLayout type06LL = ViewBindings.findChildViewById(rootView, id);
      if (type06LL == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException instead of returning a holder.
      return new FragmentDashboardBinding((LinearLayout) rootView, mRecyclerView01, mRecyclerView02,
          mRecyclerView03, mRecyclerView04, mRecyclerView05, mRecyclerView06, type01LL, type02LL,
          type03LL, type04LL, type05LL, type06LL);
    }
    // Reached only by a break, so id is the failed lookup. getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
