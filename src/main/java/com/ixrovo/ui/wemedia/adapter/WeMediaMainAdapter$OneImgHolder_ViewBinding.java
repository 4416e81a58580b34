/*
 * Binds the photo, header, title, source and time views of a single-image news row from a root
 * view, and nulls them on unbind. The quoted field names are what an error reports when an id is
 * absent or of the wrong class, so they must match the holder's fields.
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

public class WeMediaMainAdapter$OneImgHolder_ViewBinding implements Unbinder {
  private WeMediaMainAdapter.OneImgHolder target;

  @UiThread
  public WeMediaMainAdapter$OneImgHolder_ViewBinding(WeMediaMainAdapter.OneImgHolder target,
      View source) {
    this.target = target;

    // Field names and ids differ here, as mNewsPhoto comes from news_photo. Changing an id in the
    // layout means changing it in this lookup, not in the field.
    target.mNewsPhoto = Utils.findRequiredViewAsType(source, R.id.news_photo, "field 'mNewsPhoto'", ImageView.class);
    target.newsheader = Utils.findRequiredViewAsType(source, R.id.news_header, "field 'newsheader'", RelativeLayout.class);
    target.mNewsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'mNewsTitle'", TextView.class);
    target.mNewsFrom = Utils.findRequiredViewAsType(source, R.id.news_from, "field 'mNewsFrom'", TextView.class);
    target.mNewsTime = Utils.findRequiredViewAsType(source, R.id.news_time, "field 'mNewsTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeMediaMainAdapter.OneImgHolder target = this.target;
    // A null target means unbind has already run, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsPhoto = null;
    target.newsheader = null;
    target.mNewsTitle = null;
    target.mNewsFrom = null;
    target.mNewsTime = null;
  }
}
