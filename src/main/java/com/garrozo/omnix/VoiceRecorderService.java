/*
 * Runs a started foreground service for voice recording that shows a Compose overlay while it is
 * alive. onCreate attaches the overlay through OverlayController, and onStartCommand posts a
 * notification and promotes the service to the foreground. onDestroy undoes everything through
 * static shared state: it removes the overlay, stops and releases the AudioRecord held in
 * RecordingHolder, and writes a WAV header sized from the finished file. It then clears the holder
 * and publishes a reset RecorderState to RecorderStateHolder.state.
 */
package com.garrozo.omnix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.view.ViewManager;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.math.BigDecimal;

import unnamed.AudioFileRecorder;
import unnamed.AudioEncodings;
import unnamed.ComposeLambda;
import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.OverlayController;
import unnamed.OverlayState;
import unnamed.WavFormat;
import unnamed.RecorderState;
import unnamed.RecorderStateHolder;
import unnamed.RecordingHolder;
import unnamed.ServiceContentLambda;

public final class VoiceRecorderService extends Service {
    public static final int DEFAULT_ID = 0;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only works when started.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ServiceContentLambda serviceContent = new ServiceContentLambda(18, this);
        // The overlay built here is stored in OverlayController.overlay, which onDestroy reads
        // back to tear it down.
        OverlayController.attach(this, new ComposeLambda(92325805, serviceContent, true), 254);
    }

    @Override
    public final void onDestroy() {
        // The file calls below can throw a checked IOException; the catch passes any Throwable to
        // sneakyThrow so onDestroy keeps the signature it overrides.
        try {
            super.onDestroy();
            // The view is removed only when both the view and its window manager exist. The
            // overlay's lifecycle is still moved to destroyed, and the static is cleared so a
            // later attach starts with no overlay.
            OverlayState overlay = OverlayController.overlay;
            if (overlay != null) {
                ComposeView composeView = overlay.composeView;
                if (composeView != null) {
                    ViewManager windowManager = overlay.windowManager;
                    if (windowManager != null) {
                        windowManager.removeView(composeView);
                    }
                }
                overlay.composeView = null;
                overlay.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }
            OverlayController.overlay = null;
            AudioFileRecorder audioRecorder = RecordingHolder.recorder;
            if (audioRecorder != null) {
                Uri outputUri = audioRecorder.uri;
                AudioRecord recorder = audioRecorder.audioRecord;
                // Finalising happens only when the AudioRecord is in state 1
                // (AudioRecord.STATE_INITIALIZED). Otherwise the holder is cleared below without
                // stopping the recorder or touching the file.
                if (recorder != null && recorder.getState() == 1) {
                    AudioRecord stopCurrent = audioRecorder.audioRecord;
                    if (stopCurrent != null) {
                        // The recorder is stopped before release; after release both the paused
                        // and running flags are cleared.
                        stopCurrent.stop();
                        AudioRecord releaseRecorder = audioRecorder.audioRecord;
                        if (releaseRecorder != null) {
                            releaseRecorder.release();
                            audioRecorder.paused.set(false);
                            audioRecorder.running.set(false);
                            BigDecimal totalDuration = BigDecimal.ZERO;
                            outputUri.getClass();
                            Context context = audioRecorder.context;
                            if (context != null) {
                                WavFormat conf = audioRecorder.config;
                                conf.getClass();
                                // The file size is read by opening the URI in "rw" mode and asking
                                // the channel for its size. Both the stream and the descriptor are
                                // closed before the header is written.
                                ParcelFileDescriptor fdUtil = context.getContentResolver().openFileDescriptor(outputUri, "rw");
                                FileDescriptor descriptor = fdUtil != null ? fdUtil.getFileDescriptor() : null;
                                FileInputStream input = new FileInputStream(descriptor);
                                long totalSize = input.getChannel().size();
                                input.close();
                                if (fdUtil != null) {
                                    fdUtil.close();
                                }
                                // The first 44 bytes are counted as header and the rest as sample
                                // data. Example: totalSize 88244 gives a chunk size of 88236 and a
                                // data size of 88200.
                                long header = totalSize - 8;
                                long dataSize = totalSize - 44;
                                int sampleRate = conf.sampleRate;
                                int channels = 1;
                                int bitsPerSample = AudioEncodings.bitsPerSample(conf.encoding);
                                // Only one channel is counted. Example: sampleRate 48000 at 16
                                // bits per sample gives byteRate 48000 * 16 / 8 = 96000.
                                int byteRate = sampleRate * AudioEncodings.bitsPerSample(conf.encoding) / 8;
                                // Encoding 4 puts format code 3 in the header, and any other
                                // encoding puts 1. In the array below each multi-byte field is
                                // written low byte first by shifting 0, 8, 16 and 24 bits and
                                // masking with 255, so only the low 32 bits of the long sizes are
                                // stored; block align is bitsPerSample / 8, for example 2 at 16
                                // bits.
                                boolean isFloat = conf.encoding == 4;
                                // 44-byte WAV header written over the start of the recorded file
                                byte[] wav = new byte[]{82, 73, 70, 70, (byte) (header & 255), (byte) ((header >> 8) & 255), (byte) ((header >> 16) & 255), (byte) ((header >> 24) & 255), 87, 65, 86, 69, 102, 109, 116, 32, 16, 0, 0, 0, isFloat ? (byte) 3 : (byte) 1, 0, (byte) channels, 0, (byte) (sampleRate & 255), (byte) ((sampleRate >> 8) & 255), (byte) ((sampleRate >> 16) & 255), (byte) ((sampleRate >> 24) & 255), (byte) (byteRate & 255), (byte) ((byteRate >> 8) & 255), (byte) ((byteRate >> 16) & 255), (byte) ((byteRate >> 24) & 255), (byte) (bitsPerSample / 8), 0, (byte) bitsPerSample, 0, 100, 97, 116, 97, (byte) (dataSize & 255), (byte) ((dataSize >> 8) & 255), (byte) ((dataSize >> 16) & 255), (byte) ((dataSize >> 24) & 255)};
                                // In "rw" mode the existing audio bytes are kept, and writing the
                                // 44-byte array replaces only the start of the file.
                                OutputStream out = context.getContentResolver().openOutputStream(outputUri, "rw");
                                if (out != null) {
                                    out.write(wav);
                                }
                                if (out != null) {
                                    out.close();
                                }
                            } else {
                                // throwUninitializedPropertyAccessException always throws, so the
                                // throw null after it is never reached and only satisfies Java's
                                // flow analysis.
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("audioRecorder");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioRecorder");
                        throw null;
                    }
                }
            }
            // The holder is cleared even when the recorder was not initialised, and collectors of
            // the shared flow receive RecorderState(false, false).
            RecordingHolder.recorder = null;
            MutableStateFlow state = RecorderStateHolder.state;
            RecorderState initialState = new RecorderState(false, false);
            state.getClass();
            Object typedState = initialState;
            state.setValue(typedState);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The returned 1 is Service.START_STICKY.
        int autoId = 1;
        NotificationManager localAccessor = getSystemService(NotificationManager.class);
        // The channel is created only once; importance 1 is NotificationManager.IMPORTANCE_MIN.
        if (localAccessor.getNotificationChannel("MicServis") == null) {
            localAccessor.createNotificationChannel(new NotificationChannel("MicServis", "Omnix", 1));
        }
        Notification notification = new Notification.Builder(this, "MicServis").setContentTitle("Omnix").setContentText("Voice recorder is running!").setSmallIcon(android.R.drawable.ic_btn_speak_now).build();
        notification.getClass();
        // notify and startForeground use the same id 1, so they share one notification entry.
        localAccessor.notify(1, notification);
        startForeground(1, notification);
        return autoId;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
