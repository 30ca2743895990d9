package com.norvevik.widget.ViewpagerCircleViewPager;

/**
 * Supplies a new {@link ViewHolder} for each page of a {@link CircleViewPager}.
 */
public interface HolderCreator<VH extends ViewHolder> {

    VH createViewHolder();
}
