/*
 * Binds one news row's parent layout, image, title, view count and time views from the row's root
 * view, and clears them on unbind. The adapter's ItemHolder1 constructor starts this binding and
 * then attaches its click listener to news_parent. That id must therefore exist in the row layout,
 * or the holder cannot be built.
 */
package com.ixrovo.ui.wemedia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrovo.R;

public class WeMediaMainAdapter$ItemHolder1_ViewBinding implements Unbinder {
  private WeMediaMainAdapter.ItemHolder1 target;

  @UiThread
  public WeMediaMainAdapter$ItemHolder1_ViewBinding(WeMediaMainAdapter.ItemHolder1 target,
      View source) {
    this.target = target;

    // news_parent is bound here, and the holder attaches the row's tap handler to it right after
    // binding returns.
    target.news_parent = Utils.findRequiredViewAsType(source, R.id.news_parent, "field 'news_parent'", RelativeLayout.class);
    target.news_img = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'news_img'", ImageView.class);
    target.news_title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'news_title'", TextView.class);
    target.news_views = Utils.findRequiredViewAsType(source, R.id.news_views, "field 'news_views'", TextView.class);
    target.news_time = Utils.findRequiredViewAsType(source, R.id.news_time, "field 'news_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeMediaMainAdapter.ItemHolder1 target = this.target;
    // A repeat unbind throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_parent = null;
    target.news_img = null;
    target.news_title = null;
    target.news_views = null;
    target.news_time = null;
  }
}
