/*
 * The form to apply as a we-media source. send validates the fields in the form's order and stops
 * at the first problem with a toast. When every check passes, it posts all five values with the
 * user id through joinWemedia. The screen closes only after the server accepts the form; otherwise
 * it stays open with the input kept, so the user can send again.
 */
package com.ixrovo.ui.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.api2data.Retrofits;
import com.ixrovo.R;
import com.ixrovo.base.BaseActivity;
import com.ixrovo.utils.CheckUtils;
import com.ixrovo.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The form to apply as a we-media source: facebook, name, email, whatsapp and an optional
 * instagram, sent to the server with the user id.
 */
public class JoinWeMediaActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_facebook)
    EditText mFacebook;
    @BindView(R.id.et_name)
    EditText mName;
    @BindView(R.id.et_email)
    EditText mEmail;
    @BindView(R.id.et_whatsapp)
    EditText mWhatsapp;
    @BindView(R.id.et_instagram)
    EditText mInstagram;
    @BindView(R.id.tv_send)
    TextView mSend;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_we_media);
        ButterKnife.bind(this);
        // The title comes from a string resource, so it follows the app's locale.
        mTitle.setText(getString(R.string.join_we_media_title));
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    /**
     * Checks the fields in the form's order and shows only the first problem; instagram may be
     * empty. Sends the form when all are good.
     */
    private void send() {
        // Every field is trimmed before the checks, so input made only of spaces counts as empty.
        String facebook = mFacebook.getText().toString().trim();
        String name = mName.getText().toString().trim();
        String email = mEmail.getText().toString().trim();
        String whatsapp = mWhatsapp.getText().toString().trim();
        String instagram = mInstagram.getText().toString().trim();
        // The order of these branches is the order in which problems are reported; for example,
        // with facebook and email both empty, only the facebook message appears.
        if (TextUtils.isEmpty(facebook)) {
            ToastUtils.showBottomToast(R.string.empty_facebook);
        } else if (TextUtils.isEmpty(name)) {
            ToastUtils.showBottomToast(R.string.empty_name);
        } else if (TextUtils.isEmpty(email)) {
            ToastUtils.showBottomToast(R.string.empty_email);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastUtils.showBottomToast(R.string.format_error);
        } else if (TextUtils.isEmpty(whatsapp)) {
            ToastUtils.showBottomToast(R.string.empty_whatsapp);
        } else {
            // Each tap that passes the checks sends a new request.
            Retrofits.getService().joinWemedia(CheckUtils.checkUID(this), facebook, name, email, whatsapp, instagram)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            // Only a 2xx reply shows success and closes the screen.
                            if (response.isSuccessful()) {
                                ToastUtils.showBottomToast(R.string.successful);
                                finish();
                            } else {
                                ToastUtils.showBottomToast(R.string.try_again);
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            // A network failure shows the same message as a non-2xx reply.
                            ToastUtils.showBottomToast(R.string.try_again);
                        }
                    });
        }
    }
}
