/*
 * Item view contract: create, set up, bind typed data by position, handle clicks.
 */
package com.dordalor.bqgnovel.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface IViewHolder<T> {

    View createItemView(ViewGroup parent);

    void initView();

    void onBind(T data, int position);

    void onClick();
}
