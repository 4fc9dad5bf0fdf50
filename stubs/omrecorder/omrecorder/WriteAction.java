// Stand-in for OmRecorder (omrecorder, not served): how a chunk reaches the file.
package omrecorder;

import java.io.IOException;
import java.io.OutputStream;

public interface WriteAction {
    void execute(AudioChunk chunk, OutputStream out) throws IOException;

    class Default implements WriteAction {
        @Override
        public void execute(AudioChunk chunk, OutputStream out) throws IOException {
            out.write(chunk.mBytes, 0, chunk.mLength);
        }
    }
}
