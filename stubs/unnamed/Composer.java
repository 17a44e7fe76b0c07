package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Replaces Compose's Composer under the names the screen's composables call: each member hands
 * on to Compose's own composer. inserting and compositeKeyHash are read as fields, so they are
 * taken from it when the node and the restart group start.
 */
public final class Composer {
    private final androidx.compose.runtime.Composer composer;
    /**
     * Compose's composer reports inserting live, but this field changes only in createNode and
     * keeps its old value through every other call.
     */
    public boolean inserting;
    /**
     * Compose's composer gives the hash of the current group, but this field is refreshed only at
     * construction and in startRestartGroup.
     */
    public long compositeKeyHash;

    public Composer(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
        this.compositeKeyHash = composer.getCompositeKeyHashCode();
    }

    public androidx.compose.runtime.Composer getReal() { return composer; }

    public void startRestartGroup(int key) {
        composer.startRestartGroup(key);
        compositeKeyHash = composer.getCompositeKeyHashCode();
    }

    public ScopeUpdate endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) return null;
        ScopeUpdate update = new ScopeUpdate();
        scope.updateScope((c, changed) -> {
            update.block.invoke(new Composer(c), changed);
            return kotlin.Unit.INSTANCE;
        });
        return update;
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) { return composer.shouldExecute(parametersChanged, flags); }

    public void skipToGroupEnd() { composer.skipToGroupEnd(); }

    public void startReplaceGroup(int key) { composer.startReplaceGroup(key); }

    /** Ends the open node (true) or replace group (false). */
    public void end(boolean isNode) {
        if (isNode) composer.endNode();
        else composer.endReplaceGroup();
    }

    public boolean changed(Object value) { return composer.changed(value); }

    public boolean changedInstance(Object value) { return composer.changedInstance(value); }

    public Object rememberedValue() { return composer.rememberedValue(); }

    public void updateRememberedValue(Object value) { composer.updateRememberedValue(value); }

    public Object consume(CompositionLocal local) { return composer.consume(local); }

    public CompositionLocalMap getCompositionContext() { return composer.getCurrentCompositionLocalMap(); }

    /** Starts a reusable node. */
    public void createNode() {
        composer.startReusableNode();
        inserting = composer.getInserting();
    }

    public void createNodeWith(NodeConstructor constructor) { composer.createNode(constructor.factory); }

    public void useNode() { composer.useNode(); }
}
