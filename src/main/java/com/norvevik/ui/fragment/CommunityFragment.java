/*
 * Community screen holding four list tabs in a ViewPager under a sliding tab strip. initData shows
 * the shared title bar with the tab_5 text, hides the layout's own title row, builds the pages in
 * initview and then styles the strip in setTabsValue. Two tabs use Community1Fragment and two use
 * Community2Fragment; each child gets its request address through a URL argument that it reads in
 * its own initData.
 */
package com.norvevik.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.base.BaseFragment;
import com.norvevik.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends BaseFragment {

    /**
     * Page order here sets tab order and must match the titles array in the adapter, because
     * getPageTitle indexes titles by the same position; a fifth page without a fifth title would
     * throw.
     */
    private List<Fragment> mFragmentData;
    private FragmentPagerAdapter fragmentPagerAdapter;
    private View mRootView;

    @BindView(R.id.tab)
    PagerSlidingTabStrip mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.common_title_layout)
    LinearLayout common_title_layout;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tab3, null);
        return mRootView;
    }

    @Override
    public void initData() {
        setTitle();
        mTvForTitle.setText(getResources().getString(R.string.tab_5));
        mImgvForLeft.setVisibility(View.VISIBLE);
        mTvForTitle.setVisibility(View.VISIBLE);
        common_title_layout.setVisibility(View.GONE);
        initview();
        setTabsValue();
    }

    private void initview() {
        mFragmentData = new ArrayList<>();

        Community1Fragment fragment = new Community1Fragment();
        Bundle bundle = new Bundle();
        // The child reads this URL argument in its initData and sends its GET request to it, so
        // changing the address here changes what this tab loads.
        bundle.putString("URL", "http://msn.api.app.yiche.com/api.ashx?startindex=2&topicid=2948589&type=1&ver=9.0&method=topic.querytopicrankdata&pageindex=2&pagesize=20&sign=41de84a92c6f0c58a75377189aef24ad");
        fragment.setArguments(bundle);
        mFragmentData.add(fragment);

        Community1Fragment fragment3 = new Community1Fragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("URL", "http://msn.api.app.yiche.com/api.ashx?startindex=1&type=1&ver=9.0&method=topic.querytopicrankdata&pageindex=1&pagesize=20&sign=dd42dc61b802547eddec2d7b766ea9cb");
        fragment3.setArguments(bundle3);
        mFragmentData.add(fragment3);

        Community2Fragment fragment4 = new Community2Fragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("URL", "http://msn.api.app.yiche.com/Api.ashx?coteid=0&isgood=1&startindex=2&time=1539473916&topcount=0&method=keyword.besttopiclist&pagesize=10&sign=2f4b3b4c3cd8bc08ad92324b646e3a73");
        fragment4.setArguments(bundle4);
        mFragmentData.add(fragment4);

        Community2Fragment fragment5 = new Community2Fragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("URL", "http://msn.api.app.yiche.com/Api.ashx?coteid=0&isgood=1&startindex=1&topcount=0&method=keyword.besttopiclist&pagesize=10&sign=a6427265b9d722c37dfc4899c8b40ea8");
        fragment5.setArguments(bundle5);
        mFragmentData.add(fragment5);

        // getChildFragmentManager makes the pages children of this fragment, so they follow its
        // lifecycle rather than the activity's.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            private final String[] titles = {"热门帖子", "最新帖子", "热门话题", "最新话题"};

            @Override
            public int getCount() {
                return mFragmentData.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentData.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

        };

        mViewPager.setAdapter(fragmentPagerAdapter);
        // The strip is bound after the adapter is set so it can read the page count and titles
        // from it.
        mTab.setViewPager(mViewPager);

    }

    /**
     * Converts dp and sp values to pixels for the current screen; for example the 2 dp indicator
     * on a screen with density 3.0 is 6 pixels, and the 14 sp text also follows the user's font
     * scale. Runs after setViewPager in initData.
     */
    private void setTabsValue() {
        // 设置Tab是自动填充满屏幕的
        mTab.setShouldExpand(true);
        // 设置Tab的分割线是透明的
        mTab.setDividerColor(Color.TRANSPARENT);
        // 设置Tab底部线的高度
        mTab.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        // 设置Tab Indicator的高度
        mTab.setIndicatorHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        // 设置Tab标题文字的大小
        mTab.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        // 设置Tab Indicator的颜色
        mTab.setIndicatorColor(getResources().getColor(R.color.them_color));
        // 设置选中Tab文字的颜色
        mTab.setSelectedTextColor(getResources().getColor(R.color.them_color));
        // 取消点击Tab时的背景色
        mTab.setTabBackground(0);
    }


}
