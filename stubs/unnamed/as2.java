package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Replaces Compose's TextInputService: its platform service (a) and the current session (b). */
public final class as2 {
    public final ty1 a;
    public final AtomicReference<Object> b = new AtomicReference<>(null);

    public as2(ty1 platform) { this.a = platform; }
}
