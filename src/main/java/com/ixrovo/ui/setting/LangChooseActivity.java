package com.ixrovo.ui.setting;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixrovo.base.BaseActivity;

/**
 * Not written yet: its issue is open.
 */
public class LangChooseActivity extends BaseActivity {
    ImageView mBack;
    TextView mTitle;
    RadioGroup mLangGroup;
    RadioButton mLangHI;
    RadioButton mLangMR;
    RadioButton mLangTA;
    RadioButton mLangEN;
    TextView mDone;
}
