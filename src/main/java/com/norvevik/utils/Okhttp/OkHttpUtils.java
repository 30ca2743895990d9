/*
 * Sends a GET through one shared OkHttp client on a background thread and parses the reply there
 * with the callback's onParseResponse. It then hands the result or the failure to the main thread.
 * A non-2xx status, or a parse that throws IOException, takes the same failure path as a network
 * error.
 */
package com.norvevik.utils.Okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asynchronous requests with one shared OkHttp client. The callbacks run on the main thread,
 * since they touch views.
 */
public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();

    public static <T> void okHttpGet(String url, final CallBackUtil<T> callBack) {
        // Built on each call; it posts to the main looper, so callbacks land on the main thread
        // whatever thread made the request.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // isSuccessful holds only for codes 200 to 299; a 404, for example,
                        // becomes IOException "HTTP 404".
                        throw new IOException("HTTP " + response.code());
                    }
                    final T result = callBack.onParseResponse(call, response);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onResponse(result);
                        }
                    });
                } catch (IOException e) {
                    // Calls this callback's own onFailure, which posts the error to the main
                    // thread.
                    onFailure(call, e);
                } finally {
                    // Runs after parsing, so the body has to be read within onParseResponse; the
                    // result cannot read it later.
                    response.close();
                }
            }
        });
    }
}
