/*
 * About screen that sets its title and shows the version name read from the package manager at
 * runtime.
 */
package com.norvevik.ui.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.base.BaseActivity;

/**
 * About page: the logo, the app's name and its version from the package.
 */
public class WafaActivity extends BaseActivity {
    @BindView(R.id.about_version)
    TextView version;

    @Override
    public int getContentViewId() {
        return R.layout.activity_wafa;
    }

    @Override
    public void initData() {
        setTitle();
        mTvForTitle.setText("关于我们");
        try {
            // If the lookup throws, the stack trace is printed and the version view keeps whatever
            // text the layout gave it.
            version.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
