/*
 * Binds the feed's header row: an avatar image plus name, description and follower-count texts,
 * looked up by id in the row view and nulled on unbind. The adapter's TopHolder constructor runs
 * this binding, and the adapter later fills these fields from its WemediaInfo.
 */
package com.ixrovo.ui.wemedia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrovo.R;

public class WeMediaMainAdapter$TopHolder_ViewBinding implements Unbinder {
  private WeMediaMainAdapter.TopHolder target;

  @UiThread
  public WeMediaMainAdapter$TopHolder_ViewBinding(WeMediaMainAdapter.TopHolder target, View source) {
    this.target = target;

    // The headimg field comes from the subheadimg id. Because the names differ, keep this lookup
    // in step with the layout rather than with the field.
    target.headimg = Utils.findRequiredViewAsType(source, R.id.subheadimg, "field 'headimg'", ImageView.class);
    target.subname = Utils.findRequiredViewAsType(source, R.id.subname, "field 'subname'", TextView.class);
    target.subdescribe = Utils.findRequiredViewAsType(source, R.id.subdescribe, "field 'subdescribe'", TextView.class);
    target.follownum = Utils.findRequiredViewAsType(source, R.id.follownum, "field 'follownum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeMediaMainAdapter.TopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headimg = null;
    target.subname = null;
    target.subdescribe = null;
    target.follownum = null;
  }
}
