package com.norvevik.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvevik.R;

/**
 * Base of the app's screens: sets the layout from getContentViewId(), binds the ButterKnife
 * fields, then calls initData().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected TextView mTvForTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        initData();
    }

    public abstract int getContentViewId();

    public abstract void initData();

    /**
     * Takes the shared title bar: mTvForTitle is its text, and its left button closes the screen.
     */
    protected void setTitle() {
        mTvForTitle = findViewById(R.id.common_title_tv);
        findViewById(R.id.common_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
