// Stand-in for OmRecorder (omrecorder, not served): one read of 16-bit samples.
package omrecorder;

public final class AudioChunk {
    final byte[] mBytes;
    final int mLength;

    AudioChunk(byte[] bytes, int length) {
        mBytes = bytes;
        mLength = length;
    }

    /** The loudest sample of the chunk, 0 to 32767. */
    public double maxAmplitude() {
        int max = 0;
        for (int i = 0; i + 1 < mLength; i += 2) {
            max = Math.max(max, Math.abs((short) ((mBytes[i] & 0xff) | (mBytes[i + 1] << 8))));
        }
        return max;
    }
}
