package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.FileDescriptor;

/** The app's SharedPreferences editor helpers, and the player's data source from a raw clip. */
public final class PreferenceWriter {
    private PreferenceWriter() {}

    /** Hands the clip's file descriptor, offset and length to the player. */
    public static void setDataSource(AssetFileDescriptor descriptor, MediaPlayer player, FileDescriptor fd, long offset)
            throws java.io.IOException {
        player.setDataSource(fd, offset, descriptor.getLength());
    }
}
