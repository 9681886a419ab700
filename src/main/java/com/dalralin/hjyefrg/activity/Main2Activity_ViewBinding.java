/*
 * Connects the iv_xuanfu view in Main2Activity's tree to onViewClicked through a
 * DebouncingOnClickListener. It keeps that view so unbind can detach it. The one-argument
 * constructor searches from the window's decor view.
 */
package com.dalralin.hjyefrg.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalralin.hjyefrg.R;

public class Main2Activity_ViewBinding implements Unbinder {
  private Main2Activity target;

  private View xuanfuView;

  @UiThread
  public Main2Activity_ViewBinding(Main2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main2Activity_ViewBinding(final Main2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_xuanfu, "method 'onViewClicked'");
    xuanfuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Main2Activity target = this.target;
    // Nulling target first makes any second unbind call throw instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    xuanfuView.setOnClickListener(null);
    xuanfuView = null;
  }
}
