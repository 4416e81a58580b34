/*
 * Binds a three-image news row: header, title, source and time texts, plus three image views. The
 * adapter's bind code fills those images with the first, second and third entries of the row's
 * image array. Each lookup is required and checked against its class. Unbind nulls all seven
 * fields and marks the binding as spent.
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

public class WeMediaMainAdapter$ThreeImgHolder_ViewBinding implements Unbinder {
  private WeMediaMainAdapter.ThreeImgHolder target;

  @UiThread
  public WeMediaMainAdapter$ThreeImgHolder_ViewBinding(WeMediaMainAdapter.ThreeImgHolder target,
      View source) {
    this.target = target;

    target.newsheader = Utils.findRequiredViewAsType(source, R.id.news_header, "field 'newsheader'", RelativeLayout.class);
    target.mNewsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'mNewsTitle'", TextView.class);
    target.mNewsFrom = Utils.findRequiredViewAsType(source, R.id.news_from, "field 'mNewsFrom'", TextView.class);
    target.mNewsTime = Utils.findRequiredViewAsType(source, R.id.news_time, "field 'mNewsTime'", TextView.class);
    // imgf, imgs and imgt are the slots that the adapter loads with image array entries 0, 1 and
    // 2.
    target.imgf = Utils.findRequiredViewAsType(source, R.id.imgf, "field 'imgf'", ImageView.class);
    target.imgs = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'imgs'", ImageView.class);
    target.imgt = Utils.findRequiredViewAsType(source, R.id.imgt, "field 'imgt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeMediaMainAdapter.ThreeImgHolder target = this.target;
    // A null target means unbind has already run, so calling it again throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsheader = null;
    target.mNewsTitle = null;
    target.mNewsFrom = null;
    target.mNewsTime = null;
    target.imgf = null;
    target.imgs = null;
    target.imgt = null;
  }
}
