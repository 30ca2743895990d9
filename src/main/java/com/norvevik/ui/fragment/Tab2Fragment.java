/*
 * Shows a two-column grid of videos loaded from one GET request; each cell holds a video player
 * with a thumbnail and a summary line. initData builds the title bar and the adapter once, under
 * the base class's first-load flag. urlQingQiu2 then fills the adapter's list in place and
 * notifies the adapter. onPause and onDestroy call the video player library's static methods to
 * release players.
 */
package com.norvevik.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.bean.HomeNewsBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;

import okhttp3.Call;

public class Tab2Fragment extends BaseFragment {

    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    private View mRootView;
    private HomeNewsBean mbean;
    private BaseRecyclerAdapter<HomeNewsBean.DataBean.ListBean> beanBaseRecyclerAdapter7;
    private ArrayList<HomeNewsBean.DataBean.ListBean> mList7;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tab2, null);
        return mRootView;
    }

    @Override
    public void initData() {
        if (isFirstLoad()) {
            setFirstLoad(false);
            // The title bar is set up only inside the first-load guard here, unlike Tab2mFragment,
            // which sets it on every initData call.
            setTitle();
            mImgvForLeft.setVisibility(View.INVISIBLE);
            mTvForTitle.setText(R.string.tab_3);
            mList7 = new ArrayList<>();
            beanBaseRecyclerAdapter7 = new BaseRecyclerAdapter<HomeNewsBean.DataBean.ListBean>(mContext, mList7, R.layout.adapter_video) {
                @Override
                public void findLastVisibleItemPosition() {
                }

                @Override
                public void convert(BaseRecyclerHolder holder, HomeNewsBean.DataBean.ListBean item, int position, boolean isScrolling) {
                    JCVideoPlayerStandard jcVideoPlayerStandard = holder.getView(R.id.videoplayer);
                    // The player gets the item's video URL, a screen mode of 0 and an empty title.
                    jcVideoPlayerStandard.setUp(item.getVideoUrl(), 0, "");
                    // The thumbnail is decoded as a bitmap, center-cropped, and placed in the
                    // player's own thumbnail view.
                    Glide.with(Tab2Fragment.this.getContext()).load(item.getVideoImg()).asBitmap().centerCrop().into(jcVideoPlayerStandard.thumbImageView);

                    holder.setText(R.id.Summary, item.getSummary());
                }
            };

            // Two columns: items fill left then right, row by row, so item 0 and item 1 share the
            // first row.
            mrecyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
            mrecyclerview.setAdapter(beanBaseRecyclerAdapter7);
            mrecyclerview.setNestedScrollingEnabled(true);
            String url = "http://msn.api.app.yiche.com/api.ashx?startindex=1&ver=8.9.1&method=topic.videolist&pagesize=20&sign=68f996ee07297d98898b67dc58a57c94";
            urlQingQiu2(url);
        }


    }

    public void urlQingQiu2(String url) {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast(mContext.getString(R.string.local_exception));
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    mbean = gson.fromJson(response, HomeNewsBean.class);
                    mList7.clear();
                    // A missing data object or list throws inside the try and shows the same toast
                    // as a network failure. The clear before addAll keeps a repeated call from
                    // duplicating cells.
                    mList7.addAll(mbean.getData().getList());
                    beanBaseRecyclerAdapter7.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtil.TextToast(mContext.getString(R.string.local_exception));
                    e.printStackTrace();
                }

            }
        });
    }


    @Override
    public void onPause() {
        // Videos are released before the base onPause runs, so playback stops when the fragment
        // leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        JCVideoPlayer.backPress();
        super.onDestroy();
    }


}
