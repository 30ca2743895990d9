/*
 * Builds the settings tab, whose five rows are routed to onClick by TabminFragment_ViewBinding.
 * onClick switches on the view id: feedback and about open other activities, the version and cache
 * rows show a fixed toast, and the quit row asks for confirmation through quitApp.
 */
package com.norvevik.ui.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.norvevik.R;
import com.norvevik.base.BaseFragment;
import com.norvevik.ui.activity.Feedback;
import com.norvevik.ui.activity.WafaActivity;
import com.norvevik.utils.ToastUtil;

public class TabminFragment extends BaseFragment {

    private View mRootView;
    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tabmin, null);
        return mRootView;
    }

    @Override
    public void initData() {

    }
    /**
     * Left package-private so that the binding class in the same package can call it.
     */
    @OnClick({R.id.lay_feedback, R.id.lay_about,R.id.lay_build, R.id.lay_clean_cache, R.id.tuichu})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_feedback:
                gotoAct(Feedback. class);
                break;
            case R.id.lay_about:
                gotoAct(WafaActivity. class);
                break;
            case R.id.lay_build:
                ToastUtil.TextToast("已经是最新版本");
                break;
            case R.id.lay_clean_cache:
                ToastUtil.TextToast("缓存清除成功");
                break;
            case R.id.tuichu:
                quitApp();
                break;
            default:
                break;
        }
    }


    /**
     * The confirm button ends the process; the cancel listener is empty, so tapping it only closes
     * the dialog.
     */
    private void quitApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext,R.style.dialog);
        builder.setIcon(R.mipmap.logo);
        builder.setTitle("提示");
        // The message embeds the app name from string resources, asking whether the user really
        // wants to exit it.
        builder.setMessage("您确定要退出"+ getString(R.string.app_name)+"吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }

        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        });
        builder.show();


    }
}
