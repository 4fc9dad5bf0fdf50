/*
 * Records a WAV clip from the microphone inside a centered dialog, with a wave animation that
 * follows the volume of each audio chunk and a 60-second limit. initView creates the output file,
 * the recorder and a first timer pair. The record button then starts, pauses and resumes the
 * recorder, while a Timer thread counts down and posts each remaining time to mHandler, which
 * pauses recording once the count reaches zero. Save and delete both stop the recorder and close
 * the dialog. Save hands the file to the listener, and delete removes it from disk.
 */
package com.dravozo.diary.functions.diary.add.dialog;

import android.app.Dialog;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;
import com.dravozo.diary.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import jaygoo.widget.wlv.WaveLineView;

import omrecorder.AudioChunk;
import omrecorder.AudioRecordConfig;
import omrecorder.OmRecorder;
import omrecorder.PullTransport;
import omrecorder.PullableSource;
import omrecorder.Recorder;
import omrecorder.WriteAction;

public class AddAudioDialog extends BaseDialog {

    private static final String TAG = "AddAudioDialog";

    //录音的最大时限
    private static final long MAX_TIME = 60 * 1000;

    /**
     * Named once per dialog in initView; the recorder writes into it, and save or delete act on it
     * afterwards.
     */
    private File file;
    private Recorder recorder;
    private OnSaveClickListener listener;

    @BindView(R.id.waveLineView)
    WaveLineView waveLineView;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    /**
     * isPlaying is true while audio is being captured; isStarted is true from the first
     * startRecording until a stop, and it picks resume over start on the next tap.
     */
    private boolean isPlaying = false;
    private boolean isStarted = false;

    /**
     * initTimer replaces mTimer and mTimerTask as a pair, because a cancelled java.util.Timer
     * cannot schedule again and a TimerTask can be scheduled only once.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * The handler sets isMax when the countdown reaches zero; from then on the record button only
     * shows the limit toast.
     */
    private boolean isMax = false;
    /**
     * Remaining milliseconds of recording; 0 means the countdown has not begun, so the next tick
     * sets it to MAX_TIME.
     */
    private long curTime = 0;

