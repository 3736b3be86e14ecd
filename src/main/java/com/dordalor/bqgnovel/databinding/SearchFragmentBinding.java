/*
 * Inflates or wraps the search_fragment layout and keeps typed references to its root LinearLayout
 * and eight children: an edit text, three image views, a text view, a nested LinearLayout and two
 * recycler views. Both inflate overloads end in bind, which looks up each child once, in field
 * order, and returns only when all eight exist. If any is missing it throws naming the first
 * absent id, so callers never see a partly filled binding.
 */
package com.dordalor.bqgnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalor.bqgnovel.R;

public final class SearchFragmentBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; all eight child fields were found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvSearch;

  @NonNull
  public final ImageView delInput;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final RecyclerView tagRecyclerView;

  /**
   * Typed as ImageView, so the view with this id must be an image view despite the tv prefix.
   */
  @NonNull
  public final ImageView tvClearAllhistory;

  private SearchFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvSearch,
      @NonNull ImageView delInput, @NonNull TextView emptyTv, @NonNull EditText etSearch,
      @NonNull LinearLayout llHistory, @NonNull RecyclerView resultRecyclerView,
      @NonNull RecyclerView tagRecyclerView, @NonNull ImageView tvClearAllhistory) {
    this.rootView = rootView;
    this.IvSearch = IvSearch;
    this.delInput = delInput;
    this.emptyTv = emptyTv;
    this.etSearch = etSearch;
    this.llHistory = llHistory;
    this.resultRecyclerView = resultRecyclerView;
    this.tagRecyclerView = tagRecyclerView;
    this.tvClearAllhistory = tvClearAllhistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams and the view
    // stays detached until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams; attaching is done by addView so bind
    // always gets the root first, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so a break leaves id on exactly the failing child
    // and later lookups are skipped.
    missingId: {
      id = biquge.books.novel.R.id.Iv_search;
      ImageView IvSearch = ViewBindings.findChildViewById(rootView, id);
      if (IvSearch == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.delInput;
      ImageView delInput = ViewBindings.findChildViewById(rootView, id);
      if (delInput == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // For example, if the first three children exist but etSearch does not, the break happens
      // here and the later four ids are never checked.
      id = biquge.books.novel.R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.resultRecyclerView;
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = biquge.books.novel.R.id.tvClearAllhistory;
      // Assigning a found view of the wrong class to a typed local throws ClassCastException, not
      // the missing-view exception.
      ImageView tvClearAllhistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAllhistory == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // it is not a LinearLayout.
      return new SearchFragmentBinding((LinearLayout) rootView, IvSearch, delInput, emptyTv,
          etSearch, llHistory, resultRecyclerView, tagRecyclerView, tvClearAllhistory);
    }
    // In the example above the message ends with the package:id/etSearch resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
