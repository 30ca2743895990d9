/*
 * initData reads the model name and id from the extras that show() put in. It sets the title,
 * builds the news URL from the id, creates the adapter around mList, and then requests the list.
 * The response callback parses a LifeBean and refills mList in place. The click listener reads
 * mList at the tapped position, so it always follows what the adapter currently shows.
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
import com.norvevik.bean.LifeBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * News list for one car model, chosen by the ID extra. Tapping a row opens its file path in
 * Web2Activity.
 */
public class DetilActivity5 extends BaseActivity {
    /**
     * Extra keys shared between show() and initData.
     */
    public static final String NAME = "NAME";
    public static final String ID = "ID";
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;

    private String url;
    private String name;
    private String id;
    private ArrayList<LifeBean.DataBean> mList;
    private BaseRecyclerAdapter<LifeBean.DataBean> baseRecyclerAdapter;
    private LifeBean mbean;

    public static void show(Context context, String name, String id) {
        Intent intent = new Intent(context, DetilActivity5.class);
        intent.putExtra(NAME, name);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_detil;
    }

    @Override
    public void initData() {
        setTitle();
        // Both extras are read without null checks; getExtras() is null if the activity is started
        // without show().
        name = getIntent().getExtras().getString(NAME);
        id = getIntent().getExtras().getString(ID);
        // The title is the model name followed by "资讯", so a name of "Model A" shows as "Model
        // A资讯".
        mTvForTitle.setText(name + "资讯");
        // Only serialid varies; cateid, productid, the page index (1) and the page size (20) are
        // fixed. For example, id "1234" gives serialid=1234, and a null id is written as the text
        // "null".
        url = "http://news.app.yiche.com/api.ashx?method=news.list&cateid=24&serialid=" + id + "&pageindex=1&pagesize=20&productid=17";
        // The adapter must exist before the request starts, because the callback notifies it.
        jiazai();
        urlQingQiu();
    }

    private void jiazai() {
        mList = new ArrayList<>();
        baseRecyclerAdapter = new BaseRecyclerAdapter<LifeBean.DataBean>(this, mList, R.layout.adapter_news) {
            @Override
            public void findLastVisibleItemPosition() {

            }

            @Override
            public void convert(BaseRecyclerHolder holder, LifeBean.DataBean item, int position, boolean isScrolling) {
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
                // The tapped item's file path is handed to Web2Activity as the address to open.
                Web2Activity.show(DetilActivity5.this, mList.get(position).getFilepath());
            }
        });
    }

    private void urlQingQiu() {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // On a network failure the toast appears and the list stays as it was.
                ToastUtil.TextToast(getString(R.string.local_exception));
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    mbean = gson.fromJson(response, LifeBean.class);
                    // clear and addAll keep the list instance that the adapter holds. A parse
                    // failure or a null data list goes to the catch and shows the same toast.
                    mList.clear();
                    mList.addAll(mbean.getData());
                    baseRecyclerAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    ToastUtil.TextToast(getString(R.string.local_exception));
                    e.printStackTrace();
                }
            }
        });
    }
}
