// Replaces the library pieces DeferredAction's modes use under the decompiler's names: the legacy
// text field's input session (mode 0), the fling and decay scroll steps (modes 1, 4), readBytes
// (mode 2) and the navigation back-stack entry (default).
package unnamed;

import android.os.Bundle;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** kotlin.io's readBytes. */
final class v20 {
    static byte[] Q(InputStream input) { return kotlin.io.ByteStreamsKt.readBytes(input); }
}

/** LegacyTextFieldState: focus (b), edit processor (d), value and IME-action callbacks (v, w), input session (e). */
final class y31 {
    public boolean hasFocus;
    public af1 d = new af1();
    public b00 v;
    public b00 w;
    public Object e;

    boolean b() { return hasFocus; }
}

/** TextFieldValue. */
final class ur2 {}

/** ImeOptions. */
final class ev0 {}

/** DisposableEffectScope. */
final class e90 {}

/** EditProcessor: applies edit commands and gives the new value. */
final class af1 {
    public Object value;

    Object apply(Object commands) { return value; }
}

/** A one-argument callback. */
interface b00 extends bp0 {}

/** Ref.ObjectRef. */
final class r42 {
    public Object h;

    r42(int unused) {}
}

/** Kind 11: onEditCommand, the processor's new value to onValueChange. */
final class ac implements bp0 {
    private final af1 processor;
    private final b00 onValueChange;
    private final r42 session;

    ac(af1 processor, b00 onValueChange, r42 session, int kind) {
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.session = session;
    }

    @Override public Object b(Object commands) { return onValueChange.b(processor.apply(commands)); }
}

/** Kind 1: onDispose {}. */
final class ha implements androidx.compose.runtime.DisposableEffectResult {
    ha(int kind) {}

    @Override public void dispose() {}
}

/** Ref.FloatRef. */
final class o42 {
    public float h;
}

/** ScrollScope: a scrolls by a delta and returns what was consumed. */
interface ib2 {
    float a(float delta);
}

/** The fling's owner (only checked for null). */
final class v40 {}

/** AnimationScope: value (e), converter (a) with velocity vector (f), running (i), cancel (d). */
final class dd {
    public pv1 e;
    public dd2 a;
    public Object f;
    public pv1 i;
    public Function0 d;
}

/** TwoWayConverter: b converts back from a vector. */
final class dd2 {
    public bp0 b;
}

/** The decay scroll step: c scrolls the controller by a delta and returns what was consumed. */
interface v70 {
    float c(kb2 controller, float delta);
}

/** The scroll controller of a decay. */
final class kb2 {}

/** A one-argument predicate. */
interface i extends bp0 {}

final class wz0 {
    /** True for a delta too small to count (half a pixel or less). */
    static boolean g(float delta) { return Math.abs(delta) <= 0.5f; }
}

/** Ref.BooleanRef. */
final class n42 {
    public boolean h;
}

/** NavController: a adds an entry to the back stack. */
interface mn1 {
    void a(un1 destination, Bundle arguments, cn1 entry, List restored);
}

/** NavDestination. */
final class un1 {}

/** NavBackStackEntry. */
final class cn1 {}

/** EmptyList. */
final class ge0 {
    static final List h = Collections.emptyList();
}
