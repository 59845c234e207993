/*
 * Gives the ring, music and alarm volumes one seek bar each. bindVolume sizes a bar to its
 * stream's maximum and starts it at the current volume. Every later change is written straight
 * back to that stream.
 */
package com.valviria.callernamelocation.audio;

import android.media.AudioManager;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.valviria.callernamelocation.R;

public class Audio_Manager_Activity extends AppCompatActivity {
    AudioManager audioManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_manager);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        bindVolume(R.id.ring, AudioManager.STREAM_RING);
        bindVolume(R.id.media, AudioManager.STREAM_MUSIC);
        bindVolume(R.id.alarm, AudioManager.STREAM_ALARM);
    }

    private void bindVolume(int id, final int stream) {
        SeekBar seekBar = findViewById(id);
        seekBar.setMax(audioManager.getStreamMaxVolume(stream));
        seekBar.setProgress(audioManager.getStreamVolume(stream));
        // The listener is attached after the initial setProgress, so opening the screen writes no
        // volume. fromUser is ignored, so changes made in code also set the volume.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Flag 0 shows no system volume panel and plays no sound.
                audioManager.setStreamVolume(stream, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
