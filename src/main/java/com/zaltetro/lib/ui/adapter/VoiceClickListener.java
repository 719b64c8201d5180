/*
 * Handles taps on a voice bubble by toggling playback of that message's audio through the
 * adapter's shared MediaPlayer and playingTask field, then hides the keyboard and chat panels.
 * Only one playback task is tracked at a time, and tapping a different bubble stops the previous
 * task first.
 */
package com.zaltetro.lib.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.utils.KFUtils;

class VoiceClickListener implements View.OnClickListener {

    final ChatAdapter adapter;
    final KFChatEntity entity;
    final boolean isSend;

    VoiceClickListener(ChatAdapter adapter, KFChatEntity entity, boolean isSend) {
        this.adapter = adapter;
        this.entity = entity;
        this.isSend = isSend;
    }

    @Override
    public void onClick(View v) {
        // Taps on non-voice content skip playback and only hide the keyboard and panels.
        if (entity.getContent().endsWith(".amr") || entity.getContent().endsWith(".wav")) {
            if (adapter.playingTask == null) {
                adapter.playingTask = new VoicePlaybackTask(adapter, (TextView)v, isSend, 1);
            }
            else {
                // 再次点击正在播放的语音则停止播放
                if (adapter.playingTask.getVoiceView().equals(v)) {
                    // A second tap on the playing view stops both the task and the player, clears
                    // the field and returns before the panels are hidden.
                    adapter.playingTask.stopPlaying();
                    adapter.mediaPlayer.stop();
                    adapter.playingTask = null;
                    return;
                }
                else {
                    adapter.playingTask.stopPlaying();
                    adapter.playingTask = new VoicePlaybackTask(adapter, (TextView)v, isSend, 1);
                }
            }

            // The task runs 500 ms later on the tapped view, while playVoice starts preparing the
            // audio right away, with the message content as the data source.
            v.postDelayed(adapter.playingTask, 500);
            adapter.playVoice(entity.getContent());
        }

        KFUtils.showSysSoftKeybord(adapter.context, false);
        ((KFChatActivity)adapter.context).inputPanel.setVisibility(View.GONE);
        ((KFChatActivity)adapter.context).morePanel.setVisibility(View.GONE);
    }

}
