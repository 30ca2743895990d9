/*
 * Assigns Tab2mFragment's two bound views, the recycler view and the web view, from an inflated
 * layout, and nulls them again on unbind. Each lookup fails at once if the id is missing or the
 * view has the wrong type.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class Tab2mFragment_ViewBinding implements Unbinder {
  private Tab2mFragment target;

  @UiThread
  public Tab2mFragment_ViewBinding(Tab2mFragment target, View source) {
    this.target = target;

    target.mrecyclerview7 = Utils.findRequiredViewAsType(source, R.id.recyclerview_tab7, "field 'mrecyclerview7'", RecyclerView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab2mFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the check above and throws.
    this.target = null;

    target.mrecyclerview7 = null;
    target.webview = null;
  }
}
