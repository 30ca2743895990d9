/*
 * Wraps one row view and caches its children by id, so the lookup for an id that is found runs
 * once per holder. The setters fill text views and load images through Glide.
 */
package com.norvevik.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * A row of BaseRecyclerAdapter: finds its views once by id and fills them.
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;

    public BaseRecyclerHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A found view is cached. An id the row lacks yields null, which is stored but reads as a
        // miss next time, so the lookup runs again.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller uses the result.
        return (T) view;
    }

    public void setText(int viewId, String text) {
        this.<TextView>getView(viewId).setText(text);
    }

    public void setTexts(int viewId, String text) {
        setText(viewId, text);
    }

    public void setImageByUrl(int viewId, String url) {
        // Glide is tied to the holder's context and loads asynchronously, so the image appears
        // after this method returns.
        Glide.with(context).load(url).into(this.<ImageView>getView(viewId));
    }
}
