/*
 * start first releases any earlier recorder through delete, then builds a fresh MediaRecorder;
 * isActive polls it while recording is true, and delete ends and frees it. A released recorder
 * cannot be reused, which is why every start builds a new one.
 */
package audio;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into a file so that the loudest amplitude can be read while it runs
 * (the sound level meter).
 */
public class AudioRecorder {

    private MediaRecorder mediaRecorder;
    private boolean recording;

    public void start(File file) throws IOException {
        delete();
        // MediaRecorder needs these calls in this order (source, format, encoder, output file,
        // prepare, start); reordering them makes it throw IllegalStateException.
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(file.getAbsolutePath());
        // If prepare or start throws, recording stays false but the recorder remains set, and a
        // later delete releases it.
        mediaRecorder.prepare();
        mediaRecorder.start();
        recording = true;
    }

    public boolean isRecording() {
        return recording;
    }

    /** The loudest amplitude (0..32767) since the last call; 0 when not recording. */
    public float isActive() {
        return recording ? mediaRecorder.getMaxAmplitude() : 0f;
    }

    /** Stops and releases the recorder; nothing happens when it is not running. */
    public void delete() {
        if (mediaRecorder != null) {
            try {
                if (recording) {
                    mediaRecorder.stop();
                }
            } catch (RuntimeException ignored) {
                // stop() throws when nothing was recorded yet; the recorder is released anyway.
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        recording = false;
    }
}
