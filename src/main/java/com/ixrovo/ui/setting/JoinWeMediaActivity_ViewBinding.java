/*
 * Finds the join form's back icon, title, five text inputs and send label by resource id and
 * stores them in a JoinWeMediaActivity's fields. unbind later clears those same fields.
 */
package com.ixrovo.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrovo.R;

public class JoinWeMediaActivity_ViewBinding implements Unbinder {
  private JoinWeMediaActivity target;

  @UiThread
  public JoinWeMediaActivity_ViewBinding(JoinWeMediaActivity target) {
    // This form searches the window's decor view, so it can only find the views after
    // setContentView has put the layout into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinWeMediaActivity_ViewBinding(JoinWeMediaActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the quoted
    // field in the message.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mFacebook = Utils.findRequiredViewAsType(source, R.id.et_facebook, "field 'mFacebook'", EditText.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mName'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmail'", EditText.class);
    target.mWhatsapp = Utils.findRequiredViewAsType(source, R.id.et_whatsapp, "field 'mWhatsapp'", EditText.class);
    target.mInstagram = Utils.findRequiredViewAsType(source, R.id.et_instagram, "field 'mInstagram'", EditText.class);
    target.mSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinWeMediaActivity target = this.target;
    // The first unbind nulls target, so any later call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views it no longer uses.
    target.mBack = null;
    target.mTitle = null;
    target.mFacebook = null;
    target.mName = null;
    target.mEmail = null;
    target.mWhatsapp = null;
    target.mInstagram = null;
    target.mSend = null;
  }
}
