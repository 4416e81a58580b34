package com.ixrovo.ui.setting;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrovo.base.BaseActivity;

/**
 * Not written yet: its issue is open.
 */
public class JoinWeMediaActivity extends BaseActivity {
    ImageView mBack;
    TextView mTitle;
    EditText mFacebook;
    EditText mName;
    EditText mEmail;
    EditText mWhatsapp;
    EditText mInstagram;
    TextView mSend;
}
