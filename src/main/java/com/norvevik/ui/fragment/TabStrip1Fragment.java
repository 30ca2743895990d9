/*
 * Shows a scrolling list of news items for one category and opens a tapped item in Web2Activity.
 * On its first initData call it reads the category id from the "DATA" argument, builds a row
 * adapter over mList, attaches it to the RecyclerView and requests one page through urlQingQiu.
 * The response is parsed with Gson into a LifeBean, whose data replaces the contents of mList
 * before the adapter is told to redraw.
 */
package com.norvevik.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.bean.LifeBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class TabStrip1Fragment extends BaseFragment {
    @BindView(R.id.viewpager)
    RecyclerView recyclerView;

    private BaseRecyclerAdapter<LifeBean.DataBean> beanBaseRecyclerAdapter;
    /**
     * Backing list shared by the adapter, the click handler and the response handler; its order is
     * the row order.
     */
    private ArrayList<LifeBean.DataBean> mList;
    private LifeBean mbean;
    String url="";
    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tabstrip1, null);
        return mRootView;
    }

    @Override
    public void initData() {

        // The flag is cleared first, so later initData calls on the same fragment skip the whole
        // setup and the network request.
        if(isFirstLoad()){
            setFirstLoad(false);
            String cateId=getArguments().getString("DATA");
            mList = new ArrayList<>();
            beanBaseRecyclerAdapter = new BaseRecyclerAdapter<LifeBean.DataBean>(
                    mContext, mList, R.layout.adapter_news) {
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

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(beanBaseRecyclerAdapter);
            recyclerView.setNestedScrollingEnabled(true);
            beanBaseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    // The clicked position indexes mList directly, so that item's filepath is what
                    // the web screen receives.
                    Web2Activity.show(mContext,mList.get(position).getFilepath());
                }
            });
            // Only page 1 with 30 items is requested, and the category id is concatenated as is.
            url="http://news.app.yiche.com/api.ashx?method=news.list&cateid="+cateId+"&pageindex=1&pagesize=30";
            urlQingQiu(url);
        }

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
                    mbean = gson.fromJson(response,LifeBean.class);
                    // The same list handed to the adapter is cleared and refilled in place, then
                    // notifyDataSetChanged redraws the rows; a parse error or a missing data field
                    // throws into the catch, which shows the exception toast.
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
