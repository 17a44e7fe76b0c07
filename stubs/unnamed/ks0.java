package unnamed;

/** Replaces Compose's MutableIntState under the decompiler's name: a is setIntValue. */
public interface ks0 extends androidx.compose.runtime.MutableIntState {
    default void a(int value) { setIntValue(value); }
}
