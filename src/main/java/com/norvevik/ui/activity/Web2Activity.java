/*
 * Shows one web page in a WebView under the shared title bar; callers start it through show with
 * the address, and initData reads that address back from the launching Intent and loads it.
 */
package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.base.BaseActivity;

public class Web2Activity extends BaseActivity {
    @BindView(R.id.common_title_left)
    ImageButton common_title_left;
    @BindView(R.id.common_title_tv)
    TextView common_title_tv;
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.title)
    TextView titles;
    @BindView(R.id.Detail)
    WebView webview;
    private String name, url;
    public static final String URL = "URL";
    public static final String NAME = "NAME";

    /**
     * Only the URL extra is put here; the title text comes from the NAME extra, which a caller has
     * to add to its own Intent.
     */
    public static void show(Context context, String url) {
        Intent intent = new Intent(context, Web2Activity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_web2;
    }

    @Override
    public void initData() {
        setTitle();
        name = getIntent().getStringExtra(NAME);
        url = getIntent().getStringExtra(URL);
        mTvForTitle.setText(name);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an outside browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(url);
    }
}
