/*
 * Finds a hint text, a radio group, four radio buttons and a start text in LangActivity's layout
 * by id and assigns them to its fields; unbind sets them back to null. A missing id or a wrong
 * view type makes findRequiredViewAsType throw during construction.
 */
package com.ixrovo.ui.lang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrovo.R;

public class LangActivity_ViewBinding implements Unbinder {
  private LangActivity target;

  @UiThread
  public LangActivity_ViewBinding(LangActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LangActivity_ViewBinding(LangActivity target, View source) {
    this.target = target;

    target.mLangHint = Utils.findRequiredViewAsType(source, R.id.tv_lang_hint, "field 'mLangHint'", TextView.class);
    target.mLangGroup = Utils.findRequiredViewAsType(source, R.id.rg_lang, "field 'mLangGroup'", RadioGroup.class);
    target.mLangHI = Utils.findRequiredViewAsType(source, R.id.rb_hi, "field 'mLangHI'", RadioButton.class);
    target.mLangMR = Utils.findRequiredViewAsType(source, R.id.rb_mr, "field 'mLangMR'", RadioButton.class);
    target.mLangTA = Utils.findRequiredViewAsType(source, R.id.rb_ta, "field 'mLangTA'", RadioButton.class);
    target.mLangEN = Utils.findRequiredViewAsType(source, R.id.rb_en, "field 'mLangEN'", RadioButton.class);
    target.mStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mStart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LangActivity target = this.target;
    // unbind works once: the target is detached before its fields are cleared, so a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLangHint = null;
    target.mLangGroup = null;
    target.mLangHI = null;
    target.mLangMR = null;
    target.mLangTA = null;
    target.mLangEN = null;
    target.mStart = null;
  }
}
