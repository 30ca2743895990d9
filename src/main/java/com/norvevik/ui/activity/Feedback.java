/*
 * Feedback screen that checks only that the text box holds something other than whitespace. On
 * submit it thanks the user and closes the screen, and nothing here sends or stores the text.
 */
package com.norvevik.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvevik.R;
import com.norvevik.base.BaseActivity;
import com.norvevik.utils.ToastUtil;

/**
 * Feedback form: submitting text thanks the user and closes the page; an empty box asks for text.
 */
public class Feedback extends BaseActivity {
    @BindView(R.id.feedback_content)
    EditText content;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
        // setTitle must run before mTvForTitle is used; it finds the shared title bar and wires
        // its back button.
        setTitle();
        mTvForTitle.setText("意见反馈");
    }

    @OnClick(R.id.feedback_submit)
    void submit() {
        // Trimming makes input of only spaces count as empty.
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            ToastUtil.TextToast("请输入反馈内容");
        } else {
            ToastUtil.TextToast("感谢您的反馈");
            finish();
        }
    }
}
