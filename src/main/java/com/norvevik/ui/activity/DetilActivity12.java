/*
 * Shows a list of draw records. The request URL and the screen title arrive as intent extras,
 * which show() puts in. Each row shows the issue number, the open time, and twelve codes split
 * from one comma-separated string. initData reads the extras, builds the recycler, and then starts
 * the request; the callback fills mlist in place and refreshes madapter.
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

public class DetilActivity12 extends BaseActivity {
    /**
     * Extra keys written by show() and read back in initData; both sides must use these same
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
        Intent intent = new Intent(context, DetilActivity12.class);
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
        // getExtras() is null when the activity is started without extras, so it must be launched
        // through show().
        name = getIntent().getExtras().getString(NAME);
        url = getIntent().getExtras().getString(URL);
        mTvForTitle.setText(name);
        // The recycler is set up before the request so that mlist and madapter already exist when
        // the response callback uses them.
        initRecyclerview();
        initmdata();

    }

    private void initRecyclerview() {
        mlist = new ArrayList<>();
        madapter = new BaseRecyclerAdapter<MessageBean.DataBean>(this, mlist,R.layout.adapter_item_recy12) {
            @Override
            public void findLastVisibleItemPosition() {

            }

            @Override
            public void convert(BaseRecyclerHolder holder, MessageBean.DataBean item, int position, boolean isScrolling) {
                // The issue number is shown with "期" appended, so an expect of "20180801" shows as
                // "20180801期".
                holder.setText(R.id.txt_expect, item.getExpect()+"期");
                holder.setText(R.id.txt_open_time, item.getOpentime());
                // The split yields one entry per comma-separated part, and entries 0 to 11 go in
                // order to text1 through text12. For example, "01,02,…,12" fills every slot. Fewer
                // than 12 parts throws ArrayIndexOutOfBoundsException while the row is bound, and
                // parts beyond the twelfth are ignored.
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
            }
        };
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerview.setAdapter(madapter);
    }
    private void initmdata() {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // On a network failure the toast appears and the list keeps its previous contents.
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                // The whole body is parsed as MessageBean, and its data list replaces mlist in
                // place. A parse error or a null data list falls into the catch and shows the same
                // toast.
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
