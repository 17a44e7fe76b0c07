package unnamed;

import androidx.compose.ui.Alignment;

/** Replaces Compose's Alignment.TopStart, a Box's default alignment. */
public final class Alignments {
    public static final Alignment DEFAULT = Alignment.Companion.getTopStart();

    private Alignments() {}
}
