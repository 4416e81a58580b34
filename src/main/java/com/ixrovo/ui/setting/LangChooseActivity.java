/*
 * Lets the user pick one of four languages with radio buttons. onCreate checks the button for the
 * code SettingActivity passed. Back finishes with no result. Done saves the checked button's code
 * through LocaleHelper, posts an update_lang event on RxBus and finishes with RESULT_OK.
 * attachBaseContext runs before onCreate and wraps the base context in the language already saved,
 * so this screen shows in the language that was saved when it opened.
 */
package com.ixrovo.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrovo.R;
import com.ixrovo.base.BaseActivity;
import com.ixrovo.rxbus.RxBus;
import com.ixrovo.rxbus.SusAction;
import com.ixrovo.utils.LangUtils;
import com.ixrovo.utils.LocaleHelper;

/**
 * Language choice from the settings. SettingActivity passes the saved language in
 * {@link SettingActivity#APP_LANG}; done saves the checked one, applies it and tells MainActivity
 * to rebuild its tabs; back leaves the language as it was.
 */
public class LangChooseActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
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
    @BindView(R.id.tv_done)
    TextView mDone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lang_choose);
        ButterKnife.bind(this);
        mTitle.setText(getString(R.string.setting_lang));
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after ButterKnife.bind so the buttons exist; checking one button in the RadioGroup
        // unchecks the others.
        checkCurrentLang(getIntent().getStringExtra(SettingActivity.APP_LANG));
        mDone.setOnClickListener(new DoneClickListener());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapped context decides which resources this activity loads; e.g. with "hi" saved,
        // getString here resolves against the hi strings.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * Checks the given language; any code other than hi, mr or ta (or none) checks English, as
     * SettingActivity shows it.
     */
    private void checkCurrentLang(String lang) {
        if ("hi".equals(lang)) {
            mLangHI.setChecked(true);
        } else if ("mr".equals(lang)) {
            mLangMR.setChecked(true);
        } else if ("ta".equals(lang)) {
            mLangTA.setChecked(true);
        } else {
            mLangEN.setChecked(true);
        }
    }

    private class DoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Saves "language" and sets the locale; MainActivity recreates itself on the event,
            // SettingActivity on the result.
            LocaleHelper.setLocale(LangChooseActivity.this, LangUtils.getCheckedLang(mLangGroup.getCheckedRadioButtonId()));
            // Posted after setLocale has saved the code, so a listener that reads "language"
            // already gets the new one.
            RxBus.getDefault().post(new SusAction("update_lang"));
            // Only done sets RESULT_OK; back finishes without a result, which the caller sees as
            // RESULT_CANCELED.
            setResult(RESULT_OK);
            finish();
        }
    }
}
