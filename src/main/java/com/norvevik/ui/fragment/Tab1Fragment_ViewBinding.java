/*
 * Connects Tab1Fragment's @BindView fields to views in an inflated layout and clears them again on
 * unbind. The constructor looks up each id in source, requires the view to exist and to match the
 * field's type, and writes it into the fragment. unbind nulls the same fields and drops the
 * fragment reference.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;
import com.norvevik.widget.ViewpagerCircleViewPager.CircleViewPager;

public class Tab1Fragment_ViewBinding implements Unbinder {
  private Tab1Fragment target;

  @UiThread
  public Tab1Fragment_ViewBinding(Tab1Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", CircleViewPager.class);
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marqueetext, "field 'marquee'", TextView.class);
    target.btA = Utils.findRequiredViewAsType(source, R.id.btA, "field 'btA'", Button.class);
    target.btB = Utils.findRequiredViewAsType(source, R.id.btB, "field 'btB'", Button.class);
    target.btC = Utils.findRequiredViewAsType(source, R.id.btC, "field 'btC'", Button.class);
    target.btD = Utils.findRequiredViewAsType(source, R.id.btD, "field 'btD'", Button.class);
    target.scrollIndicatorUp = Utils.findRequiredViewAsType(source, R.id.scrollIndicatorUp, "field 'scrollIndicatorUp'", ScrollView.class);
    // The recycler view is looked up under the id viewpager, so the layout must give that id to a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab1Fragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.marquee = null;
    target.btA = null;
    target.btB = null;
    target.btC = null;
    target.btD = null;
    target.scrollIndicatorUp = null;
    target.recyclerView = null;
  }
}
