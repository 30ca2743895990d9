/*
 * Horizontally scrolling tab strip tied to a ViewPager. setViewPager builds one TextView tab per
 * adapter page from the page titles and registers a page-change listener. That listener stores the
 * current position and scroll offset in fields, scrolls the strip toward the current tab and
 * restyles the selected tab's text. dispatchDraw reads the same fields to draw a full-width
 * underline, dividers between tabs and an indicator bar that slides from the current tab toward
 * the next. Style setters change a field and then redraw; text changes go through updateTabStyles.
 */
package com.norvevik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A horizontally scrolling row of tabs showing a ViewPager's page titles, with a bar under the
 * selected tab that follows the pages as they scroll. Tapping a tab selects its page.
 *
 * <p>Child 0 is the LinearLayout of tabs; tab {@code i} is its child {@code i}, a TextView.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Text colour of every tab except the selected one.
     */
    private static final int DEFAULT_TEXT_COLOR = 0xFF333333;

    private final LinearLayout mTabsContainer;
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager mPager;
    private final ViewPager.OnPageChangeListener mPageListener = new PageListener();

    /**
     * Page at the left of the pager's visible area; together with the fraction below it, this
     * decides where the indicator is drawn and where the strip scrolls.
     */
    private int mCurrentPosition;
    /**
     * Fraction from 0 up to 1 scrolled from mCurrentPosition toward the next page.
     */
    private float mCurrentPositionOffset;
    /**
     * Page last reported as selected. Mid-swipe it can differ from mCurrentPosition, and only this
     * field decides which tab gets the selected text colour.
     */
    private int mSelectedPosition;
    /**
     * The pager's latest scroll state, which onPageSelected uses to tell an idle jump from a
     * selection during a drag or settle.
     */
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * Set by setViewPager, so the first layout after the tabs are built scrolls to the current
     * tab; before that layout the tabs have no positions.
     */
    private boolean mScrollPending;

    private boolean mShouldExpand;
    private int mIndicatorColor = 0xFF1E88E5;
    private int mUnderlineColor = 0x1A000000;
    private int mDividerColor = 0x1A000000;
    private int mSelectedTextColor = 0xFF1E88E5;
    /**
     * These sizes are in pixels, derived from dp and sp in the constructor.
     */
    private int mIndicatorHeight;
    private int mUnderlineHeight;
    private int mDividerWidth;
    private int mDividerPadding;
    private int mTabPadding;
    private int mTextSize;
    /**
     * 0 means no background, because setBackgroundResource(0) clears it.
     */
    private int mTabBackgroundResId;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the tab row to at least the strip's width, which the equal-width
        // mode relies on.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);

        mIndicatorHeight = dp(2);
        mUnderlineHeight = dp(1);
        mDividerWidth = dp(1);
        mDividerPadding = dp(12);
        mTabPadding = dp(12);
        // 14sp converted to pixels once; it is later applied with COMPLEX_UNIT_PX, so it is not
        // scaled twice.
        mTextSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));

        // The divider stroke is set only here, so dividers stay 1dp wide.
        mDividerPaint.setStrokeWidth(mDividerWidth);

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The tab row is child 0; a HorizontalScrollView takes only one child.
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per page of {@code pager}'s adapter and follows its page changes.
     */
    public void setViewPager(ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        // Throws instead of building an empty strip, so the adapter must be set before this call.
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have an adapter set");
        }
        // A second call detaches the listener from the old pager first, so the strip follows one
        // pager at a time.
        if (mPager != null) {
            mPager.removeOnPageChangeListener(mPageListener);
        }
        mPager = pager;
        pager.addOnPageChangeListener(mPageListener);

        // Tabs are rebuilt from scratch, so a change to the adapter's count or titles needs
        // another setViewPager call.
        mTabsContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        mCurrentPosition = pager.getCurrentItem();
        mCurrentPositionOffset = 0f;
        mSelectedPosition = mCurrentPosition;
        updateTabStyles();
        // The scroll waits for onLayout, when the new tabs have positions and widths.
        mScrollPending = true;
        requestLayout();
        invalidate();
    }

    /**
     * When true, the tabs share the strip's width equally instead of wrapping their titles.
     */
    public void setShouldExpand(boolean shouldExpand) {
        mShouldExpand = shouldExpand;
        // Existing tabs get fresh params here; tabs added later get them in addTab.
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            mTabsContainer.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
        requestLayout();
    }

    /**
     * Sets the colour of the thin vertical lines between tabs.
     */
    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    /**
     * Sets the height in pixels of the line along the bottom of the whole strip.
     */
    public void setUnderlineHeight(int height) {
        mUnderlineHeight = height;
        invalidate();
    }

    /**
     * Sets the height in pixels of the bar under the selected tab.
     */
    public void setIndicatorHeight(int height) {
        mIndicatorHeight = height;
        invalidate();
    }

    /**
     * Sets the tab title size in pixels.
     */
    public void setTextSize(int size) {
        mTextSize = size;
        updateTabStyles();
    }

    /**
     * Sets the colour of the bar under the selected tab.
     */
    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    /**
     * Sets the title colour of the selected tab.
     */
    public void setSelectedTextColor(int color) {
        mSelectedTextColor = color;
        updateTabStyles();
    }

    /**
     * Sets each tab's background drawable resource; 0 removes the background.
     */
    public void setTabBackground(int resId) {
        mTabBackgroundResId = resId;
        updateTabStyles();
    }

    /**
     * The click listener captures position, so a tap asks the pager for that page and the page
     * listener then updates the strip.
     */
    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setPadding(mTabPadding, 0, mTabPadding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPager.setCurrentItem(position);
            }
        });
        mTabsContainer.addView(tab, tabLayoutParams());
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        if (mShouldExpand) {
            // Width 0 with weight 1 splits the row equally; four tabs in a 1080px strip, for
            // example, get 270px each.
            return new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        }
        return new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setBackgroundResource(mTabBackgroundResId);
            // The size is already in pixels, so COMPLEX_UNIT_PX avoids a second scaling.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            // Only mSelectedPosition gets the selected colour; with selection 2, tabs 0, 1 and 3
            // use DEFAULT_TEXT_COLOR.
            tab.setTextColor(i == mSelectedPosition ? mSelectedTextColor : DEFAULT_TEXT_COLOR);
        }
        invalidate();
    }

    private void scrollToChild(int position, float offset) {
        // A position outside the tabs, for example before any tab exists, leaves the scroll
        // unchanged.
        if (position < 0 || position >= mTabsContainer.getChildCount()) {
            return;
        }
        View tab = mTabsContainer.getChildAt(position);
        // The tab's centre, moved by the offset as a share of its width: a tab at left 300 with
        // width 200 and offset 0.5 gives 300 + 100 + 100 = 500.
        int tabCentre = tab.getLeft() + tab.getWidth() / 2 + Math.round(offset * tab.getWidth());
        // Places that point at the strip's middle: with a 720px strip, 500 - 360 = 140.
        // HorizontalScrollView clamps the scroll to its range, so tabs near either end stay off
        // centre.
        scrollTo(tabCentre - getWidth() / 2, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs once per setViewPager call, after super has placed the tabs.
        if (mScrollPending) {
            mScrollPending = false;
            scrollToChild(mCurrentPosition, mCurrentPositionOffset);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super puts the lines on top of the tabs.
        super.dispatchDraw(canvas);
        int tabCount = mTabsContainer.getChildCount();
        // Nothing is drawn with no tabs, and the layout editor's preview skips this drawing.
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        int height = getHeight();
        // The wider of the tab row and the strip, so the underline spans all the scrollable
        // content.
        int contentWidth = Math.max(mTabsContainer.getWidth(), getWidth());

        mRectPaint.setColor(mUnderlineColor);
        canvas.drawRect(0, height - mUnderlineHeight, contentWidth, height, mRectPaint);

        mDividerPaint.setColor(mDividerColor);
        // tabCount - 1 dividers, each at a tab's right edge and inset by mDividerPadding top and
        // bottom; none follows the last tab.
        for (int i = 0; i < tabCount - 1; i++) {
            View tab = mTabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), mDividerPadding, tab.getRight(),
                    height - mDividerPadding, mDividerPaint);
        }

        // min keeps the index on a tab; a current position of 5 with 4 tabs draws under tab 3.
        View current = mTabsContainer.getChildAt(Math.min(mCurrentPosition, tabCount - 1));
        float left = current.getLeft();
        float right = current.getRight();
        // The bar slides only when a next tab exists; on the last tab it stays put.
        if (mCurrentPositionOffset > 0f && mCurrentPosition < tabCount - 1) {
            View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
            // Linear blend toward the next tab: a current left of 0, a next left of 200 and an
            // offset of 0.25 give a left of 50; the right edge moves the same way.
            left += (next.getLeft() - left) * mCurrentPositionOffset;
            right += (next.getRight() - right) * mCurrentPositionOffset;
        }
        mRectPaint.setColor(mIndicatorColor);
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mRectPaint);
    }

    /**
     * Converts dp to pixels for this display, rounded to the nearest whole pixel.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page at the left of the visible area, so while swiping back from
            // page 2 it reads 1, with the offset falling from 1 toward 0.
            mCurrentPosition = position;
            mCurrentPositionOffset = positionOffset;
            scrollToChild(position, positionOffset);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            mSelectedPosition = position;
            // A selection that arrives while the pager is idle snaps the strip at once; during a
            // drag or settle, onPageScrolled moves it instead.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mCurrentPosition = position;
                mCurrentPositionOffset = 0f;
                scrollToChild(position, 0f);
            }
            // Text colours change on selection, even mid-swipe, while the indicator keeps
            // following the scroll.
            updateTabStyles();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
            // Once the pager rests, position and offset are reset from the pager itself, which
            // clears any leftover offset so the indicator sits exactly under one tab.
            if (state == ViewPager.SCROLL_STATE_IDLE && mPager != null) {
                mCurrentPosition = mPager.getCurrentItem();
                mCurrentPositionOffset = 0f;
                scrollToChild(mCurrentPosition, 0f);
                invalidate();
            }
        }
    }
}
