package com.lorridor.app.ui.mine.dialog;

import android.content.Context;
import android.view.View;

import com.lorridor.app.widget.MyDialog;

/**
 * Builds a confirm dialog (a MyDialog): title, message, a cancel and a sure button. The sure
 * button closes the dialog, then runs its listener, if any; cancel just closes it.
 * setCancelVisible() takes the cancel button away, which leaves a one-button notice.
 */
public class MessageDialogBuilder {
    private final Context context;
    private String title, message, tvCancle = "取消", tvSure = "确定";
    private boolean cancelShown = true;
    private View.OnClickListener sureListener;

    public MessageDialogBuilder(Context context) {
        this.context = context;
    }

    public MessageDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialogBuilder setTvCancle(String text) {
        tvCancle = text;
        return this;
    }

    public MessageDialogBuilder setTvSure(String text) {
        tvSure = text;
        return this;
    }

    public MessageDialogBuilder setCancelVisible() {
        cancelShown = false;
        return this;
    }

    public MessageDialogBuilder setSureListener(View.OnClickListener listener) {
        sureListener = listener;
        return this;
    }

    public void show() {
        MyDialog dialog = new MyDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setYesOnclickListener(tvSure, () -> {
            dialog.dismiss();
            if (sureListener != null) {
                sureListener.onClick(dialog.getWindow().getDecorView());
            }
        });
        if (cancelShown) {
            dialog.setNoOnclickListener(tvCancle, dialog::dismiss);
        }
        dialog.show();
    }
}
