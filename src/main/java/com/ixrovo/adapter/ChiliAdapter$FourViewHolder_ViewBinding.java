/*
 * Binds a ChiliAdapter.FourViewHolder to its row by looking up three text views and four photo
 * views and storing them in the holder's fields. unbind releases them, and it may run only once.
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

public class ChiliAdapter$FourViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind call.
   */
  private ChiliAdapter.FourViewHolder target;

  /**
   * Must run on the main thread, where the holder constructor calling ButterKnife.bind already
   * runs.
   */
  @UiThread
  public ChiliAdapter$FourViewHolder_ViewBinding(ChiliAdapter.FourViewHolder target, View source) {
    this.target = target;

    // There are seven required lookups: title, source, time and news_photo1 to news_photo4. Any id
    // absent from item_type4, or any view not of the requested class, makes findRequiredViewAsType
    // throw IllegalStateException naming the quoted field.
    target.news_title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'news_title'", TextView.class);
    target.news_from = Utils.findRequiredViewAsType(source, R.id.news_from, "field 'news_from'", TextView.class);
    target.news_time = Utils.findRequiredViewAsType(source, R.id.news_time, "field 'news_time'", TextView.class);
    target.news_photo1 = Utils.findRequiredViewAsType(source, R.id.news_photo1, "field 'news_photo1'", ImageView.class);
    target.news_photo2 = Utils.findRequiredViewAsType(source, R.id.news_photo2, "field 'news_photo2'", ImageView.class);
    target.news_photo3 = Utils.findRequiredViewAsType(source, R.id.news_photo3, "field 'news_photo3'", ImageView.class);
    target.news_photo4 = Utils.findRequiredViewAsType(source, R.id.news_photo4, "field 'news_photo4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so the views can still be
    // cleared after the binder has dropped its reference.
    ChiliAdapter.FourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_title = null;
    target.news_from = null;
    target.news_time = null;
    target.news_photo1 = null;
    target.news_photo2 = null;
    target.news_photo3 = null;
    target.news_photo4 = null;
  }
}
