package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Replaces Compose's Updater: applies a value to the current node when it is new or changed, through Compose's composer. */
public final class Updater {
    private Updater() {}

    public static void set(Composer composer, Function2 block, Object value) {
        androidx.compose.runtime.Composer c = composer.getReal();
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, block);
        }
    }

    public static void setInt(Composer composer, int value, Function2 block) { set(composer, block, value); }

    /** Runs block on the node at every composition (Updater.reconcile). */
    public static void init(Composer composer, Function1 block) {
        // Runs block on every composition, whereas Compose's Updater.init runs it only while the
        // node is being inserted.
        composer.getReal().apply(kotlin.Unit.INSTANCE, (node, unit) -> {
            block.invoke(node);
            return kotlin.Unit.INSTANCE;
        });
    }
}
