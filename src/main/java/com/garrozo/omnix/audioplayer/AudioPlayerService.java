/*
 * Exposes one media session around the shared ExoPlayer held by PlayerHolder, so media controllers
 * can drive playback. onCreate initialises the player holder, builds the session through a
 * one-shot SessionBuilder after chaining bitmap loaders for artwork, and registers a
 * PlayerListener on the player. onDestroy removes the Compose overlay kept in OverlayController
 * and releases the session. If a player exists, it then releases the player step by step: focus,
 * locks, listeners, the playback thread and the playback info. onGetSession hands out the session
 * only between onCreate and onDestroy.
 */
package com.garrozo.omnix.audioplayer;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.ViewManager;
import android.view.WindowManager;

import androidx.media3.common.util.BitmapLoader;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.CacheBitmapLoader;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AudioProcessorWrapper;
import unnamed.CommandButtonList;
import unnamed.ConditionVariable;
import unnamed.DataSourceBitmapLoaderSettings;
import unnamed.DefaultBitmapLoader;
import unnamed.DeviceIdListenerHolder;
import unnamed.DisplayDimensions;
import unnamed.ExoPlayerImpl;
import unnamed.ExoPlayerImplInternal;
import unnamed.ExoPlayerLibraryInfo;
import unnamed.FlowFactory;
import unnamed.HandlerMessage;
import unnamed.HandlerWrapper;
import androidx.compose.ui.platform.ComposeView;
import unnamed.ListenerAdapter;
import unnamed.ListenerSet;
import androidx.lifecycle.Lifecycle;
import unnamed.MediaSessionImpl;
import unnamed.MessageRunnable;
import unnamed.OverlayController;
import unnamed.OverlayState;
import unnamed.PlaybackConstants;
import unnamed.PlaybackInfo;
import unnamed.PlayerDefaults;
import unnamed.PlayerEventListener;
import unnamed.PlayerHolder;
import unnamed.PlayerIntConsumer;
import unnamed.PlayerListener;
import unnamed.PlayerSession;
import unnamed.PlayerWrapper;
import unnamed.ReleaseMetadata;
import unnamed.SessionBuilder;
import unnamed.SizeLimitedBitmapLoader;
import androidx.media3.session.MediaSession.ControllerInfo;

public final class AudioPlayerService extends MediaSessionService {
    /**
     * Set in onCreate and cleared in onDestroy; while it is null onGetSession returns null and no
     * controller gets a session.
     */
    public MediaSessionImpl mediaSession;

    @Override
    public final MediaSession onGetSession(ControllerInfo controllerInfo) {
        // Every controller gets the same session, whatever the ControllerInfo says.
        return mediaSession != null ? mediaSession.session : null;
    }

