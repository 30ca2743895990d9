/*
 * News tab that, on its first load, builds one list page per category, puts the pages in a
 * ViewPager with the matching titles and hands that pager to the tab strip. Each page receives its
 * category id in its arguments under the key DATA. BaseFragment calls initData both when the view
 * is made and on each visibility change, and the first-load flag keeps the pager from being
 * rebuilt on the later calls.
 */
package com.norvevik.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.base.BaseFragment;
import com.norvevik.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * News tab: a strip of news categories, each a TabStrip1Fragment page listing that category.
 */
public class Tab3Fragment extends BaseFragment {
    /**
     * Parallel to TITLES: the id and title at index i belong to the same page, so both arrays must
     * keep the same length and order.
     */
    private static final String[] CATEGORY_IDS = {"3", "1", "2", "4"};
    private static final String[] TITLES = {"头条", "新车", "导购", "用车"};

    @BindView(R.id.tab)
    PagerSlidingTabStrip mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    protected View initView(LayoutInflater inflater) {
        // No parent is passed, so the inflater does not apply the layout params of the layout's
        // root.
        return inflater.inflate(R.layout.fragment_tab3, null);
    }

    @Override
    public void initData() {
        if (isFirstLoad()) {
            // Cleared at once, so the later initData calls from setUserVisibleHint do nothing
            // until a new view resets the flag.
            setFirstLoad(false);
            setTitle();
            mTvForTitle.setText(R.string.tab_1);
            // INVISIBLE keeps the left button's space, so the title does not move.
            mImgvForLeft.setVisibility(View.INVISIBLE);
            final List<Fragment> pages = new ArrayList<>();
            for (String id : CATEGORY_IDS) {
                TabStrip1Fragment page = new TabStrip1Fragment();
                Bundle bundle = new Bundle();
                bundle.putString("DATA", id);
                page.setArguments(bundle);
                pages.add(page);
            }
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return pages.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return pages.get(position);
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return TITLES[position];
                }
            });
            // The adapter must be set first, because setViewPager throws when the pager has none
            // and reads the tab titles from it.
            mTab.setViewPager(mViewPager);
            mTab.setShouldExpand(true);
            mTab.setIndicatorColor(getResources().getColor(R.color.them_color));
            mTab.setSelectedTextColor(getResources().getColor(R.color.them_color));
        }
    }
}
