package com.ixrovo.ui.lang;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixrovo.base.BaseActivity;

/**
 * Not written yet: its issue is open.
 */
public class LangActivity extends BaseActivity {
    TextView mLangHint;
    RadioGroup mLangGroup;
    RadioButton mLangHI;
    RadioButton mLangMR;
    RadioButton mLangTA;
    RadioButton mLangEN;
    TextView mStart;
}
