package com.norvevik.utils.Okhttp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The answer to a request made through OkHttpUtils: onParseResponse turns the reply into T off
 * the main thread, then onResponse or onFailure runs on the main thread.
 */
public abstract class CallBackUtil<T> {

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);

    protected abstract T onParseResponse(Call call, Response response) throws IOException;

    /**
     * Takes the reply's body as a string.
     */
    public static abstract class CallBackString extends CallBackUtil<String> {
        @Override
        protected String onParseResponse(Call call, Response response) throws IOException {
            return response.body().string();
        }
    }
}
