/*
 * Binds the fragment's NestedScrollView from a given root view and clears it again on unbind. The
 * binding keeps a reference to the fragment until unbind runs, and calling unbind a second time
 * throws.
 */
package com.ixrovo.ui.wemedia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrovo.R;

public class TestFragment_ViewBinding implements Unbinder {
  private TestFragment target;

  @UiThread
  public TestFragment_ViewBinding(TestFragment target, View source) {
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFragment target = this.target;
    // A null target means unbind has already run, so a repeat call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
  }
}
