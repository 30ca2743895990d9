package com.norvevik.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvevik.R;

/**
 * Base of the pager's pages. initData() runs when the view is made and again each time the page
 * becomes visible; the first-load flag lets a page do its one-time work once per view.
 */
public abstract class BaseFragment extends Fragment {
    protected View mRootView;
    protected Context mContext;
    protected TextView mTvForTitle;
    protected ImageButton mImgvForLeft;
    private boolean isFirstLoad = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = initView(inflater);
        ButterKnife.bind(this, mRootView);
        isFirstLoad = true;
        initData();
        return mRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mRootView != null) {
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
    }

    protected abstract View initView(LayoutInflater inflater);

    public abstract void initData();

    protected boolean isFirstLoad() {
        return isFirstLoad;
    }

    protected void setFirstLoad(boolean firstLoad) {
        isFirstLoad = firstLoad;
    }

    /**
     * Takes the shared title bar in this page's view.
     */
    protected void setTitle() {
        mTvForTitle = mRootView.findViewById(R.id.common_title_tv);
        mImgvForLeft = mRootView.findViewById(R.id.common_title_left);
    }

    protected void gotoAct(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
