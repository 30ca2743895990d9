/*
 * List tab that fetches posts from the address in its URL argument, parses them with Gson into
 * Community2Bean, and shows each as a row with title, text, up to three pictures or a video
 * player. initData builds the adapter over mList, attaches it to the RecyclerView and calls
 * urlQingQiu, whose callback refills mList in place and notifies the adapter. The row binder first
 * makes every optional view visible again, then hides what the item lacks. onPause and onDestroy
 * call into the video player library so playback is released when the tab goes away.
 */
package com.norvevik.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.bean.Community2Bean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;

import okhttp3.Call;

public class Community2Fragment extends BaseFragment {

    @BindView(R.id.viewpager)
    RecyclerView recyclerView;
    private ArrayList<Community2Bean.DataBean.ListBean> mList;
    private BaseRecyclerAdapter<Community2Bean.DataBean.ListBean> beanBaseRecyclerAdapter;
    private Community2Bean mbean;


    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tabstrip1, null);
        return mRootView;
    }

    @Override
    public void initData() {
        // No first-load check wraps this body, so each call builds a new list and adapter and
        // sends a new request.
        setFirstLoad(false);
        String url = getArguments().getString("URL");
        mList = new ArrayList<>();
        beanBaseRecyclerAdapter = new BaseRecyclerAdapter<Community2Bean.DataBean.ListBean>(mContext, mList, R.layout.adapter_community2) {
            @Override
            public void findLastVisibleItemPosition() {

            }

            @Override
            public void convert(BaseRecyclerHolder holder, Community2Bean.DataBean.ListBean item, int position, boolean isScrolling) {
                // A reused row shows again what the previous item hid.
                for (int id : new int[]{R.id.Title, R.id.img, R.id.imageUrl2, R.id.imageUrl3, R.id.videoplayer}) {
                    holder.getView(id).setVisibility(View.VISIBLE);
                }
                // An empty title hides the title view; the reset above brings it back when the row
                // is reused for an item that has one.
                if (item.getTitle().equals("")) {
                    holder.getView(R.id.Title).setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.Title, item.getTitle());
                }
                holder.setImageByUrl(R.id.UserAvatar, item.getUserAvatar());
                holder.setText(R.id.Summary, item.getSummary());
                holder.setText(R.id.ReplyCount, "浏览量: " + item.getReplyCount());
                holder.setText(R.id.LikeCount, "点赞：" + item.getLikeCount());
                holder.setText(R.id.UserName, item.getUserName());
                holder.setText(R.id.CreatedOn, item.getCreatedOn());
                String code = item.getImageList();
                LinearLayout IMG = holder.getView(R.id.img);
                ImageView imageUrl2 = holder.getView(R.id.imageUrl2);
                ImageView imageUrl3 = holder.getView(R.id.imageUrl3);
                JCVideoPlayerStandard jcVideoPlayerStandard = holder.getView(R.id.videoplayer);
                // One address fills the first slot, two fill the first two, and three or more show
                // only the first three; for example "x,y,z,w" shows x, y and z.
                if (!code.equals("")) {
                    String[] codes = code.split(",");
                    if (codes.length > 0) {
                        if (codes.length == 1) {
                            holder.setImageByUrl(R.id.imageUrl, codes[0]);
                            imageUrl2.setVisibility(View.GONE);
                            imageUrl3.setVisibility(View.GONE);
                        } else if (codes.length == 2) {
                            holder.setImageByUrl(R.id.imageUrl, codes[0]);
                            holder.setImageByUrl(R.id.imageUrl2, codes[1]);
                            imageUrl3.setVisibility(View.GONE);
                        } else {
                            holder.setImageByUrl(R.id.imageUrl, codes[0]);
                            holder.setImageByUrl(R.id.imageUrl2, codes[1]);
                            holder.setImageByUrl(R.id.imageUrl3, codes[2]);
                        }
                    }
                } else {
                    // The cover picture is used only when it is present; TextUtils.isEmpty treats
                    // null and an empty string alike.
                    if (!TextUtils.isEmpty(item.getCoverImgUrl())) {
                        holder.setImageByUrl(R.id.imageUrl, item.getCoverImgUrl());
                        imageUrl2.setVisibility(View.GONE);
                        imageUrl3.setVisibility(View.GONE);
                    }
                }
                // The video thumbnail decides the row's media: with one, the whole picture row is
                // hidden and the player shows it; with none, the player is hidden and the pictures
                // stay.
                if (item.getVideoImg().equals("")) {
                    jcVideoPlayerStandard.setVisibility(View.GONE);
                } else {
                    IMG.setVisibility(View.GONE);
                    // The player gets the video address and an empty title; Glide then loads the
                    // thumbnail as a centre-cropped bitmap into the player's own thumbnail view.
                    jcVideoPlayerStandard.setUp(item.getVideoUrl(), 0, "");
                    Glide.with(Community2Fragment.this.getContext()).load(item.getVideoImg())
                            .asBitmap().centerCrop().into(jcVideoPlayerStandard.thumbImageView);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(beanBaseRecyclerAdapter);
        recyclerView.setNestedScrollingEnabled(true);
        urlQingQiu(url);

    }

    public void urlQingQiu(String url) {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {

            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast(mContext.getString(R.string.local_exception));
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    mbean = gson.fromJson(response, Community2Bean.class);
                    mList.clear();
                    // Replacing the contents of the same list keeps the adapter's reference to it
                    // valid.
                    mList.addAll(mbean.getData().getList());
                    beanBaseRecyclerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtil.TextToast(mContext.getString(R.string.local_exception));
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Releases every video player through the library's static call before the superclass
        // handles the pause.
        JCVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Gives the player library a chance to leave a full-screen player before the fragment is
        // destroyed.
        JCVideoPlayer.backPress();
        super.onDestroy();
    }
}
