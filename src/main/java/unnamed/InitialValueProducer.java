/*
 * Builds a fresh Compose mutable string state each time it is invoked, choosing the start value by
 * the kind given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initial states of the text-to-image screen's inputs, picked by kind: the text (24), image
 * width (25) and height (26), text colour (27), background colour (28) and font size (29). Empty
 * sizes take the generator's defaults; the colours start as black text on white.
 */
public final class InitialValueProducer implements Function0 {
    private final int kind;

    public InitialValueProducer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only 27 and 28 get a named colour; every other kind, including any unlisted one, starts
        // empty.
        switch (kind) {
            case 27:
                return StateFactory.mutableStateOf("Black");
            case 28:
                return StateFactory.mutableStateOf("White");
            default:
                return StateFactory.mutableStateOf("");
        }
    }
}
