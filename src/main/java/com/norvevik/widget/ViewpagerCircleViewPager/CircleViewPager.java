/*
 * Banner of pages over a copied data list. setPages stores the items and the holder creator, sets
 * a new BannerAdapter, moves to the start page, rebuilds the dots and starts auto-play. With
 * looping on and more than one item, the adapter reports 1000 pages per item and starts in the
 * middle, so swipes in either direction meet an end only far away. When the pager comes to rest on
 * the first or last page, it jumps back to the middle at the same item. A main-thread handler
 * advances one page per interval, paused while a finger is down and while the view is detached.
 */
package com.norvevik.widget.ViewpagerCircleViewPager;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * An image banner: a ViewPager of pages built by a {@link ViewHolder}, with a row of dots at the
 * bottom marking the current page. It can loop (the first page follows the last) and advance by
 * itself every interval.
 *
 * <p>Child 0 is the ViewPager, child 1 the dot row (one child view per data item, the current
 * one selected). With looping on, the pager's item {@code i} shows data item {@code i % size}.
 */
public class CircleViewPager extends FrameLayout {

    /**
     * Pages per data item when looping, and startPage uses half of it: 3 items give 3000 pages
     * starting at 1500, which shows item 0.
     */
    private static final int LOOP_PAGES_PER_ITEM = 1000;
    private static final int DOT_SELECTED_COLOR = 0xFFFFFFFF;
    private static final int DOT_NORMAL_COLOR = 0x80FFFFFF;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The banner's own copy of the items, refilled by setPages, so later additions to or removals
     * from the caller's list do not show here.
     */
    private final List<Object> mData = new ArrayList<>();
    private HolderCreator<ViewHolder> mHolderCreator;

