/*
 * Finds the settings screen's views by id and stores them in a SettingActivity: the title bar,
 * four tappable rows, the push toggle and four labels. The constructor keeps the activity as
 * target, and unbind uses that reference to null each field once. SettingActivity calls
 * ButterKnife.bind in onCreate rather than building this object itself.
 */
package com.ixrovo.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrovo.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is searched, so the layout must be in the window before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // A missing or mistyped view makes the lookup throw at once, with the quoted field name in the
    // error.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mWeMedia = Utils.findRequiredViewAsType(source, R.id.setting_we_media, "field 'mWeMedia'", RelativeLayout.class);
    target.mJoinWeMedia = Utils.findRequiredViewAsType(source, R.id.setting_join_media, "field 'mJoinWeMedia'", RelativeLayout.class);
    target.mSelectLang = Utils.findRequiredViewAsType(source, R.id.setting_lang, "field 'mSelectLang'", RelativeLayout.class);
    target.mClearCache = Utils.findRequiredViewAsType(source, R.id.setting_clear_cache, "field 'mClearCache'", RelativeLayout.class);
    // The toggle is stored as a ToggleButton because SettingActivity restores its checked state
    // and listens for changes.
    target.mPush = Utils.findRequiredViewAsType(source, R.id.toggle_push, "field 'mPush'", ToggleButton.class);
    target.mLang = Utils.findRequiredViewAsType(source, R.id.tv_lang, "field 'mLang'", TextView.class);
    target.mCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mCache'", TextView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mVersion'", TextView.class);
    target.mPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'mPrivacy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means the bindings were already released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding views after unbinding.
    target.mBack = null;
    target.mTitle = null;
    target.mWeMedia = null;
    target.mJoinWeMedia = null;
    target.mSelectLang = null;
    target.mClearCache = null;
    target.mPush = null;
    target.mLang = null;
    target.mCache = null;
    target.mVersion = null;
    target.mPrivacy = null;
  }
}
