/*
 * Builds a frameless confirm dialog from dialog_custom with a title, a message, and OK and cancel
 * labels whose click listeners come from the caller; the second constructor makes a single-button
 * form.
 */
package fenix.team.aln.abzar_sanat.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import fenix.team.aln.abzar_sanat.R;

public class Dialog_Custom extends Dialog {

    public TextView tvTitle;
    public TextView tvMessage;
    public TextView tvOk;
    public TextView tvCancel;

    public Dialog_Custom(Context context, View.OnClickListener ok, View.OnClickListener cancel) {
        super(context);
        // The title feature must be dropped before setContentView, because Android rejects feature
        // requests once content is set; the transparent window background leaves only the layout's
        // own shape visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvMessage = (TextView) findViewById(R.id.tvMessage);
        tvOk = (TextView) findViewById(R.id.tvOk);
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        tvOk.setOnClickListener(ok);
        tvCancel.setOnClickListener(cancel);
    }

    // type 2: a single OK button, no cancel
    public Dialog_Custom(Context context, View.OnClickListener ok, int type) {
        // Any type other than 2 keeps the cancel label shown.
        this(context, ok, null);
        if (type == 2) {
            tvCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Overloads Dialog.setTitle for String arguments and writes the layout's tvTitle instead,
     * because the window title bar was removed.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setMessag(String message) {
        tvMessage.setText(message);
    }

    public void setOkText(String text) {
        tvOk.setText(text);
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }
}
