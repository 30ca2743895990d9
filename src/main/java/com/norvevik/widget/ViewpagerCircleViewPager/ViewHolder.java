package com.norvevik.widget.ViewpagerCircleViewPager;

import android.content.Context;
import android.view.View;

/**
 * Builds and fills one page of a {@link CircleViewPager}. For each page the banner calls
 * {@link #createView} and then {@link #onBind} on the same holder.
 *
 * @param <T> the type of the data items
 */
public interface ViewHolder<T> {

    /**
     * Creates the page view for the data item at {@code position} (0 to size - 1).
     */
    View createView(Context context, int position);

    /**
     * Shows {@code data}, the item at {@code position} of {@code size} items, in the view just
     * created by {@link #createView}.
     */
    void onBind(Context context, T data, int position, int size);
}
