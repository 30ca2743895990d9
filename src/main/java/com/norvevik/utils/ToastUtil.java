package com.norvevik.utils;

import android.widget.Toast;

import com.norvevik.MyApplication;

/**
 * Short toasts on the application's context.
 */
public class ToastUtil {
    public static void TextToast(String text) {
        Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
