/*
 * Looks up nine views of PushActivity by id, stores them in its fields, and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which throws if the id is absent or the view
 * has another type, so the layout must contain all nine views with the listed classes. unbind
 * nulls its target reference before clearing the fields, so it can run only once.
 */
package com.ixrovo.push;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrovo.R;

public class PushActivity_ViewBinding implements Unbinder {
  private PushActivity target;

  @UiThread
  public PushActivity_ViewBinding(PushActivity target) {
    // The one-argument form searches the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushActivity_ViewBinding(PushActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.following = Utils.findRequiredViewAsType(source, R.id.following, "field 'following'", TextView.class);
    target.subView = Utils.findRequiredViewAsType(source, R.id.subView, "field 'subView'", RelativeLayout.class);
    target.subName = Utils.findRequiredViewAsType(source, R.id.subName, "field 'subName'", TextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", ImageView.class);
    target.subTime = Utils.findRequiredViewAsType(source, R.id.subTime, "field 'subTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushActivity target = this.target;
    // A null target means unbind already ran; throwing stops a second clear from touching a
    // detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.back = null;
    target.follow = null;
    target.following = null;
    target.subView = null;
    target.subName = null;
    target.subHeader = null;
    target.subTime = null;
    target.recyclerView = null;
  }
}