    @Override
    public int layoutId() {
        return R.layout.dialog_add_audio;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    public static AddAudioDialog newInstance() {
        return new AddAudioDialog();
    }

    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.CENTER);
    }

    @Override
    public void initView(View view) {
        // Volume starts at 0 until chunks arrive; the animation runs even before recording starts.
        waveLineView.setVolume(0);
        waveLineView.startAnim();
        file = file();
        initTimer();
        // The recorder pulls 16-bit mono PCM from the mic at 44100 Hz, writes it as WAV into file,
        // and passes each chunk's max amplitude to the wave view as its volume.
        recorder = OmRecorder.wav(new PullTransport.Noise(mic(),
                new PullTransport.OnAudioChunkPulledListener() {
                    @Override
                    public void onAudioChunkPulled(AudioChunk audioChunk) {
                        waveLineView.setVolume((int) audioChunk.maxAmplitude());
                    }
                }, new WriteAction.Default(), new Recorder.OnSilenceListener() {
            @Override
            public void onSilence(long l) {

            }
        }, 10000), file);
    }

    @OnClick(R.id.iv_audio)
    public void onAudioClick() {
        if (isMax) {
            ToastUtil.showShortToast(mContext, "最多录制60秒钟哦～");
            return;
        }
        // Pausing cancels the timer but keeps curTime, so the countdown continues from where it
        // stopped.
        if (isPlaying) {
            isPlaying = false;
            mTimer.cancel();
            ivAudio.setImageResource(R.drawable.ic_play);
            waveLineView.stopAnim();
            recorder.pauseRecording();
        } else {
            waveLineView.startAnim();
            // On resume the old timer pair is dropped and a new one is made; the task runs at
            // once, so curTime drops by 1000 straight away, e.g. from 42000 to 41000.
            if (isStarted) {
                recorder.resumeRecording();
                destroyTimer();
                initTimer();
                mTimer.schedule(mTimerTask, 0, 1000);
            } else {
                // First start uses the pair created in initView; its first tick sets curTime to
                // 60000.
                mTimer.schedule(mTimerTask, 0, 1000);
                recorder.startRecording();
                isStarted = true;
            }
            ivAudio.setImageResource(R.drawable.ic_pause);
            // Save and delete become visible after the first start.
            ivSave.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
            isPlaying = true;
        }
    }

    @OnClick(R.id.iv_save)
    public void onSaveClick() {
        try {
            // If stopRecording throws, the rest is skipped: the dialog stays open and the listener
            // is not called.
            recorder.stopRecording();
            isStarted = false;
            ToastUtil.showShortToast(mContext, R.string.save_success);
            destroyTimer();
            // The dialog is dismissed before the listener receives the finished file, with ivSave
            // as the view.
            dismiss();
            if (listener != null) {
                listener.onSave(ivSave, file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.iv_delete)
    public void onDeleteClick() {
        try {
            recorder.stopRecording();
            isStarted = false;
            destroyTimer();
            // The file is deleted only after the recorder has stopped writing to it.
            if (file != null && file.exists()) {
                file.delete();
            }
            ToastUtil.showShortToast(mContext, "删除成功");
            dismiss();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private PullableSource mic() {
        return new PullableSource.Default(
                new AudioRecordConfig.Default(
                        MediaRecorder.AudioSource.MIC, AudioFormat.ENCODING_PCM_16BIT,
                        AudioFormat.CHANNEL_IN_MONO, 44100
                )
        );
    }

    /**
     * Each dialog gets a new time-based name inside the app's own external files directory
     * "audio".
     */
    private File file() {
        String name = "audio_" + System.currentTimeMillis() + ".wav";
        return new File(mContext.getExternalFilesDir("audio"), name);
    }

    /**
     * Runs countdown messages on the thread that created the dialog, so the view and recorder
     * calls in handleMessage happen there and not on the Timer thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 101) {
                long count = (long) message.obj;
                Log.i(TAG, "--------count down time_____" + count);
                // Zero arrives 60 ticks after the first one (60000, 59000, …, 0). The timer is
                // cancelled and curTime is reset before the recorder pauses.
                if (count <= 0) {
                    mTimer.cancel();
                    curTime = 0;
                    ToastUtil.showShortToast(mContext, "最多录制60秒钟哦～");
                    isMax = true;

                    if (isPlaying) {
                        isPlaying = false;
                        ivAudio.setImageResource(R.drawable.ic_play);
                        waveLineView.stopAnim();
                        recorder.pauseRecording();
                    }
                }
            }
        }
    };

    /**
     * Only builds a fresh task and Timer; onAudioClick schedules the task every 1000 ms.
     */
    public void initTimer() {
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (curTime == 0) {
                    curTime = MAX_TIME;
                } else {
                    curTime = curTime - 1000;
                }
                Message msg = new Message();
                msg.what = 101;
                msg.obj = curTime;
                mHandler.sendMessage(msg);
            }
        };
        mTimer = new Timer();
    }

    /**
     * Does nothing for members that are already null, so save, delete, resume and onDestroy can
     * all call it in any order.
     */
    public void destroyTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        waveLineView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        waveLineView.onPause();
    }

    @Override
    public void onDestroyView() {
        // released while still bound: the base dialog unbinds the views with its own
        waveLineView.release();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is stopped first so it schedules no further ticks while the recorder closes.
        destroyTimer();
        // A recording still open when the dialog goes away is finished so the microphone is freed.
        if (isStarted) {
            isStarted = false;
            try {
                recorder.stopRecording();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Pending countdown messages are dropped before the handler reference is cleared.
        if (mHandler != null) {
            mHandler.removeMessages(101);
            mHandler = null;
        }
    }

    public void setOnSaveListener(OnSaveClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the save button view and the recorded WAV file after the dialog has closed.
     */
    public interface OnSaveClickListener {
        void onSave(View view, File file);
    }
}
