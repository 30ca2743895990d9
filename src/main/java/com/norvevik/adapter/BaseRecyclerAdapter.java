/*
 * Binds each item of a caller-owned list to a row inflated from one layout, and leaves the filling
 * of each row to a subclass's convert. The list is kept by reference, so changes the caller makes
 * to it show once the adapter is notified. When attached, the adapter records the RecyclerView and
 * tracks whether it is scrolling. It passes the scroll flag on to convert and the RecyclerView on
 * to the click listener.
 */
package com.norvevik.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvevik.holder.BaseRecyclerHolder;

import java.util.List;

/**
 * One row of the given layout per item of the given list. The screens refill that same list and
 * call notifyDataSetChanged; convert fills each row.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    private final Context context;
    private final List<T> list;
    private final int itemLayoutId;
    /**
     * True while the attached list is dragged or settling; convert receives it so a row can tell
     * it is bound mid-scroll.
     */
    private boolean isScrolling;
    /**
     * Set on attachment and handed to the item click listener as its parent.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public BaseRecyclerAdapter(Context context, List<T> list, int itemLayoutId) {
        this.context = context;
        this.list = list;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any state other than idle, whether dragging or settling, counts as scrolling.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
        final BaseRecyclerHolder holder = new BaseRecyclerHolder(context, view);
        // One listener per created holder. It reads the holder's position at click time rather
        // than at creation, because a recycled holder is rebound to other positions.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is
                    // clicked while an adapter update is still pending, and the listener then
                    // receives -1.
                    listener.onItemClick(recyclerView, v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        // The scroll flag is the value at bind time; rows bound while scrolling are not rebound
        // when scrolling stops unless the adapter is notified.
        convert(holder, list.get(position), position, isScrolling);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling);

    public abstract void findLastVisibleItemPosition();
}
