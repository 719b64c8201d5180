package com.zaltetro.lib.ui.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The views of one ChatAdapter row; sendProgress and sendError exist only in sent rows, nicknameText only in received ones. */
class ViewHolder {
    ImageView headerImage;
    TextView timeText;
    TextView contentText;
    ImageView contentImage;
    TextView voiceText;
    TextView voiceLength;
    boolean isSend;
    ProgressBar sendProgress;
    ImageView sendError;
    TextView nicknameText;
}
