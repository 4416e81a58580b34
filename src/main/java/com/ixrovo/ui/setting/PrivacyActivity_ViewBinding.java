/*
 * Finds the privacy screen's back icon, title and WebView by id and stores them in a
 * PrivacyActivity until unbind nulls them.
 */
package com.ixrovo.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrovo.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // Searching from the decor view requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_privacy, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mWebView = null;
  }
}
