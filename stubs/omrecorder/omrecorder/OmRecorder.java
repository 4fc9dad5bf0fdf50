// Stand-in for OmRecorder (omrecorder, not served): records the microphone into a WAV file.
package omrecorder;

import android.media.AudioFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class OmRecorder {

    private OmRecorder() {
    }

    public static Recorder wav(PullTransport transport, File file) {
        // Only a PullTransport.Noise is accepted: any other transport fails this cast with a
        // ClassCastException, while the library's wav takes any PullTransport.
        return new Wav((PullTransport.Noise) transport, file);
    }

    private static final class Wav implements Recorder {
        private final PullTransport.Noise mTransport;
        private final File mFile;
        private Thread mThread;

        Wav(PullTransport.Noise transport, File file) {
            mTransport = transport;
            mFile = file;
        }

        @Override
        public void startRecording() {
            mThread = new Thread(() -> {
                try (OutputStream out = new FileOutputStream(mFile)) {
                    out.write(new byte[44]);
                    mTransport.start(out);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }, "OmRecorder");
            mThread.start();
        }

        @Override
        public void pauseRecording() {
            mTransport.pause(true);
        }

        @Override
        public void resumeRecording() {
            mTransport.pause(false);
        }

        @Override
        public void stopRecording() throws IOException {
            mTransport.stop();
            if (mThread != null) {
                try {
                    mThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            writeHeader();
        }

        /** The 44-byte RIFF header of 16-bit PCM in front of the samples. */
        private void writeHeader() throws IOException {
            AudioRecordConfig config = mTransport.config();
            int channels = config.channel() == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
            int bits = config.format() == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
            long data = Math.max(0, mFile.length() - 44);
            int rate = config.frequency();
            try (RandomAccessFile wav = new RandomAccessFile(mFile, "rw")) {
                java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                header.put("RIFF".getBytes()).putInt((int) (data + 36)).put("WAVE".getBytes())
                        .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels)
                        .putInt(rate).putInt(rate * channels * bits / 8).putShort((short) (channels * bits / 8))
                        .putShort((short) bits).put("data".getBytes()).putInt((int) data);
                wav.seek(0);
                wav.write(header.array());
            }
        }
    }
}
