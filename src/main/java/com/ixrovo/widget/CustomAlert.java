/*
 * Builds an AlertDialog, shows it at once, swaps its content for the custom_alert layout and keeps
 * the four text views found there. The setters fill the title, the message and the two buttons'
 * labels and listeners, and dismiss() closes the dialog. Because the dialog is already on screen,
 * a caller fills it in after construction, while it shows.
 */
package com.ixrovo.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixrovo.R;

/**
 * A confirm dialog in the app's own layout (custom_alert). It shows as soon as it is made; the
 * caller fills in the texts and the two buttons and dismisses it from their listeners.
 */
public class CustomAlert {

    private AlertDialog dialog;
    private TextView title;
    private TextView message;
    private TextView positive;
    private TextView negative;

    public CustomAlert(Context context) {
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        // Set after show(), since AlertDialog builds its own content when first shown and would
        // cover a layout set earlier; the lookups below rely on this layout being in place.
        dialog.getWindow().setContentView(R.layout.custom_alert);
        title = dialog.getWindow().findViewById(R.id.title);
        message = dialog.getWindow().findViewById(R.id.message);
        positive = dialog.getWindow().findViewById(R.id.btn_confirm);
        negative = dialog.getWindow().findViewById(R.id.btn_cancel);
    }

    public void setTitle(int resId) {
        title.setText(resId);
    }

    public void setMessage(int resId) {
        message.setText(resId);
    }

    public void setPositive(String text, View.OnClickListener listener) {
        positive.setText(text);
        positive.setOnClickListener(listener);
    }

    public void setNegative(String text, View.OnClickListener listener) {
        negative.setText(text);
        negative.setOnClickListener(listener);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
