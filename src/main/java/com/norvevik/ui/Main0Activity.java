/*
 * Hosts six fragment pages in a pager that sits under a bottom navigation bar, and makes the user
 * press back twice to exit. initData fills the fragment list first, then wires the menu ids to
 * fixed pager indices, and only then gives the list to the adapter. The back-key handler and
 * exitTime work together: a first press arms a two-second window, and a second press inside that
 * window ends the app. Avilible is a separate static helper that checks by package name whether an
 * app is installed.
 */
package com.norvevik.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.adapter.FragmentAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.ui.fragment.CommunityFragment;
import com.norvevik.ui.fragment.Tab1Fragment;
import com.norvevik.ui.fragment.Tab2Fragment;
import com.norvevik.ui.fragment.Tab2mFragment;
import com.norvevik.ui.fragment.Tab3Fragment;
import com.norvevik.ui.fragment.TabminFragment;
import com.norvevik.utils.BottomNavigationViewHelper;
import com.norvevik.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class Main0Activity extends BaseActivity {
    @BindView(R.id.bottom_navigation)
    BottomNavigationView mbom;
    @BindView(R.id.viewMain)
    NoScrollViewPager mviewpager;
    private ArrayList<Fragment> mlist;
    private ArrayList<String> mtitles;
    /**
     * Time in milliseconds of the last back press that showed the toast. Because it starts at 0,
     * the first press always shows the toast, since the current time minus 0 is far above 2000.
     */
    private long exitTime = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main0;
    }

    @Override
    public void initData() {
        // The order in which fragments are added sets their pager indices: 0 Tab1Fragment, 1
        // Tab3Fragment, 2 Tab2mFragment, 3 Tab2Fragment, 4 CommunityFragment, 5 TabminFragment.
        // Reordering these lines changes which page each menu case below opens.
        mlist = new ArrayList<>();
        mtitles = new ArrayList<>();
        mlist.add(new Tab1Fragment());
        mlist.add(new Tab3Fragment());
        mlist.add(new Tab2mFragment());
        mlist.add(new Tab2Fragment());
        mlist.add(new CommunityFragment());
        mlist.add(new TabminFragment());
        BottomNavigationViewHelper.disableShiftMode(mbom);
        mbom.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each handled menu id jumps to a fixed index, for example item_discovery to 3
                // (Tab2Fragment). Menu items with any other id leave the current page unchanged.
                switch (item.getItemId()) {
                    case R.id.item_home:
                        mviewpager.setCurrentItem(1);
                        item.setChecked(true);
                        break;
                    case R.id.item_discovery:
                        mviewpager.setCurrentItem(3);
                        item.setChecked(true);
                        break;
                    case R.id.item_test2:
                        mviewpager.setCurrentItem(4);
                        item.setChecked(true);
                        break;
                    case R.id.item_test:
                        mviewpager.setCurrentItem(5);
                        item.setChecked(true);
                        break;
                }
                // Returning false tells BottomNavigationView not to show the item as selected by
                // itself, which is why every case calls setChecked(true) by hand.
                return false;
            }
        });

        // The adapter receives the list built above, so every fragment must be added before this
        // call.
        mviewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mlist));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with exitTime 0, a press at 10000 ms shows the toast and stores 10000. A
            // press at 11500 ms is 1500 ms later, which is not over 2000, so the app exits. A
            // press at 12500 ms instead would show the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            } else {
                finish();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            // Consuming the back key stops the default back handling from also closing the
            // activity on the first press.
            return true;
        }
        // Other keys (volume, menu) go on to the activity's own handling.
        return super.onKeyDown(keyCode, event);
    }




    /**
     * Builds a confirmation dialog whose title uses the app name. The positive button finishes
     * this activity; the negative button has an empty handler, so the dialog simply closes.
     */
    private void quitApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        builder.setIcon(R.mipmap.logo);
        builder.setTitle("提示");
        builder.setMessage("您确定要退出" + getString(R.string.app_name) + "吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }


    //判断应用是否已安装
    public static class Avilible {

        /**
         * Reads the full installed-package list (flags 0) and tests for an exact, case-sensitive
         * name match. A null list leaves packageNames empty, so the method returns false.
         */
        public static boolean isAvilible(Context context, String packageName) {
            final PackageManager packageManager = context.getPackageManager();//获取packagemanager
            List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
            List<String> packageNames = new ArrayList<String>();//用于存储所有已安装程序的包名
            //从packageInfos中将包名逐一取出，放入packageNames中
            if (packageInfos != null) {
                for (int i = 0; i < packageInfos.size(); i++) {
                    String packName = packageInfos.get(i).packageName;
                    packageNames.add(packName);
                }
            }
            return packageNames.contains(packageName);//判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        }
    }

}
