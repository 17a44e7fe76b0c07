/*
 * Holds the UNSET constant 0; loading the class builds a ThreadLocal and a WeakHashMap.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class ThreadLocalCache {
    public static final int UNSET = 0;

    static {
        new ThreadLocal<>();
        new WeakHashMap<>(0);
    }
}
