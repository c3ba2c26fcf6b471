/*
 * Records microphone audio to a uniquely named file in a configurable directory through one shared
 * instance, and reports a rough volume level while recording. startRecording builds and starts a
 * MediaRecorder, stopRecording releases it, and deleteRecording stops it and removes the last
 * output file. The caller polls getVolumeLevel, which also watches the first ten amplitude samples
 * and sends message -4 to the handler if they are all identical; -4 is also the message sent when
 * starting or sampling fails.
 */
package com.lanvano.railcomcloudplatform.util;

import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class AudioRecorder {

    /**
     * Only the first getInstance call constructs it, so the directory passed then is kept; later
     * calls can change it only through setDirectory.
     */
    private static AudioRecorder instance;
    private MediaRecorder recorder;
    /**
     * Set true only after start succeeds, so getVolumeLevel returns 1 during setup and after a
     * stop.
     */
    private boolean recording;
    private String outputPath;
    /**
     * Holds the first ten amplitude samples for the silence check, with sampleCount as the next
     * free index.
     */
    private int[] amplitudes = new int[10];
    private int sampleCount = 0;
    /**
     * Cleared once the ten samples differ, after which getVolumeLevel only computes the level.
     */
    private boolean checkingSilence = true;
    private String directory;

    // 录音器初始化的监听器
    public OnPreparedListener listener;
    private Handler handler;

    private AudioRecorder(String directory) {
        this.directory = directory;
    }

    public static AudioRecorder getInstance(String directory) {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder(directory);
                }
            }
        }
        return instance;
    }

    /**
     * 随机生产文件名
     */
    private String generateFileName() {
        return UUID.randomUUID().toString() + ".mp3";
    }

    public int getVolumeLevel(int peakLevel) {
        if (!recording)
            return 1;

        try {
            int maxAmplitude = recorder.getMaxAmplitude();
            if (checkingSilence) {
                // With the buffer full, the next call compares the ten samples. A single distinct
                // value means the input never changed, so the handler is told and sampling
                // restarts from an empty array.
                if (sampleCount >= 10) {
                    Set<Integer> distinctAmps = new HashSet<>();
                    for (int j = 0; j < sampleCount; j++) {
                        distinctAmps.add(amplitudes[j]);
                    }

                    if (distinctAmps.size() == 1) {
                        if (handler != null)
                            handler.sendEmptyMessage(-4);
                        sampleCount = 0;
                        amplitudes = null;
                        amplitudes = new int[10];
                    } else
                        checkingSilence = false;
                } else {
                    amplitudes[sampleCount] = maxAmplitude;
                    sampleCount++;
                }
            }

            // Scales an amplitude of 0 to 32767 into 1..peakLevel. For example, peakLevel 7 and
            // amplitude 16384 give 7*16384/32768+1 = 4.
            int volume = (peakLevel * maxAmplitude) / 32768 + 1;
            return volume;
        } catch (Exception e) {
            if (handler != null)
                handler.sendEmptyMessage(-4);
            return 1;
        }
    }

    /**
     * 开始录音
     */
    public void startRecording() {
        try {
            // Cleared first so that volume polls return 1 until the new recorder has actually
            // started.
            recording = false;

            File tmpDir = new File(directory);
            if (!tmpDir.exists())
                tmpDir.mkdirs();

            String fileName = generateFileName();
            File tmpFile = new File(tmpDir, fileName);
            // Stored before prepare, so a failed start still leaves this path set for
            // deleteRecording.
            outputPath = tmpFile.getAbsolutePath();

            recorder = new MediaRecorder();
            recorder.setOutputFile(tmpFile.getAbsolutePath());
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.prepare();
            // The listener runs before recording becomes true, so a volume poll made inside
            // wellPrepared still returns 1.
            recorder.start();
            if (listener != null)
                listener.wellPrepared();

            recording = true;
        } catch (IllegalStateException e) {
            ThrowableExtension.printStackTrace(e);
            if (handler != null)
                handler.sendEmptyMessage(-4);
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
            if (handler != null)
                handler.sendEmptyMessage(-4);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            if (handler != null)
                handler.sendEmptyMessage(-4);
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    // 录音器准备好时回调的接口
    public interface OnPreparedListener {
        public void wellPrepared();
    }

    public void setListener(OnPreparedListener listener) {
        this.listener = listener;
    }

    public void stopRecording() {
        if (recorder != null) {
            // stop can throw if nothing was captured. The release in finally frees the recorder
            // either way, and nulling it turns a second stopRecording into a no-op.
            recording = false;

            try {
                recorder.stop();
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            } finally {
                recorder.release();
            }

            recorder = null;
        }
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public void deleteRecording() {
        // Stopping first means the recorder is no longer writing to the file that is about to be
        // deleted.
        stopRecording();

        if (outputPath != null) {
            File outputFile = new File(outputPath);
            outputFile.delete();
            outputPath = null;
        }
    }

    public String getOutputPath() {
        return outputPath;
    }
}
