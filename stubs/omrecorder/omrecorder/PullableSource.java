// Stand-in for OmRecorder (omrecorder, not served): the microphone, read through AudioRecord.
package omrecorder;

import android.media.AudioRecord;

public interface PullableSource {
    AudioRecord open();

    AudioRecordConfig config();

    int bufferSize();

    class Default implements PullableSource {
        private final AudioRecordConfig mConfig;
        private final int mBufferSize;

        public Default(AudioRecordConfig config) {
            mConfig = config;
            // Floored at 2048 bytes, unlike the library, so a negative error from getMinBufferSize
            // still gives a buffer.
            mBufferSize = Math.max(2048, AudioRecord.getMinBufferSize(config.frequency(), config.channel(), config.format()));
        }

        @Override
        public AudioRecord open() {
            AudioRecord record = new AudioRecord(mConfig.source(), mConfig.frequency(), mConfig.channel(), mConfig.format(), mBufferSize);
            record.startRecording();
            return record;
        }

        @Override
        public AudioRecordConfig config() {
            return mConfig;
        }

        @Override
        public int bufferSize() {
            return mBufferSize;
        }
    }
}
