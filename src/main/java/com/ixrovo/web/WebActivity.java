package com.ixrovo.web;


import com.ixrovo.base.BaseActivity;

/**
 * Not written yet: its issue is open.
 */
public class WebActivity extends BaseActivity {

}
