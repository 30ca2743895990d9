/*
 * Looks up each required row in the fragment's layout, keeps a reference to it and installs a
 * click listener that forwards to TabminFragment.onClick. unbind may be called only once; a second
 * call throws.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvevik.R;

/**
 * Wires the five TabminFragment rows to onClick and removes that wiring in unbind.
 */
public class TabminFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private TabminFragment target;

  /**
   * These five references are kept only so that unbind can detach the listeners from the same
   * views.
   */
  private View feedbackView;
  private View aboutView;
  private View buildView;
  private View cleanCacheView;
  private View quitView;

  @UiThread
  public TabminFragment_ViewBinding(final TabminFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source and names the onClick method in its
    // message, so every row must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.lay_feedback, "method 'onClick'");
    feedbackView = view;
    // The debouncing listener ignores further clicks until the main thread has run once more, so a
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_about, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_build, "method 'onClick'");
    buildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_clean_cache, "method 'onClick'");
    cleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "method 'onClick'");
    quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The listeners captured the constructor's target parameter, not this field, so clearing the
    // field does not stop them; only removing each listener below stops calls into the fragment.
    target = null;

    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    buildView.setOnClickListener(null);
    buildView = null;
    cleanCacheView.setOnClickListener(null);
    cleanCacheView = null;
    quitView.setOnClickListener(null);
    quitView = null;
  }
}