    private int mIndicatorGravity = 0;
    private int mInterval = 3000;
    private boolean mCanLoop = true;
    private boolean mAutoPlay = true;
    private float mIndicatorRadiusPx;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            // Checked on each run, so turning auto-play off or dropping to one item ends the
            // chain.
            if (!canAutoPlay()) {
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            // Wraps to page 0 at the end. With looping the count is large, so this needs many
            // turns; without looping it restarts from the first item.
            if (next >= mViewPager.getAdapter().getCount()) {
                next = 0;
            }
            // A smooth scroll; reaching a looping end then leads to recentreIfAtEdge once the
            // pager is idle.
            mViewPager.setCurrentItem(next, true);
            // Reposts itself, forming the chain that stopAutoPlay cuts with removeCallbacks.
            mHandler.postDelayed(this, mInterval);
        }
    };

    public CircleViewPager(Context context) {
        this(context, null);
    }

    public CircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIndicatorRadiusPx = dp(4);

        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        mIndicator.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        int margin = Math.round(dp(8));
        indicatorParams.setMargins(margin, margin, margin, margin);
        addView(mIndicator, indicatorParams);
        // Needs the layout params that addView just attached, because applyIndicatorGravity casts
        // and edits them.
        applyIndicatorGravity();

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The dots follow the selected page, mapped to its data index.
                updateDots();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Waits until the pager is at rest, so the jump to the middle shows no motion.
                    recentreIfAtEdge();
                }
            }
        });
    }

    /**
     * Places the dots at the bottom: 0 centre, 1 left, 2 right; any other value centres them.
     */
    public void setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        applyIndicatorGravity();
    }

    /**
     * Shows or hides the dots.
     */
    public void isShowIndicator(boolean show) {
        mIndicator.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Sets the auto-play delay between pages, in milliseconds.
     */
    public void setInterval(int interval) {
        mInterval = interval;
    }

    /**
     * With looping on, the first page follows the last and the last precedes the first.
     */
    public void setCanLoop(boolean canLoop) {
        // The same value returns early, keeping the current page and adapter.
        if (mCanLoop == canLoop) {
            return;
        }
        mCanLoop = canLoop;
        if (mHolderCreator != null) {
            // The data index is taken before the adapter changes, because page numbers mean
            // something else under the new count. Looping page 1502 of 3 items is item 2, so plain
            // mode resumes on page 2.
            int current = currentDataIndex();
            mViewPager.setAdapter(new BannerAdapter());
            mViewPager.setCurrentItem(startPage() + current, false);
        }
    }

    /**
     * Turns advancing one page every interval on or off.
     */
    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        // Also restarts the timer, so the next move is a full interval away.
        startAutoPlay();
    }

    /**
     * Sets the dot radius, in dp.
     */
    public void setIndicatorRadius(float radiusDp) {
        mIndicatorRadiusPx = dp(radiusDp);
        // Rebuilds the dots so the new size applies.
        buildDots();
    }

    /**
     * Shows one page per item of {@code list}, each made by a new holder from {@code creator}.
     */
    public <T> void setPages(List<T> list, HolderCreator<ViewHolder> creator) {
        mData.clear();
        // A null list gives zero pages and no dots.
        if (list != null) {
            mData.addAll(list);
        }
        mHolderCreator = creator;
        // A fresh adapter makes the pager drop the pages it built from the old one.
        mViewPager.setAdapter(new BannerAdapter());
        // Must follow setAdapter, because the start page depends on the new count: 4 looping items
        // start at page 2000.
        mViewPager.setCurrentItem(startPage(), false);
        // Built after the start page is set, so updateDots marks the right dot.
        buildDots();
        startAutoPlay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A touch pauses auto-play, and lifting or cancelling restarts it with a full interval.
        // This runs before the pager sees the event.
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending task, so the handler stops reposting while the view is detached.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private boolean isLooping() {
        // A single item never loops, so it gets one page and no ends to wrap.
        return mCanLoop && mData.size() > 1;
    }

    private boolean canAutoPlay() {
        return mAutoPlay && mHolderCreator != null && mData.size() > 1;
    }

    private int startPage() {
        return isLooping() ? mData.size() * (LOOP_PAGES_PER_ITEM / 2) : 0;
    }

    private int currentDataIndex() {
        // Page number modulo item count: page 2002 of 4 items is item 2. An empty list returns 0,
        // avoiding division by zero.
        return mData.isEmpty() ? 0 : mViewPager.getCurrentItem() % mData.size();
    }

    private void startAutoPlay() {
        // Clearing first leaves at most one pending task, however often this is called.
        stopAutoPlay();
        if (canAutoPlay()) {
            mHandler.postDelayed(mAutoPlayTask, mInterval);
        }
    }

    private void stopAutoPlay() {
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    private void recentreIfAtEdge() {
        if (!isLooping()) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        int last = mViewPager.getAdapter().getCount() - 1;
        // Only the two outermost pages trigger a jump; pages in between are left alone.
        if (current == 0 || current == last) {
            // The same item back in the middle: with 3 items, last page 2999 is item 2, which maps
            // to page 1502.
            mViewPager.setCurrentItem(startPage() + currentDataIndex(), false);
        }
    }

    private void applyIndicatorGravity() {
        int horizontal;
        if (mIndicatorGravity == 1) {
            horizontal = Gravity.LEFT;
        } else if (mIndicatorGravity == 2) {
            horizontal = Gravity.RIGHT;
        } else {
            horizontal = Gravity.CENTER_HORIZONTAL;
        }
        LayoutParams params = (LayoutParams) mIndicator.getLayoutParams();
        params.gravity = Gravity.BOTTOM | horizontal;
        mIndicator.setLayoutParams(params);
    }

    private void buildDots() {
        mIndicator.removeAllViews();
        // At least 1px, with a gap equal to the radius on each side: 4dp at density 2 gives 16px
        // dots that sit 16px apart.
        int diameter = Math.max(1, Math.round(mIndicatorRadiusPx * 2));
        int gap = Math.round(mIndicatorRadiusPx);
        for (int i = 0; i < mData.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(diameter, diameter);
            params.setMargins(gap, 0, gap, 0);
            mIndicator.addView(dot, params);
        }
        updateDots();
    }

    private void updateDots() {
        int current = currentDataIndex();
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            View dot = mIndicator.getChildAt(i);
            boolean selected = i == current;
            // A new oval for each dot on every update; only the current index gets the opaque
            // colour.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(selected ? DOT_SELECTED_COLOR : DOT_NORMAL_COLOR);
            dot.setBackground(shape);
            dot.setSelected(selected);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // 5 looping items report 5000 pages; without looping there is one page per item.
            return isLooping() ? mData.size() * LOOP_PAGES_PER_ITEM : mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            int size = mData.size();
            // Maps any page number to its item; with no items the count is 0, so no page is built.
            int index = position % size;
            // A new holder and view for each page built; nothing is reused.
            ViewHolder holder = mHolderCreator.createViewHolder();
            View page = holder.createView(container.getContext(), index);
            // createView runs before onBind, and both receive the data index and total count.
            holder.onBind(container.getContext(), mData.get(index), index, size);
            container.addView(page);
            // The page view itself is the key object, which isViewFromObject compares by identity.
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
