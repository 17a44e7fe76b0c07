package unnamed;

/** Replaces Compose's DelegatingNode as UiFunctions reads it: a copied node with the first of its delegates. */
public final class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
