/*
 * Binds MainFragment's six view fields from a view tree and later clears them, as ButterKnife's
 * Unbinder contract expects; the constructor fills the fields and unbind nulls them.
 */
package com.ixrovo.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrovo.R;
import com.ixrovo.widget.MultiSwipeRefreshLayout;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", MultiSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.notify_view = Utils.findRequiredViewAsType(source, R.id.notify_view, "field 'notify_view'", RelativeLayout.class);
    target.notify_view_text = Utils.findRequiredViewAsType(source, R.id.notify_view_text, "field 'notify_view_text'", TextView.class);
    target.network_error = Utils.findRequiredViewAsType(source, R.id.network_error, "field 'network_error'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.notify_view = null;
    target.notify_view_text = null;
    target.network_error = null;
    target.refresh = null;
  }
}
