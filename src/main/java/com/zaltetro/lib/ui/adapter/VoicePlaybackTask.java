package com.zaltetro.lib.ui.adapter;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.widget.TextView;

/**
 * Animates the voice icon of the row that plays (frames 1-3, every 500 ms) until the voice ends or
 * stopPlaying is called.
 */
class VoicePlaybackTask implements Runnable {
    private final ChatAdapter adapter;
    private final TextView voiceView;
    private final boolean isSend;
    private int frame;
    private boolean stopped;

    VoicePlaybackTask(ChatAdapter adapter, TextView voiceView, boolean isSend, int frame) {
        this.adapter = adapter;
        this.voiceView = voiceView;
        this.isSend = isSend;
        this.frame = frame;
        adapter.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying();
                if (VoicePlaybackTask.this.adapter.playingTask == VoicePlaybackTask.this) {
                    VoicePlaybackTask.this.adapter.playingTask = null;
                }
            }
        });
    }

    @Override
    public void run() {
        if (stopped) return;
        setAlpha(85 * frame);
        frame = frame % 3 + 1;
        voiceView.postDelayed(this, 500);
    }

    TextView getVoiceView() {
        return voiceView;
    }

    void stopPlaying() {
        stopped = true;
        voiceView.removeCallbacks(this);
        setAlpha(255);
    }

    private void setAlpha(int alpha) {
        // The received row has its icon on the left, the sent row on the right.
        Drawable icon = voiceView.getCompoundDrawables()[isSend ? 2 : 0];
        if (icon != null) {
            icon.mutate().setAlpha(alpha);
            voiceView.invalidate();
        }
    }
}
