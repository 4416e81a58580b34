/*
 * Looks up the activity's back image and list view by id and stores them in its fields, then nulls
 * them on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set. The two-argument form lets any root be searched.
 */
package com.ixrovo.ui.wemedia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrovo.R;

public class WeMediaActivity_ViewBinding implements Unbinder {
  private WeMediaActivity target;

  @UiThread
  public WeMediaActivity_ViewBinding(WeMediaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeMediaActivity_ViewBinding(WeMediaActivity target, View source) {
    this.target = target;

    target.wemedia_back = Utils.findRequiredViewAsType(source, R.id.wemedia_back, "field 'wemedia_back'", ImageView.class);
    target.wemedialist = Utils.findRequiredViewAsType(source, R.id.wemedialist, "field 'wemedialist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeMediaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the check above.
    this.target = null;

    target.wemedia_back = null;
    target.wemedialist = null;
  }
}
