/*
 * Shows a list of draw records whose rows carry fourteen codes each. The request URL and the title
 * come from intent extras set by show(). initData reads both extras, builds the adapter around
 * mlist, and then fires the GET request. The response is parsed as MessageBean, and its data list
 * replaces mlist's contents before the adapter is notified.
 */
package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.bean.MessageBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class DetilActivity14 extends BaseActivity {
    /**
     * Keys shared by show() and initData; the two sides stay in sync only because both use these
     * constants.
     */
    public static final String URL = "URL";
    public static final String NAME = "NAME";
    private String url;
    private String name;
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    private ArrayList<MessageBean.DataBean> mlist;
    private MessageBean mbean;
    private BaseRecyclerAdapter<MessageBean.DataBean> madapter;
    public static void show(Context context,String url,String name) {
        Intent intent = new Intent(context, DetilActivity14.class);
        intent.putExtra(URL, url);
        intent.putExtra(NAME, name);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_detil;
    }

    @Override
    public void initData() {
        setTitle();
        // getExtras() returns null when no extras were set, so launching without show() fails at
        // this line.
        name = getIntent().getExtras().getString(NAME);
        url = getIntent().getExtras().getString(URL);
        mTvForTitle.setText(name);
        // Order matters: mlist and madapter must be created before initmdata, because the response
        // callback writes to them.
        initRecyclerview();
        initmdata();

    }

    private void initRecyclerview() {
        mlist = new ArrayList<>();
        madapter = new BaseRecyclerAdapter<MessageBean.DataBean>(this, mlist,R.layout.adapter_item_recy14) {
            @Override
            public void findLastVisibleItemPosition() {

            }

            @Override
            public void convert(BaseRecyclerHolder holder, MessageBean.DataBean item, int position, boolean isScrolling) {
                holder.setText(R.id.txt_expect, item.getExpect()+"期");
                holder.setText(R.id.txt_open_time, item.getOpentime());
                // The comma split must yield at least 14 parts: entries 0 to 13 fill text1 through
                // text14 in order. For example, "01,02,…,14" fills every slot. A shorter string
                // throws ArrayIndexOutOfBoundsException while the row is bound, and any extra
                // parts are dropped.
                String[] codes =item.getOpencode().split(",");
                holder.setTexts(R.id.adapter_item3_text1   ,codes[0]);
                holder.setTexts(R.id.adapter_item3_text2   ,codes[1]);
                holder.setTexts(R.id.adapter_item3_text3   ,codes[2]);
                holder.setTexts(R.id.adapter_item3_text4   ,codes[3]);
                holder.setTexts(R.id.adapter_item3_text5   ,codes[4]);
                holder.setTexts(R.id.adapter_item3_text6   ,codes[5]);
                holder.setTexts(R.id.adapter_item3_text7   ,codes[6]);
                holder.setTexts(R.id.adapter_item3_text8   ,codes[7]);
                holder.setTexts(R.id.adapter_item3_text9   ,codes[8]);
                holder.setTexts(R.id.adapter_item3_text10,codes[9]);
                holder.setTexts(R.id.adapter_item3_text11 ,codes[10]);
                holder.setTexts(R.id.adapter_item3_text12,codes[11]);
                holder.setTexts(R.id.adapter_item3_text13 ,codes[12]);
                holder.setTexts(R.id.adapter_item3_text14,codes[13]);
            }
        };
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerview.setAdapter(madapter);
    }
    private void initmdata() {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // On a network failure the toast appears and the list keeps whatever it showed
                // before.
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                // Parsing and list replacement share one try block. Malformed JSON, or a null data
                // list, goes to the catch and shows the same toast as a network failure.
                try {
                    Gson gson = new Gson();
                    mbean = gson.fromJson(response, MessageBean.class);
                    mlist.clear();
                    mlist.addAll(mbean.getData());
                    madapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });
    }
}
