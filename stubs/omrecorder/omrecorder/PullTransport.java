// Stand-in for OmRecorder (omrecorder, not served): pulls chunks from the microphone into the
// file on a thread of its own, telling the listener of each chunk (on the main thread) and of
// silences longer than the given time.
package omrecorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;

public interface PullTransport {

    void start(OutputStream out) throws IOException;

    void pause(boolean paused);

    void stop();

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    class Noise implements PullTransport {
        private static final int SILENCE = 1500;

        private final PullableSource mSource;
        private final OnAudioChunkPulledListener mChunkListener;
        private final WriteAction mWriteAction;
        private final Recorder.OnSilenceListener mSilenceListener;
        private final long mSilenceTime;
        private final Handler mMain = new Handler(Looper.getMainLooper());
        private volatile boolean mPulling;
        private volatile boolean mPaused;
        private volatile boolean mResumed;

        public Noise(PullableSource source, OnAudioChunkPulledListener chunkListener, WriteAction writeAction,
                     Recorder.OnSilenceListener silenceListener, long silenceTime) {
            mSource = source;
            mChunkListener = chunkListener;
            mWriteAction = writeAction;
            mSilenceListener = silenceListener;
            mSilenceTime = silenceTime;
        }

        @Override
        public void start(OutputStream out) throws IOException {
            AudioRecord record = mSource.open();
            byte[] buffer = new byte[mSource.bufferSize()];
            long silentSince = 0;
            // a microphone gives its samples as time passes: 16-bit mono at the config's rate
            long bytesPerSecond = mSource.config().frequency() * 2L;
            long started = System.currentTimeMillis();
            long pulled = 0;
            mPulling = true;
            try {
                while (mPulling) {
                    int read = record.read(buffer, 0, buffer.length);
                    if (read <= 0 || mPaused) {
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            return;
                        }
                        continue;
                    }
                    // Restarting the clock after a resume keeps the paused time from counting in
                    // the pacing below, so no burst of catch-up reads follows.
                    if (mResumed) {
                        mResumed = false;
                        started = System.currentTimeMillis();
                        pulled = 0;
                    }
                    AudioChunk chunk = new AudioChunk(buffer.clone(), read);
                    mWriteAction.execute(chunk, out);
                    pulled += read;
                    // Sleeps by however far the bytes pulled run ahead of real time. For example,
                    // at 16000 Hz there are 32000 bytes a second, so 3200 bytes pulled 40 ms after
                    // start sleep 60 ms. The library does not pace reads this way.
                    long ahead = pulled * 1000 / bytesPerSecond - (System.currentTimeMillis() - started);
                    if (ahead > 0) {
                        try {
                            Thread.sleep(ahead);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    if (mChunkListener != null) {
                        mMain.post(() -> mChunkListener.onAudioChunkPulled(chunk));
                    }
                    long now = System.currentTimeMillis();
                    if (chunk.maxAmplitude() > SILENCE) {
                        if (silentSince != 0 && now - silentSince > mSilenceTime && mSilenceListener != null) {
                            long silence = now - silentSince;
                            mMain.post(() -> mSilenceListener.onSilence(silence));
                        }
                        silentSince = 0;
                    } else if (silentSince == 0) {
                        silentSince = now;
                    }
                }
            } finally {
                record.stop();
                record.release();
            }
        }

        @Override
        public void pause(boolean paused) {
            mResumed = mPaused && !paused;
            mPaused = paused;
        }

        @Override
        public void stop() {
            mPulling = false;
        }

        AudioRecordConfig config() {
            return mSource.config();
        }
    }
}