    @Override
    public final void onCreate() {
        int maxBitmapSize;
        super.onCreate();
        // init must come before requirePlayer, here and in onDestroy.
        PlayerHolder.init(this);
        SessionBuilder builder = new SessionBuilder(this, PlayerHolder.requirePlayer());
        // checkState makes the builder single-use: a second build after built is set fails the
        // check.
        FlowFactory.checkState(!builder.built);
        builder.built = true;
        int size = ((Integer) PlayerDefaults.defaultSize.get()).intValue();
        int sdk = Build.VERSION.SDK_INT;
        // Below API 27 the limit is raised to at least 320 dp in pixels (unit 1 is
        // TypedValue.COMPLEX_UNIT_DIP). Example: at density 3.0 that is 960 px, so a default size
        // of 512 becomes 960.
        if (sdk < 27) {
            DisplayMetrics metrics = builder.context.getResources().getDisplayMetrics();
            maxBitmapSize = Math.max(size, (int) TypedValue.applyDimension(1, 320.0F, metrics));
        } else {
            maxBitmapSize = size;
        }
        BitmapLoader bitmapLoader = builder.bitmapLoader;
        // With no loader configured a default one is built; otherwise the existing loader is
        // wrapped.
        if (bitmapLoader == null) {
            // The new default loader caps its output at maxBitmapSize and is marked shared.
            DataSourceBitmapLoaderSettings loaderSettings = new DataSourceBitmapLoaderSettings(builder.context);
            loaderSettings.maximumOutputDimension = maxBitmapSize;
            loaderSettings.makeShared = true;
            builder.bitmapLoader = new DefaultBitmapLoader(loaderSettings);
        } else {
            // An existing loader is kept but wrapped with the same size limit.
            builder.bitmapLoader = new SizeLimitedBitmapLoader(maxBitmapSize, 3, bitmapLoader);
        }
        // On API 29 only, display dimensions are computed once and cached in
        // SessionBuilder.cachedDisplay for later builders.
        if (sdk == 29) {
            BitmapLoader inner = builder.bitmapLoader;
            AtomicReference shared = SessionBuilder.cachedDisplay;
            DisplayDimensions dims = (DisplayDimensions) shared.get();
            if (dims == null) {
                // getSize gives the app-usable area and getRealSize the full display, and the
                // differences between them feed the second point.
                WindowManager wm = (WindowManager) builder.context.getSystemService(WindowManager.class);
                Display def = wm.getDefaultDisplay();
                Point sizeP = new Point();
                def.getSize(sizeP);
                Point realP = new Point();
                def.getRealSize(realP);
                // Example: size (1080, 2200) and real (1080, 2340) give insetP (2340 - 0, 1080 -
                // 140) = (2340, 940), thumbW = max(180, 366) = 366 and thumbH = max(390, 156) =
                // 390.
                int safeX = realP.y;
                Point insetP = new Point(safeX - (realP.x - sizeP.x), realP.x - (realP.y - sizeP.y));
                int thumbW = Math.max(sizeP.x / 6, sizeP.y / 6);
                int thumbH = Math.max(insetP.x / 6, insetP.y / 6);
                dims = new DisplayDimensions(new int[]{thumbW, thumbH});
                shared.set(dims);
            }
            // The wrapper takes the loader chosen above plus the cached dimensions, whether they
            // were computed now or by an earlier builder.
            builder.bitmapLoader = new AudioProcessorWrapper(27, inner, dims);
        }
        BitmapLoader proc = builder.bitmapLoader;
        // Each wrapper wraps the previous loader, so the CacheBitmapLoader is always outermost and
        // the API 29 wrapper sits inside it.
        builder.bitmapLoader = new CacheBitmapLoader(proc);
        BitmapLoader artworkLoader = builder.bitmapLoader;
        boolean playIfSuppressed = builder.showPlayButtonIfPlaybackIsSuppressed;
        boolean periodicPositionUpdates = builder.periodicPositionUpdateEnabled;
        Context appCtx = builder.context;
        String tag = builder.id;
        ExoPlayer exoPlayer = builder.player;
        CommandButtonList customLayout = builder.customLayout;
        CommandButtonList buttonPreferences = builder.mediaButtonPreferences;
        CommandButtonList itemButtons = builder.commandButtonsForMediaItems;
        MediaSession.Callback callback = builder.callback;
        Bundle tokenExtras = builder.extras;
        Bundle sessionExtras = builder.sessionExtras;
        // The session is built only after the loader chain is final, so it gets the cached
        // outermost loader together with the builder's other settings as they stand.
        mediaSession = new MediaSessionImpl(
                appCtx,
                tag,
                exoPlayer,
                customLayout,
                buttonPreferences,
                itemButtons,
                callback,
                tokenExtras,
                sessionExtras,
                artworkLoader,
                playIfSuppressed,
                periodicPositionUpdates
        );
        ExoPlayer playerHandle = PlayerHolder.requirePlayer();
        // The listener goes straight into ExoPlayerImpl.listeners and is cleared when onDestroy
        // releases that set.
        PlayerListener listener = new PlayerListener(this);
        ((ExoPlayerImpl) playerHandle).listeners.add(listener);
    }

