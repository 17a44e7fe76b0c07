// Replaces library pieces that R8 merged into ComponentFactory's other cases under short names: kotlin's default
// Random (m32.h, b2), Compose's Color(int) (tt1.c) and the value holding it (bj2), CompositionLocals (lk.a, dx.a; vk2 in us.kt),
// Compose's runtime error (qw.b), and an unidentified default value (h5.a, vu1, z30.a).
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

final class m32 {
    static final b2 h = new b2();
}

final class b2 {
    java.util.Random d() {
        return PlatformRandomKt.asJavaRandom(Random.Default);
    }
}

final class tt1 {
    static long c(int argb) {
        return ColorKt.Color(argb);
    }
}

final class bj2 {
    final long color;

    bj2(long color) {
        this.color = color;
    }
}

final class lk {
    static final vk2 a = new vk2();
}

final class dx {
    static final vk2 a = new vk2();
}

final class qw {
    static void b(String message) {
        ComposerKt.composeRuntimeError(message);
    }
}

final class vu1 {}

final class h5 {
    static final vu1 a = new vu1();
}

final class z30 {
    static final Object a = new Object();
}
