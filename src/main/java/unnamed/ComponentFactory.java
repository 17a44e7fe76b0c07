/*
 * Supplies parameterless providers, selected by an index fixed at construction. They include
 * serializers for singleton objects, initial Compose state values, random identifiers, theme
 * values and commands for the media player held in PlayerHolder. Each player command that
 * dereferences the player first checks PlayerHolder.instance, so it does nothing when no player
 * exists. Cases 19 to 21 save, restore and clear a bookmark in the "audio_player_bookmark"
 * preferences, which hold the current URI, a position and the playlist joined with "|". A restore
 * seeks only when the current playlist joins to the same string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.UUID;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds many unrelated providers in one class; index is fixed at construction and picks which case
 * invoke() runs.
 */
public final class ComponentFactory implements Function0 {

    /**
     * Read on every invoke(). Values 0 to 28 have their own case, and any other value, negative
     * ones included, reaches the default serializer.
     */
    public final int index;
    public ComponentFactory(int data) {
        index = data;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            // Each ObjectSerializer pairs a serial name with the singleton instance it serializes,
            // with no annotations.
            case 0: return new ObjectSerializer("com.example.omnix.AIAssistant", AIAssistant.INSTANCE, new Annotation[0]);
            case 1: return StateFactory.mutableStateOf("");
            case 2: return StateFactory.mutableStateOf("");
            case 3: return StateFactory.mutableStateOf(Boolean.FALSE);
            case 4: return StateFactory.mutableStateOf(Boolean.TRUE);
            case 5: return new ObjectSerializer("com.example.omnix.Aboutus", Aboutus.INSTANCE, new Annotation[0]);
            // nextInt(2147418112) yields 0 to 2147418111, so the result lies between 65536 and
            // 2147483647 (Integer.MAX_VALUE) and never overflows.
            case 6: return Random.Default.nextInt(2147418112) + 65536;
            case 7: return UUID.randomUUID().toString();
            case 8: return UnidentifiedDefault.VALUE;
            case 9: return new ObjectSerializer("com.example.omnix.AudioPlayer", AudioPlayer.INSTANCE, new Annotation[0]);
            // Player Holder Ops
            case 10:
                // Skips back only when a previous item exists, so on the first item this is a
                // no-op. Cases 14, 15, 16 and 17 repeat cases 10, 13, 12 and 11.
                if (PlayerHolder.instance != null && PlayerHolder.requirePlayer().hasPreviousMediaItem()) {
                    PlayerHolder.requirePlayer().seekToPreviousMediaItem();
                }
                return unit;
            case 11:
                PlayerHolder.seekForward();
                return unit;
            case 12:
                PlayerHolder.seekBack();
                return unit;
            case 13:
                if (PlayerHolder.instance != null && PlayerHolder.requirePlayer().hasNextMediaItem()) {
                    PlayerHolder.requirePlayer().seekToNextMediaItem();
                }
                return unit;
            case 14:
                if (PlayerHolder.instance != null && PlayerHolder.requirePlayer().hasPreviousMediaItem()) {
                    PlayerHolder.requirePlayer().seekToPreviousMediaItem();
                }
                return unit;
            case 15:
                if (PlayerHolder.instance != null && PlayerHolder.requirePlayer().hasNextMediaItem()) {
                    PlayerHolder.requirePlayer().seekToNextMediaItem();
                }
                return unit;
            case 16:
                PlayerHolder.seekBack();
                return unit;
            case 17:
                PlayerHolder.seekForward();
                return unit;
            case 18:
                if (PlayerHolder.instance != null) {
                    PlayerHolder.requirePlayer().stop();
                    // The playlist is emptied between stop() and clearMediaItems(), so the clear
                    // runs against an empty playlist.
                    PlayerHolder.playlist.clear();

                    if (PlayerHolder.instance != null) {
                        PlayerHolder.requirePlayer().clearMediaItems();
                    }
                }
                return unit;
            // Save bookmark
            case 19: {
                if (PlayerHolder.instance != null) {
                    ArrayList<Uri> uris = PlayerHolder.playlist;
                    if (!uris.isEmpty() && PlayerHolder.context != null) {
                        Uri uri = PlayerHolder.currentUri();
                        if (uri != null) {
                            String uriString = uri.toString();
                            if (uriString != null) {

                                // Resume from 10 seconds earlier
                                long position = PlayerHolder.requirePlayer().getCurrentPosition() - 10000;
                                // Example: at 7000 ms the raw value is -3000, so 0 is stored.
                                if (position < 0) {
                                    position = 0;
                                }

                                // Uses separator "|", an empty prefix and postfix, and limit -1,
                                // so nothing is truncated. The restore case rebuilds this string
                                // to detect a changed playlist.
                                String playlistOrdered = CollectionsKt.joinToString(uris, "|", "", "", -1, "...", new ItemTransform(23));

                                Context context = PlayerHolder.context;
                                // Mode 0 is MODE_PRIVATE. All three keys go into one editor and
                                // are written together by apply(), which writes asynchronously.
                                context.getSharedPreferences("audio_player_bookmark", 0).edit()
                                        .putString("uri", uriString)
                                        .putLong("position", position)
                                        .putString("playlist_ordered", playlistOrdered)
                                        .apply();
                            }
                        }
                    }
                }
                return unit;
            }
            // Restore bookmark
            case 20: {
                if (PlayerHolder.instance != null) {
                    if (PlayerHolder.context != null) {
                        ArrayList<Uri> uris = PlayerHolder.playlist;
                        if (!uris.isEmpty()) {

                            Context context = PlayerHolder.context;
                            SharedPreferences prefs = context.getSharedPreferences("audio_player_bookmark", 0);
                            String uriString = prefs.getString("uri", null);
                            if (uriString != null) {
                                // -1 marks a missing position, because a saved position is always
                                // clamped to 0 or more.
                                long position = prefs.getLong("position", -1);
                                String playlistOrdered = prefs.getString("playlist_ordered", null);
                                if (playlistOrdered != null) {
                                    if (position >= 0) {

                                        String urisOrdered = CollectionsKt.joinToString(uris, "|", "", "", -1, "...", new ItemTransform(22));

                                        // Any change in the order, count or items of the playlist
                                        // makes the strings differ, and the bookmark is then
                                        // ignored.
                                        if (urisOrdered.equals(playlistOrdered)) {
                                            // indexOf compares with Uri.equals, so a saved URI
                                            // that is no longer in the playlist gives -1 and
                                            // nothing happens.
                                            int index = uris.indexOf(Uri.parse(uriString));
                                            if (index != -1) {
                                                // The listener carries the saved position and index.
                                                // It is registered before seekTo and prepare() run, so it is
                                                // already attached when they do.
                                                BookmarkListener session = new BookmarkListener(position, index);

                                                ((ExoPlayerImpl) PlayerHolder.requirePlayer()).listeners.add(session);
                                                // seekTo starts the saved item at 0 ms, so the saved
                                                // position reaches the player only through the
                                                // listener.
                                                PlayerHolder.requirePlayer().seekTo(index, 0);
                                                PlayerHolder.requirePlayer().prepare();

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 21: {
                Context context = PlayerHolder.context;
                if (context != null) {
                    // Removes every key in the bookmark file, not just the three written by case
                    // 19, and runs even when no player exists.
                    context.getSharedPreferences("audio_player_bookmark", 0).edit().clear().apply();
                }
                return unit;
            }
            case 22: return new ColorValue(ColorKt.Color(1308617531));
            case 23:
                return null;
            case 24:
                return ColorSchemes.lightColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 65535);
            case 25:
                return Boolean.TRUE;
            case 26:
                return null;
            // Always throws, after reporting through composeRuntimeError.
            case 27: {
                ComposerKt.composeRuntimeError("Unexpected call to default provider");
                // The explicit throw ends this case without a value, whatever composeRuntimeError
                // does.
                throw new KotlinNothingValueException();
            }
            case 28:
                return unit;
            default:
                return new ObjectSerializer("com.example.omnix.DocumentCreater", DocumentCreater.INSTANCE, new Annotation[0]);
        }
    }
}
