/*
 * Finds the language screen's views by id and stores them in a LangChooseActivity: a radio group,
 * four radio buttons, the title bar and a done label. unbind later nulls every one of them.
 */
package com.ixrovo.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrovo.R;

public class LangChooseActivity_ViewBinding implements Unbinder {
  private LangChooseActivity target;

  @UiThread
  public LangChooseActivity_ViewBinding(LangChooseActivity target) {
    // The decor view is the search root, so the activity must already have called setContentView
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LangChooseActivity_ViewBinding(LangChooseActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // The group and its four buttons are looked up separately, so each id must exist in the layout
    // or construction throws.
    target.mLangGroup = Utils.findRequiredViewAsType(source, R.id.rg_lang, "field 'mLangGroup'", RadioGroup.class);
    target.mLangHI = Utils.findRequiredViewAsType(source, R.id.rb_hi, "field 'mLangHI'", RadioButton.class);
    target.mLangMR = Utils.findRequiredViewAsType(source, R.id.rb_mr, "field 'mLangMR'", RadioButton.class);
    target.mLangTA = Utils.findRequiredViewAsType(source, R.id.rb_ta, "field 'mLangTA'", RadioButton.class);
    target.mLangEN = Utils.findRequiredViewAsType(source, R.id.rb_en, "field 'mLangEN'", RadioButton.class);
    target.mDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'mDone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LangChooseActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here, in the same order.
    target.mBack = null;
    target.mTitle = null;
    target.mLangGroup = null;
    target.mLangHI = null;
    target.mLangMR = null;
    target.mLangTA = null;
    target.mLangEN = null;
    target.mDone = null;
  }
}
