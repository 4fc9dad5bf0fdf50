// Stand-in for OmRecorder (omrecorder, not served): a recording that can pause and resume.
package omrecorder;

import java.io.IOException;

public interface Recorder {
    void startRecording();

    void pauseRecording();

    void resumeRecording();

    void stopRecording() throws IOException;

    interface OnSilenceListener {
        void onSilence(long silenceTime);
    }
}
