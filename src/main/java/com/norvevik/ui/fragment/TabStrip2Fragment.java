/*
 * Inflates an otherwise empty tab and offers urlQingQiu, which calls a rules endpoint for a given
 * id. Once a response arrives, it opens Web2Activity on a fixed rules page titled with the given
 * name. A failed request, or an exception while starting the activity, shows a toast asking the
 * user to fetch again.
 */
package com.norvevik.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.norvevik.R;
import com.norvevik.base.BaseFragment;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import okhttp3.Call;

public class TabStrip2Fragment extends BaseFragment {
     private View mRootview;
    @Override
    protected View initView(LayoutInflater inflater) {
        mRootview = inflater.inflate(R.layout.fragment_tabstrip2, null);
        return mRootview;
    }

    @Override
    public void initData() {

    }

    /**
     * name is final so the anonymous callback can capture it.
     */
    public void urlQingQiu(String id, final String name
    ) {
        String url = "http://api.rules.example/app.php?/m=app&c=cai&a=rules&id=" + id;
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                // The response body is never read: a successful call only gates the navigation,
                // and the URL passed on does not depend on id.
                try {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(mContext, Web2Activity.class);
                    bundle.putString("NAME", name + "玩法规则");//传过去的是哪个玩法
                    bundle.putString("URL", "http://api.rules.example/android/rules.html");
                    intent.putExtras(bundle);
                    startActivity(intent);

                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }

            }
        });

    }
}
