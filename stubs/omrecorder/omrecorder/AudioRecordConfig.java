// Stand-in for OmRecorder (omrecorder, not served): what the microphone records.
package omrecorder;

public interface AudioRecordConfig {
    int source();

    int format();

    int channel();

    int frequency();

    class Default implements AudioRecordConfig {
        private final int mSource, mFormat, mChannel, mFrequency;

        public Default(int source, int format, int channel, int frequency) {
            mSource = source;
            mFormat = format;
            mChannel = channel;
            mFrequency = frequency;
        }

        public int source() { return mSource; }

        public int format() { return mFormat; }

        public int channel() { return mChannel; }

        public int frequency() { return mFrequency; }
    }
}
