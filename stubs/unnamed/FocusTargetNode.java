package unnamed;

/** Replaces Compose's SemanticsModifierNode as UiFunctions.nearestFocusNode looks for it: a copied node that is one. */
public final class FocusTargetNode extends ModifierNode {}
