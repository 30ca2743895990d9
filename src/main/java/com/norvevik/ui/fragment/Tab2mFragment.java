/*
 * initData refreshes the title bar on every call but wires the list only once, through jiazai.
 * jiazai binds an adapter to the empty mList7 and then sends the request. urlQingQiu parses the
 * reply with Gson into Home2Bean and swaps the car entries into that same list before notifying
 * the adapter, so the list object stays the same after jiazai. The fragment also releases players
 * through the video player library on pause and on destroy.
 */
package com.norvevik.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.bean.Home2Bean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Listing tab: a vertical list of cars from one GET request. Each row opens its detail page in
 * Web2Activity.
 */
public class Tab2mFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView webview;
    private View mRootView;
 private Home2Bean mbean;
    String url;
    private BaseRecyclerAdapter<Home2Bean.CarListBean> beanBaseRecyclerAdapter7;
    private ArrayList<Home2Bean.CarListBean> mList7;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_mtab2, null);
        return mRootView;
    }
    @Override
    public void initData() {

        // Unlike the list setup, the title text and the hidden left icon are applied each time
        // initData runs.
        setTitle();
        mTvForTitle.setText(getResources().getString(R.string.tab_2));
        mImgvForLeft.setVisibility(View.INVISIBLE);
        if (isFirstLoad()) {
            setFirstLoad(false);
            jiazai();


        }
    }





    /**
     * Bound by Tab2mFragment_ViewBinding like webview, so it is set only between binding and
     * unbind.
     */
    @BindView(R.id.recyclerview_tab7)
    RecyclerView mrecyclerview7;
    private void jiazai() {
        mList7 = new ArrayList<>();
        beanBaseRecyclerAdapter7 = new BaseRecyclerAdapter<Home2Bean.CarListBean>(mContext, mList7, R.layout.adapter_news) {
            @Override
            public void findLastVisibleItemPosition() {
            }

            @Override
            public void convert(BaseRecyclerHolder holder, Home2Bean.CarListBean item, int position, boolean isScrolling) {
                holder.setImageByUrl(R.id.PicCover, item.getImageURL());
                // Brand and car name are joined by a single space.
                holder.setText(R.id.title, item.getBrandName() + " "+item.getCarName());
                // The price text gets the suffix 万; a displayed price of 12.5 reads "12.5万".
                holder.setText(R.id.publishtime, item.getDisPlayPrice() + "万" );
                // Purchase date and city are joined as "date | city".
                holder.setText(R.id.address,item.getBuyCarDate_New()+" | "+item.getCityName() );
            }
        };
        mrecyclerview7.setLayoutManager(new LinearLayoutManager(mContext));
        mrecyclerview7.setAdapter(beanBaseRecyclerAdapter7);
        mrecyclerview7.setNestedScrollingEnabled(true);
        beanBaseRecyclerAdapter7.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The position indexes mList7, the adapter's own list, so the opened URL belongs
                // to the tapped row.
                Web2Activity.show(mContext, mList7.get(position).getCarDetailUrl() );
            }
        });
        // The request is sent only after the adapter and the click listener exist, because
        // urlQingQiu writes into mList7 and notifies beanBaseRecyclerAdapter7.
        url = "http://taoche.app.yiche.com/CarList.ashx?cid=1601&pindex=2&psize=30&sign=b67d5fac0cf7619c6312d4101c79d372";
        urlQingQiu(url);

    }

    /**
     * Fills the list and adapter that jiazai created. Called before jiazai, the null list throws
     * inside the try and a toast is shown.
     */
    public void urlQingQiu(String url) {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // On failure the error is logged and shown, and the list is left unchanged.
                Log.e("tag", e.getMessage());
                ToastUtil.TextToast(mContext.getString(R.string.local_exception));
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    // Gson maps the JSON onto Home2Bean; a missing car list makes addAll throw,
                    // which lands in the catch.
                    mbean = gson.fromJson(response, Home2Bean.class);
                    mList7.clear();
                    mList7.addAll(mbean.getCarList());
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
        // Players are released before the base onPause runs, as in Tab2Fragment.
        JCVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        JCVideoPlayer.backPress();
        super.onDestroy();
    }



}
