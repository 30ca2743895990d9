/*
 * Shows a fixed list of newly launched cars, fetched with one GET request. Each row shows the
 * car's name, picture, launch day and price. Tapping a row opens DetilActivity5 for that model.
 * initData builds the adapter around mList before it sends the request, because the response
 * callback refills that same list and then notifies the adapter.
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
import com.norvevik.bean.BuyCarBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class DetilActivity extends BaseActivity {
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;

    private BaseRecyclerAdapter<BuyCarBean.DataBean.ListBean> baseRecyclerAdapter;
    /**
     * The adapter holds this exact list instance, so the callbacks must change it in place with
     * clear and addAll, never by replacing it.
     */
    private ArrayList<BuyCarBean.DataBean.ListBean> mList;
    private BuyCarBean mbean;

    public static void show(Context context) {
        Intent intent = new Intent(context, DetilActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_detil;
    }

    /**
     * The query is fixed: month 8, year 2018, first page, 30 items. Only that one page is ever
     * requested.
     */
    String url = "http://api.app.yiche.com/webapi/api.ashx?method=bit.newcars&op=newlist&month=8&year=2018&pageIndex=1&pageSize=30&sign=YOUR_SIGN";

    @Override
    public void initData() {
        setTitle();
        mTvForTitle.setText("上市新车");
        mList = new ArrayList<>();
        baseRecyclerAdapter = new BaseRecyclerAdapter<BuyCarBean.DataBean.ListBean>(this, mList, R.layout.adapter_item_recy5) {
            @Override
            public void findLastVisibleItemPosition() {

            }

            @Override
            public void convert(BaseRecyclerHolder holder, BuyCarBean.DataBean.ListBean item, int position, boolean isScrolling) {
                holder.setText(R.id.title, item.getShowName());
                holder.setImageByUrl(R.id.PicCover, item.getPic());
                // The launch day is shown with "上市" appended, so a makeDay of "8月1日" shows as
                // "8月1日上市".
                holder.setText(R.id.publishtime,item.getMakeDay()+"上市");
                holder.getView(R.id.layout).setVisibility(View.VISIBLE);
                holder.setText(R.id.Price,item.getPrice());
            }
        };
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerview.setAdapter(baseRecyclerAdapter);
        // Turns off nested scrolling so the list does not fight an enclosing scroll container for
        // fling gestures.
        mrecyclerview.setNestedScrollingEnabled(false);
        baseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Concatenating with "" turns the numeric id into a string, for example 1234
                // becomes "1234". DetilActivity5 then uses that string as the serialid in its news
                // URL.
                DetilActivity5.show(DetilActivity.this,mList.get(position).getShowName(),mList.get(position).getId()+"");
            }
        });
        urlQingQiu(url);
    }

    private void urlQingQiu(String url) {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // On a network failure the toast is the only feedback, and the list stays as it
                // was (empty on first load).
                ToastUtil.TextToast(getString(R.string.local_exception));
            }

            @Override
            public void onResponse(String response) {
                // Gson parse errors, and null results from getData() or getList(), are all caught
                // here and shown with the same toast as a network failure.
                try {
                    Gson gson = new Gson();
                    mbean = gson.fromJson(response, BuyCarBean.class);
                    mList.clear();
                    mList.addAll(mbean.getData().getList());
                    baseRecyclerAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    ToastUtil.TextToast(getString(R.string.local_exception));
                    e.printStackTrace();
                }
            }
        });
    }
}
