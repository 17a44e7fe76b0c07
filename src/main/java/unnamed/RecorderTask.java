/*
 * Runs one of two actions on a folder Uri picked through the document tree. Mode 0 lists the
 * folder's audio and video documents, replaces the shared PlayerHolder playlist with them and
 * starts playback. Any other mode finds or creates a timestamped WAV document in the folder and
 * sets up an AudioFileRecorder on it. It then starts a RecorderLoop coroutine, publishes a
 * recording state and starts VoiceRecorderService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioRecord;
import android.media.audiofx.NoiseSuppressor;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import com.garrozo.omnix.VoiceRecorderService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class RecorderTask implements Function3 {
    /**
     * 0 selects the folder-playback path; any other value selects the recording path.
     */
    public final int mode;
    public final Context context;

    public RecorderTask(final Context context, final int mode) {
        this.mode = mode;
        this.context = context;
    }

    /**
     * Only the first argument is used, cast to a tree Uri. The other two are ignored, and Unit is
     * returned on every path, including when nothing could be done.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int mode = this.mode;
        final Unit a = Unit.INSTANCE;
        final Context context = this.context;
        final Uri uri = (Uri)o;
        switch (mode) {
            case 0: {
                // Collects the audio and video documents of the chosen folder and plays them
                final ArrayList list = new ArrayList<>();
                // The child listing is built from the tree's own document id, so only the direct
                // children of the picked folder are queried, with their id and mime type.
                final Uri uriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
                final Cursor query = context.getContentResolver().query(uriUsingTree, new String[] { "document_id", "mime_type" }, (String) null, (String[])null, (String)null);
                if (query != null) {
                    try {
                        while (query.moveToNext()) {
                            final String documentId = query.getString(0);
                            final String mimeType = query.getString(1);
                            // Documents with a null mime type are skipped. For example
                            // "audio/mpeg" and "video/mp4" are kept, "image/png" is not.
                            if ((mimeType != null && mimeType.startsWith("audio")) || (mimeType != null && mimeType.startsWith("video"))) {
                                final Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId);
                                list.add(documentUri);
                            }
                        }
                    }
                    catch (final Throwable t) {
                        // On a failure during iteration, the throwable is rethrown after
                        // closeFinally receives the cursor and the cause. The plain close below
                        // runs only when the loop ends normally.
                        try {
                            throw t;
                        }
                        finally {
                            Utils.closeFinally(query, t);
                        }
                    }
                    query.close();
                }
                // An empty folder or a null cursor leaves the playlist unchanged.
                if (!list.isEmpty()) {
                    final ArrayList pendingUris = PlayerHolder.playlist;
                    // The playlist is replaced, not appended to.
                    pendingUris.clear();
                    pendingUris.addAll(list);
                    // Each stored Uri becomes a MediaItem in the same order, so playlist index i
                    // and player item i refer to the same document.
                    final ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pendingUris, 10));
                    final Iterator iterator = pendingUris.iterator();
                    while (iterator.hasNext()) {
                        collection.add(MediaItem.fromUri((Uri)iterator.next()));
                    }
                    ((Player)PlayerHolder.requirePlayer()).setMediaItems(collection);
                    ((Player)PlayerHolder.requirePlayer()).prepare();
                    ((Player)PlayerHolder.requirePlayer()).setPlayWhenReady(true);
                }
                break;
            }
            default: {
                // Starts recording into a new WAV document in the chosen folder
                final AudioProcessorWrapper forUri = AudioProcessorWrapper.forUri(context, uri);
                // The name is "Recording_" + Utils.timestamp() + ".wav". An existing child with
                // that name is reused instead of a new one being created.
                final String fileName = Strings.concat("Recording_", Utils.timestamp(), ".wav");
                AudioProcessorWrapper child = forUri.findChild(fileName);
                if (child == null) {
                    final Context parentContext = (Context)forUri.context;
                    final Uri parentUri = (Uri)forUri.uri;
                    Uri document;
                    try {
                        // Any exception from createDocument is turned into null. A null document
                        // leaves child null, and the method then returns Unit without recording.
                        document = DocumentsContract.createDocument(parentContext.getContentResolver(), parentUri, "audio/wav", fileName);
                    }
                    catch (final Exception ex) {
                        document = null;
                    }
                    if (document != null) {
                        child = new AudioProcessorWrapper(29, parentContext, document);
                    }
                    else {
                        child = null;
                    }
                }
                if (child != null) {
                    final Uri childUri = (Uri)child.uri;
                    // A child whose uri is null is skipped the same way as a missing child.
                    if (childUri != null) {
                        final AudioFileRecorder audioFileRecorder = new AudioFileRecorder();
                        final WavFormat audioFormatConfig = new WavFormat();
                        // These first format values are replaced further down, so the AudioRecord
                        // is built with a 48000 sample rate and encoding 22.
                        audioFormatConfig.sampleRate = 16000;
                        audioFormatConfig.encoding = 2;
                        audioFileRecorder.config = audioFormatConfig;
                        audioFileRecorder.clock = new SilenceDetectionConfig();
                        // Both flags start false and the state starts at STOP. isActive is true,
                        // so the noise suppressor branch below is taken.
                        audioFileRecorder.paused = new AtomicBoolean(false);
                        audioFileRecorder.running = new AtomicBoolean(false);
                        audioFileRecorder.state = RecorderAction.STOP;
                        audioFileRecorder.uri = childUri;
                        audioFileRecorder.context = context;
                        audioFileRecorder.isActive = true;
                        audioFormatConfig.sampleRate = 48000;
                        audioFormatConfig.encoding = 22;
                        // The recorder is published to RecordingHolder before its AudioRecord is
                        // built or started.
                        RecordingHolder.recorder = audioFileRecorder;
                        final AudioRecord currentRecord = audioFileRecorder.audioRecord;
                        // A new AudioRecord is made only if none exists or the existing one
                        // reports a state other than 1. Otherwise the coroutine launch is skipped,
                        // but the state and service steps below still run.
                        if (currentRecord == null || currentRecord.getState() != 1) {
                            final int sampleRate = audioFormatConfig.sampleRate;
                            final int encoding = audioFormatConfig.encoding;
                            // The buffer size is the minimum reported by AudioRecord for the same
                            // rate, channel value and encoding.
                            audioFileRecorder.audioRecord = new AudioRecord(1, sampleRate, 16, encoding, AudioRecord.getMinBufferSize(sampleRate, 16, encoding));
                            audioFileRecorder.audioRecord.getAudioSessionId();
                            audioFileRecorder.audioRecord.startRecording();
                            if (audioFileRecorder.isActive) {
                                // The suppressor is attached to the session id of the record that
                                // has just started.
                                audioFileRecorder.noiseSuppressor = NoiseSuppressor.create(audioFileRecorder.audioRecord.getAudioSessionId());
                            }
                            CoroutineContext launchContext = Dispatchers.getIO();
                            final RecorderLoop recorderLoop = new RecorderLoop(audioFileRecorder, null, 10);
                            final EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                            // default-argument mask of the inlined launch helper
                            if ((2 & 1) != 0) {
                                launchContext = emptyContext;
                            }
                            CoroutineStart start;
                            if ((2 & 2) != 0) {
                                start = CoroutineStart.DEFAULT;
                            }
                            else {
                                start = CoroutineStart.UNDISPATCHED;
                            }
                            CoroutineContext combined = LazyFactory.newContext(emptyContext, launchContext, true);
                            final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            // Default is added only when the merged context is not itself Default
                            // and holds no continuation interceptor.
                            if (combined != defaultDispatcher && combined.get(ContinuationInterceptor.Key) == null) {
                                combined = combined.plus(defaultDispatcher);
                            }
                            AbstractCoroutine coroutine;
                            // start is DEFAULT here, so a StandaloneCoroutine is created and the
                            // LazyCoroutine branch is not taken.
                            if (start == CoroutineStart.LAZY) {
                                coroutine = new LazyCoroutine(combined, recorderLoop);
                            }
                            else {
                                coroutine = new StandaloneCoroutine(combined, true);
                            }
                            // Launches the RecorderLoop body for this recorder on the merged
                            // context.
                            coroutine.start(start, coroutine, recorderLoop);
                        }
                        final MutableStateFlow stateFlow = RecorderStateHolder.state;
                        final RecorderState status = new RecorderState(true, false);
                        // The state flow gets a RecorderState built with true and false, and then
                        // the foreground service is started with the caller's context.
                        stateFlow.setValue(status);
                        context.startForegroundService(new Intent(context, VoiceRecorderService.class));
                    }
                }
                break;
            }
        }
        return a;
    }
}
