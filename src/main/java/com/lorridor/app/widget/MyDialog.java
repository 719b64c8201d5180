package com.lorridor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lorridor.app.R;

/**
 * A title, a message and two buttons. The yes button says "确定" until given a text; the no button
 * shows once it is given a text and a listener. Without a listener a button just closes the
 * dialog; with one, the listener decides (the screens dismiss it themselves). It can be filled
 * again and shown again.
 */
public class MyDialog extends Dialog {
    private final TextView title, message, yes, no;
    private onYesOnclickListener yesListener;
    private onNoOnclickListener noListener;

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public MyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_my_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        title = findViewById(R.id.my_dialog_title);
        message = findViewById(R.id.my_dialog_message);
        yes = findViewById(R.id.my_dialog_yes);
        no = findViewById(R.id.my_dialog_no);
        yes.setOnClickListener(v -> {
            if (yesListener != null) {
                yesListener.onYesClick();
            } else {
                dismiss();
            }
        });
        no.setOnClickListener(v -> {
            if (noListener != null) {
                noListener.onNoClick();
            } else {
                dismiss();
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
        if (text != null) {
            yes.setText(text);
        }
        yesListener = listener;
    }

    public void setNoOnclickListener(String text, onNoOnclickListener listener) {
        if (text != null) {
            no.setText(text);
        }
        no.setVisibility(View.VISIBLE);
        noListener = listener;
    }
}