    @Override
    public final void onDestroy() {
        // The overlay teardown matches the one in the voice recorder service: the view is removed
        // only if both view and manager exist, its lifecycle is destroyed, and the static is
        // cleared.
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
        // The session is removed from the static session map under MediaSessionImpl.lock before
        // its core is released. Any exception is swallowed so the player release below still runs.
        MediaSessionImpl current = this.mediaSession;
        if (current != null) {
            try {
                synchronized (MediaSessionImpl.lock) {
                    MediaSessionImpl.sessions.remove(current.core.key);
                }
                current.core.release();
            } catch (Exception ignored) {
                // Release failures are ignored
            }
        }
        // Player release is skipped entirely when PlayerHolder has no instance.
        if (PlayerHolder.instance != null) {
            ExoPlayer player = PlayerHolder.requirePlayer();
            ExoPlayerImpl exo = (ExoPlayerImpl) player;
            // The log line holds the player's identity hash in hex, the library version strings
            // and ReleaseMetadata.buildId, which is read under the ReleaseMetadata class lock.
            StringBuilder dbg = new StringBuilder("Release ");
            dbg.append(Integer.toHexString(System.identityHashCode(exo)))
                    .append(" [AndroidXMedia3/1.10.0] [")
                    .append(ExoPlayerLibraryInfo.VERSION)
                    .append("] [");
            HashSet sessions = ReleaseMetadata.sessionIds;
            String sessionLabel;
            synchronized (ReleaseMetadata.class) {
                sessionLabel = ReleaseMetadata.buildId;
            }
            dbg.append(sessionLabel).append("]");
            FlowFactory.log("ExoPlayerImpl", dbg.toString());
            // Internal release comes first, then audio focus is released and the wake and Wi-Fi
            // locks are switched off.
            exo.releaseInternal();
            exo.audioFocus.release();
            exo.wakeLock.setEnabled(false);
            exo.wifiLock.setEnabled(false);
            DeviceIdListenerHolder rpt = exo.deviceIdHolder;
            // The device-id listener is unregistered only on API 34 and above, and only if the
            // weakly held context has not been collected.
            if (rpt != null && Build.VERSION.SDK_INT >= 34) {
                Context reporter = (Context) ((WeakReference) rpt.contextRef).get();
                if (reporter != null) {
                    reporter.unregisterDeviceIdChangeListener((PlayerIntConsumer) rpt.listener);
                }
            }
            // Pending messages on the wrapper's handler are dropped, and its listener is taken off
            // the player.
            PlayerWrapper wrap = exo.playerWrapper;
            ((HandlerWrapper) wrap.handler).handler.removeCallbacksAndMessages(null);
            ((ExoPlayerImpl) wrap.player).removeListener((PlayerEventListener) wrap.listener);
            boolean released = true;
            ExoPlayerImplInternal internal = exo.internal;
            // The release message goes to the playback thread only if the player is not yet
            // released and the thread is alive. The call then blocks for up to releaseTimeoutMs;
            // if the message was skipped, released stays true.
            if (!internal.released && internal.playbackThread.getThread().isAlive()) {
                internal.released = true;
                ConditionVariable cv = new ConditionVariable(internal.clock);
                internal.messageHandler.obtainMessage(7, cv).sendToTarget();
                released = cv.block(internal.releaseTimeoutMs);
            }
            // If the wait timed out, listeners get an event through sendEvent before the listener
            // set is released.
            if (!released) {
                exo.listeners.sendEvent(10, new ListenerAdapter(5));
            }
            exo.listeners.release();
            exo.handler.handler.removeCallbacksAndMessages(null);
            ListenerSet audioEvents = exo.audioListeners;
            PlayerSession audioCtrl = exo.playerSession;
            // CopyOnWriteArrayList iterates over a snapshot, so removing entries inside this loop
            // throws no ConcurrentModificationException. Only entries whose session is this
            // player's session are marked released and removed.
            CopyOnWriteArrayList<HandlerMessage> audioList = audioEvents.events.items;
            for (HandlerMessage aw : audioList) {
                if (aw.session == audioCtrl) {
                    aw.released = true;
                    audioList.remove(aw);
                }
            }
            // A pending playback info is copied first, then moved to playback state 1 and copied
            // again with its period id.
            PlaybackInfo pi = exo.playbackInfo;
            if (pi.pending) {
                exo.playbackInfo = pi.copy();
            }
            PlaybackInfo preReset = ExoPlayerImpl.withPlaybackState(exo.playbackInfo, 1);
            exo.playbackInfo = preReset;
            PlaybackInfo finalized = preReset.copy(preReset.periodId);
            exo.playbackInfo = finalized;
            // The current position is set back to the start position and the buffered position to
            // 0.
            finalized.currentPosition = finalized.startPosition;
            PlaybackInfo cleared = exo.playbackInfo;
            cleared.bufferedPosition = 0;
            PlayerSession ps = exo.playerSession;
            HandlerWrapper psw = ps.handler;
            psw.getClass();
            // The task is posted to the player session's handler and runs asynchronously, after
            // this method may have returned.
            Runnable task = new MessageRunnable(10, ps);
            psw.post(task);
            // Video output is cleared before the surface is released, and the field is nulled so
            // it is not released twice.
            exo.clearVideoOutput();
            Surface surf = exo.videoSurface;
            if (surf != null) {
                surf.release();
                exo.videoSurface = null;
            }
            // The player ends with an empty playback state and its released flag set.
            exo.playbackState = PlaybackConstants.EMPTY;
            exo.released = true;
        }
        // The session is cleared before super.onDestroy, so any onGetSession call after this
        // returns null.
        this.mediaSession = null;
        super.onDestroy();
    }
}
