/*
 * Connects a ChiliAdapter.ChiliOneHolder to the views of its row. The constructor finds the photo,
 * title, source and time views under the row view and stores them in the holder's fields, and
 * unbind sets those fields back to null.
 */
package com.ixrovo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrovo.R;

public class ChiliAdapter$ChiliOneHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private ChiliAdapter.ChiliOneHolder target;

  @UiThread
  public ChiliAdapter$ChiliOneHolder_ViewBinding(ChiliAdapter.ChiliOneHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the row or the view has a
    // different class. The quoted text names the field in that message.
    target.news_photo = Utils.findRequiredViewAsType(source, R.id.news_photo, "field 'news_photo'", ImageView.class);
    target.news_title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'news_title'", TextView.class);
    target.news_from = Utils.findRequiredViewAsType(source, R.id.news_from, "field 'news_from'", TextView.class);
    target.news_time = Utils.findRequiredViewAsType(source, R.id.news_time, "field 'news_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiliAdapter.ChiliOneHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_photo = null;
    target.news_title = null;
    target.news_from = null;
    target.news_time = null;
  }
}
