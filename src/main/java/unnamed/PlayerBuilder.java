/*
 * Mutable player settings: the constructor stores the context and a default component factory
 * built from it, and the other fields keep their Java defaults until set.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class PlayerBuilder {
    public final Context context;
    public boolean enabled;
    public PlaybackListener listener;
    public PlayerComponentFactory renderersFactory;
    public Handler handler;
    public int retryCount;
    public long timeoutMs;
    
    public PlayerBuilder(final Context context) {
        super();
        this.context = context;
        this.renderersFactory = new DefaultComponentFactory(context, (byte) 0);
    }
}
