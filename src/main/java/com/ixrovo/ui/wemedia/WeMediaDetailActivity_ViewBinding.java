/*
 * Fills seven view fields of the detail activity by id lookup in a root view and nulls them all on
 * unbind. Each lookup is required: a missing id, or a view not of the requested class, stops
 * binding with an error that names the field. Lookups run in order, so a failure leaves the
 * earlier fields set and the later ones untouched.
 */
package com.ixrovo.ui.wemedia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrovo.R;

public class WeMediaDetailActivity_ViewBinding implements Unbinder {
  private WeMediaDetailActivity target;

  @UiThread
  public WeMediaDetailActivity_ViewBinding(WeMediaDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeMediaDetailActivity_ViewBinding(WeMediaDetailActivity target, View source) {
    this.target = target;

    target.wemediadetaillist = Utils.findRequiredViewAsType(source, R.id.wemediadetaillist, "field 'wemediadetaillist'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", RelativeLayout.class);
    target.subname = Utils.findRequiredViewAsType(source, R.id.subname, "field 'subname'", TextView.class);
    // Field names and ids differ here: sub takes subbutton and unsub takes unsubbutton. Renaming
    // an id in the layout means changing it in this lookup, not in the field.
    target.sub = Utils.findRequiredViewAsType(source, R.id.subbutton, "field 'sub'", TextView.class);
    target.unsub = Utils.findRequiredViewAsType(source, R.id.unsubbutton, "field 'unsub'", TextView.class);
    // headline is fetched as a plain View, with no class check, so any view type under that id is
    // accepted.
    target.headline = Utils.findRequiredView(source, R.id.wemedia_head_line, "field 'headline'");
    target.wemediamain_back = Utils.findRequiredViewAsType(source, R.id.wemediamain_back, "field 'wemediamain_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeMediaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wemediadetaillist = null;
    target.topbar = null;
    target.subname = null;
    target.sub = null;
    target.unsub = null;
    target.headline = null;
    target.wemediamain_back = null;
  }
}
