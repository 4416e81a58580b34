/*
 * Decides at launch whether the picker is needed: a non-empty "language" preference skips the
 * layout entirely. Otherwise the start button passes the checked radio id to LangUtils,
 * LocaleHelper applies the result, and MainActivity opens.
 */
package com.ixrovo.ui.lang;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrovo.R;
import com.ixrovo.base.BaseActivity;
import com.ixrovo.ui.main.MainActivity;
import com.ixrovo.utils.LangUtils;
import com.ixrovo.utils.LocaleHelper;
import com.web.webpage.utils.SharedPrefUtil;

/**
 * The app's start. On the first run it asks for the language (hi, mr, ta or en); once one is
 * saved it goes straight on to MainActivity.
 */
public class LangActivity extends BaseActivity {
    @BindView(R.id.tv_lang_hint)
    TextView mLangHint;
    @BindView(R.id.rg_lang)
    RadioGroup mLangGroup;
    @BindView(R.id.rb_hi)
    RadioButton mLangHI;
    @BindView(R.id.rb_mr)
    RadioButton mLangMR;
    @BindView(R.id.rb_ta)
    RadioButton mLangTA;
    @BindView(R.id.rb_en)
    RadioButton mLangEN;
    @BindView(R.id.tv_start)
    TextView mStart;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved language means the choice was made on an earlier run.
        if (!TextUtils.isEmpty(SharedPrefUtil.getString(this, "language", ""))) {
            startMain();
            // return keeps setContentView and ButterKnife from running in an activity that is
            // already finishing.
            return;
        }
        setContentView(R.layout.activity_lang);
        ButterKnife.bind(this);
        mStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no button is checked, getCheckedRadioButtonId returns -1, and that -1 is what
                // LangUtils receives.
                LocaleHelper.setLocale(LangActivity.this, LangUtils.getCheckedLang(mLangGroup.getCheckedRadioButtonId()));
                startMain();
            }
        });
    }

    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the picker, so pressing back in MainActivity does not return here.
        finish();
    }
}
