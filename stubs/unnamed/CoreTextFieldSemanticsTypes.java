// Replaces the Compose pieces CoreTextFieldSemanticsElement (the legacy text field's semantics
// modifier) uses: ModifierNodeElement and the semantics node it creates and updates.
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.ImeOptions;

/** ModifierNodeElement: creates its node and copies itself onto an existing one. */
abstract class ModifierNodeElement {
    /**
     * Compose's ModifierNodeElement also makes subclasses define equals and hashCode, but this one
     * does not.
     */
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}

/** CoreTextFieldSemanticsModifierNode: the field's settings its semantics are built from. */
final class CoreTextFieldSemanticsNode extends ModifierNode {
    public TransformedText transformedText;
    public TextFieldValue value;
    public TextFieldState state;
    public boolean enabled;
    public boolean isPassword;
    public OffsetMapping offsetMapping;
    public TextFieldManager manager;
    public ImeOptions imeOptions;
    public FocusRequester focusRequester;
}
