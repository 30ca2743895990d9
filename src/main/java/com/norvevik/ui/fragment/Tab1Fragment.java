/*
 * Builds the home tab: a looping image banner, a scrolling marquee line, a row of buttons where
 * btA shows or hides btB and btD, and a news list filled from one GET request. initView inflates
 * the layout. initData then does the one-time setup under the base class's first-load flag, in
 * this order: scroll to top, banner, list, buttons. The list field mList is shared by reference
 * with the adapter, so urlQingQiu2 updates the screen by clearing and refilling that list and then
 * notifying the adapter. Taps on the banner and on list rows both open Web2Activity.
 */
package com.norvevik.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.bean.LifeBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.activity.DetilActivity;
import com.norvevik.ui.activity.DetilActivity7;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;
import com.norvevik.widget.ViewpagerCircleViewPager.CircleViewPager;
import com.norvevik.widget.ViewpagerCircleViewPager.HolderCreator;
import com.norvevik.widget.ViewpagerCircleViewPager.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Tab1Fragment extends BaseFragment {

    @BindView(R.id.banner)
    CircleViewPager mBanner;
    /**
     * Set by MyViewHolder.createView and read by its onBind, so a banner page relies on createView
     * running before onBind.
     */
    private ImageView mImageView;
    List<String> mBannerList;

    private BaseRecyclerAdapter<LifeBean.DataBean> beanBaseRecyclerAdapter;
    @BindView(R.id.marqueetext)
    TextView marquee;
    @BindView(R.id.btA)
    Button btA;
    @BindView(R.id.btB)
    Button btB;
    @BindView(R.id.btC)
    Button btC;
    @BindView(R.id.btD)
    Button btD;

    @BindView(R.id.viewpager)
    RecyclerView recyclerView;
    @BindView(R.id.scrollIndicatorUp)
    ScrollView scrollIndicatorUp;
    private View mRootView;
    private LifeBean mbean;
    private ArrayList<LifeBean.DataBean> mList;
    private String url;
    /**
     * True while btB and btD are hidden; it starts true to match the INVISIBLE state that
     * initButtons sets before wiring the toggle.
     */
    private boolean buttonsHidden = true;

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated with no parent, so the layout params of fragment_tab1's root element are not
        // resolved against a container.
        mRootView = inflater.inflate(R.layout.fragment_tab1, null);
        return mRootView;
    }

    @Override
    public void initData() {
        // A TextView marquee scrolls only while the view is selected or focused, and a repeat
        // limit of -1 makes it loop without end; setFocusableInTouchMode lets the view take focus.
        marquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        marquee.setMarqueeRepeatLimit(-1);
        marquee.setGravity(Gravity.CENTER_HORIZONTAL);
        marquee.setFocusableInTouchMode(true);
        // The marquee setup above runs on every call, while the banner, list and button wiring
        // below run once, because the flag is cleared first; a second run would build a new
        // adapter and send another request.
        if (isFirstLoad()) {
            setFirstLoad(false);
            scrollIndicatorUp.fullScroll(View.FOCUS_UP);
            initviewpager();
            jiazai();
            initButtons();

        }
    }



    /**
     * Hidden buttons use INVISIBLE, which keeps their space in the layout. btC uses GONE in both
     * branches of the toggle, so it takes no space and never shows.
     */
    protected void initButtons() {
        btB.setVisibility(View.INVISIBLE);
        btC.setVisibility(View.GONE);
        btD.setVisibility(View.INVISIBLE);
        // btA toggles the visibility of btB and btD
        btA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonsHidden) {
                    btB.setVisibility(View.VISIBLE);
                    btC.setVisibility(View.GONE);
                    btD.setVisibility(View.VISIBLE);
                    buttonsHidden = false;
                } else {
                    btB.setVisibility(View.INVISIBLE);
                    btC.setVisibility(View.GONE);
                    btD.setVisibility(View.INVISIBLE);
                    buttonsHidden = true;
                }
            }
        });
        // One listener serves all three buttons and picks its action from the clicked view's id.
        MyListener myListener = new MyListener();
        btB.setOnClickListener(myListener);
        btC.setOnClickListener(myListener);
        btD.setOnClickListener(myListener);

    }

    int type = 1;
    int types = 2;

    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // btB and btD each open their own detail activity with the fragment's context.
            switch (v.getId()) {
                case R.id.btB:
                    DetilActivity.show(getContext());
                    break;
                case R.id.btC:

                    break;
                case R.id.btD:
                    DetilActivity7.show(getContext());
                    break;

            }
        }
    }

    /**
     * Three fixed image URLs feed the banner, which auto-plays and loops through them with a page
     * indicator. setPages takes a factory so the banner can create one MyViewHolder per page.
     */
    private void initviewpager() {
        mBannerList = new ArrayList<>();
        mBannerList.add("http://img7.taoche.cn/1c/e253f607-021814s06v.jpg");
        mBannerList.add("http://img6.taoche.cn/1c/36545f1a-021815xqfh.jpg");
        mBannerList.add("http://img7.taoche.cn/1c/59e6a196-021815xa7v.jpg");
        mBanner.setIndicatorGravity(2);
        mBanner.isShowIndicator(true);
        mBanner.setInterval(3000);
        mBanner.setCanLoop(true);
        mBanner.setAutoPlay(true);
        mBanner.setIndicatorRadius(3.0F);
        mBanner.setPages(mBannerList, new HolderCreator<ViewHolder>() {
            @Override
            public ViewHolder createViewHolder() {
                return new MyViewHolder();
            }
        });

    }


    /**
     * Each page inflates banner_item. A tap on its image opens the same fixed web page in
     * Web2Activity, whichever page was tapped.
     */
    class MyViewHolder implements ViewHolder<String> {
        @Override
        public View createView(Context context, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Web2Activity.show(mContext, "http://ershouche.h5.yiche.com/car/car25321416.html?ref=4L_yc_app_bjdq");
                }
            });
            return view;
        }

        @Override
        public void onBind(Context context, String data, int position, int size) {
            // Loads this page's URL through Glide into the image view stored by createView.
            Glide.with(mContext).load(data).into(mImageView);
        }
    }

    /**
     * Builds the news adapter over the empty mList before the request goes out, so rows appear
     * only after urlQingQiu2 refills mList and notifies the adapter.
     */
    protected void jiazai() {
        mList = new ArrayList<>();
        beanBaseRecyclerAdapter = new BaseRecyclerAdapter<LifeBean.DataBean>(mContext, mList, R.layout.adapter_news) {
            @Override
            public void findLastVisibleItemPosition() {
            }

            @Override
            public void convert(BaseRecyclerHolder holder, LifeBean.DataBean item, int position, boolean isScrolling) {
                // Each row shows one item's title, its cover image loaded by URL, and its publish
                // time.
                holder.setText(R.id.title, item.getTitle());
                holder.setImageByUrl(R.id.PicCover, item.getPicCover());
                holder.setText(R.id.publishtime, item.getPublishtime() );
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(beanBaseRecyclerAdapter);
        // With nested scrolling off, the list does not pass its scroll events on to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        beanBaseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The position indexes mList, the same list the adapter displays, so the opened
                // file path belongs to the tapped row.
                Web2Activity.show(mContext, mList.get(position).getFilepath() );
            }
        });
        url = "http://news.app.yiche.com/api.ashx?method=news.list&cateid=3&pageindex=1&pagesize=40";
        urlQingQiu2(url);
    }

    void urlQingQiu2(String url) {
        // On failure a toast is shown, and the list keeps its current contents (empty on first
        // load).
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast(mContext.getString(R.string.local_exception));
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    // Malformed JSON, a null parse result or a missing data list all throw inside
                    // the try and end in the same toast as a network failure.
                    mbean = gson.fromJson(response, LifeBean.class);
                    // Clearing before adding replaces the rows instead of appending to them, so a
                    // repeated call does not duplicate entries.
                    mList.clear();
                    mList.addAll(mbean.getData());
                    beanBaseRecyclerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtil.TextToast(mContext.getString(R.string.local_exception));
                    e.printStackTrace();
                }
            }
        });

    }

}
