/*
 * Sets the title, then builds the adapter around mList, then sends one fixed GET request. The
 * response callback parses a NewCarBean and refills mList in place before it notifies the adapter.
 * The row click handler reads the tapped item's file path from that same list.
 */
package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.bean.NewCarBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * New-energy news list from one fixed request. Tapping a row opens its file path in
 * Web2Activity.
 */
public class DetilActivity7 extends BaseActivity {
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;

    private String url;
    private ArrayList<NewCarBean.DataBean> mList;
    private BaseRecyclerAdapter<NewCarBean.DataBean> baseRecyclerAdapter;
    private NewCarBean mbean;

    public static void show(Context context) {
        Intent intent = new Intent(context, DetilActivity7.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_detil;
    }

    @Override
    public void initData() {
        setTitle();
        // The request is fixed to the first page of 20 items, and no later pages are ever fetched.
        url = "http://news.app.yiche.com/api.ashx?method=news.newenergy&pageindex=1&pagesize=20";
        mTvForTitle.setText("新能源车");
        // The adapter is built first because urlQingQiu's callback calls notifyDataSetChanged on
        // it.
        jiazai();
        urlQingQiu();
    }

    private void jiazai() {
        mList = new ArrayList<>();
        baseRecyclerAdapter = new BaseRecyclerAdapter<NewCarBean.DataBean>(this, mList, R.layout.adapter_news) {
            @Override
            public void findLastVisibleItemPosition() {

            }

            @Override
            public void convert(BaseRecyclerHolder holder, NewCarBean.DataBean item, int position, boolean isScrolling) {
                // Each row shows the title, the cover image loaded from its URL, and the publish
                // time.
                holder.setText(R.id.title, item.getTitle());
                holder.setImageByUrl(R.id.PicCover, item.getPicCover());
                holder.setText(R.id.publishtime, item.getPublishtime());
            }
        };
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerview.setAdapter(baseRecyclerAdapter);
        baseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The position comes from the adapter, so it indexes the same mList that the
                // callback refills.
                Web2Activity.show(DetilActivity7.this, mList.get(position).getFilepath());
            }
        });
    }

    private void urlQingQiu() {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // On a network failure the toast appears and the list keeps its earlier contents.
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    mbean = gson.fromJson(response, NewCarBean.class);
                    // The list is cleared and refilled in place. A JSON parse error, or a null
                    // data list, goes to the catch and shows the same toast as a network failure.
                    mList.clear();
                    mList.addAll(mbean.getData());
                    baseRecyclerAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });
    }
}
