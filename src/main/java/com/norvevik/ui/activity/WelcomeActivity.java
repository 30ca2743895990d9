/*
 * Splash screen that asks a remote configuration endpoint and then, after a one-second delay,
 * opens either a web page or the main screen and finishes itself. initmdata sends the GET from
 * onCreate; its success callback may set isOpen and url, and both callbacks post message 0 to
 * handler, whose dispatchMessage reads those two fields to choose where to go. A network failure
 * leaves isOpen false, so it leads to Main0Activity. Two helpers at the end turn strings around:
 * one decodes Base64 into UTF-8 text, the other swaps characters between two fixed alphabets.
 */
package com.norvevik.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;

import com.norvevik.R;
import com.norvevik.ui.Main0Activity;
import com.norvevik.utils.LogUtil;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;

import java.io.UnsupportedEncodingException;

import okhttp3.Call;

import org.json.JSONObject;

public class WelcomeActivity extends Activity {

    SharedPreferences preferences = null;
    Boolean WelcomeState = null;
    //是否加载网页
    boolean isOpen;
    //网页地址
    String url = "https://config.example/v1/com.example.app";
    private static final String UTF_8 = "UTF-8";

    private boolean ActivityChange;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // The user left the splash screen before the delay ran out: open nothing.
            if (isFinishing()) {
                return;
            }
            if (isOpen) {
                Web2Activity.show(WelcomeActivity.this, url);
            } else {
                Bundle bundle = new Bundle();
                Intent i = new Intent(WelcomeActivity.this, Main0Activity.class);
                i.putExtras(bundle);
                startActivity(i);
            }
            // The transition is set after startActivity and before finish so that it animates this
            // switch.
            overridePendingTransition(R.anim.my_scale_action, R.anim.my_alpha_action);
            WelcomeActivity.this.finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //隐藏标题
        setContentView(R.layout.act_welcome);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        initmdata();

    }

    protected void initmdata() {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                handler.sendEmptyMessageDelayed(0, 1000);
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject AppConfig = object.optJSONObject("data");
                    // Only an rflag equal to the string 1 picks the web page; a response without a
                    // data object throws inside the try, is swallowed, and the main screen opens.
                    if (AppConfig.optString("rflag").equals("1")) {
                        isOpen = true;
                        url = AppConfig.optString("rurl");
                    }
                } catch (Exception e) {
                } finally {
                    // Posting in finally means even an unparseable body moves the splash on after
                    // one second.
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        });
    }

    public static String decodeData(String inputData) {
        String result = null;
        if (null != inputData) {
            try {
                // The bytes are read as UTF-8 text; a null input skips decoding and returns null.
                result = new String(Base64.decode(inputData, Base64.DEFAULT), UTF_8);
            } catch (UnsupportedEncodingException e) {
                LogUtil.getInstance().e(e.toString());
            }
        }
        return result;
    }

    public String DecodeData(String input) {
        String map1 = "012345PQRSTUVWXYZnopqrstuvwxyzabcdefghijklm6789ABCDEFGHIJKLMNO";
        String map2 = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder output = new StringBuilder();
        int pos;
        // Each character found in map1 becomes the character at the same index in map2; characters
        // not in map1, such as punctuation, are copied unchanged.
        for (int i = 0; i < input.length(); i++) {
            char ch = input.charAt(i);
            pos = map1.indexOf(ch);
            if (pos >= 0) {
                ch = map2.charAt(pos);
            }
            output.append(ch);
        }

        return output.toString();
    }
}
