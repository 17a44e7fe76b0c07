/*
 * Carries the nine inputs of a text field's semantics node and copies them onto that node.
 * create() builds a CoreTextFieldSemanticsNode, copies every field onto it and points the
 * manager's semanticsCallback at it. update() copies the same fields onto an existing node,
 * invalidates the node only for certain changes, and re-points the callback when the manager
 * object changes. equals() and hashCode() compare and hash these fields, so two elements built
 * from the same inputs match. create() and update() both write to the manager, so the element and
 * the node share it as state.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.ImeOptions;
import kotlin.jvm.internal.Intrinsics;

public final class CoreTextFieldSemanticsElement extends ModifierNodeElement {
   public final TransformedText transformedText;
   public final TextFieldValue value;
   public final TextFieldState state;
   public final boolean enabled;
   public final boolean isPassword;
   public final OffsetMapping offsetMapping;
   public final TextFieldManager manager;
   public final ImeOptions imeOptions;
   public final FocusRequester focusRequester;

   public CoreTextFieldSemanticsElement(TransformedText transformedText, TextFieldValue value, TextFieldState state, boolean enabled, boolean isPassword, OffsetMapping offsetMapping, TextFieldManager manager, ImeOptions imeOptions, FocusRequester focusRequester) {
      this.transformedText = transformedText;
      this.value = value;
      this.state = state;
      this.enabled = enabled;
      this.isPassword = isPassword;
      this.offsetMapping = offsetMapping;
      this.manager = manager;
      this.imeOptions = imeOptions;
      this.focusRequester = focusRequester;
   }

   @Override
   public final ModifierNode create() {
      CoreTextFieldSemanticsNode node = new CoreTextFieldSemanticsNode();
      node.transformedText = this.transformedText;
      node.value = this.value;
      node.state = this.state;
      node.enabled = this.enabled;
      node.isPassword = this.isPassword;
      node.offsetMapping = this.offsetMapping;
      TextFieldManager manager = node.manager = this.manager;
      node.imeOptions = this.imeOptions;
      node.focusRequester = this.focusRequester;
      // The callback gets the node just built, which ties the shared manager to it; if several
      // elements use one manager, the most recent create() or manager-changing update() decides
      // which node it points at.
      manager.semanticsCallback = new SemanticsCallback(node, 4);
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CoreTextFieldSemanticsElement) {
            CoreTextFieldSemanticsElement element = (CoreTextFieldSemanticsElement) other;
            if (this.transformedText.equals(element.transformedText) && this.value.equals(element.value)) {
               // state and manager are compared by reference and the other fields with equals() or
               // the null-tolerant Intrinsics.areEqual(), so two distinct but equal state objects
               // make the elements unequal. transformedText and value must be non-null because
               // equals() is called on them directly.
               if (this.state != element.state) {
                  return false;
               }
               if (this.enabled == element.enabled && this.isPassword == element.isPassword && Intrinsics.areEqual(this.offsetMapping, element.offsetMapping)) {
                  if (this.manager != element.manager) {
                     return false;
                  }
                  if (Intrinsics.areEqual(this.imeOptions, element.imeOptions) && Intrinsics.areEqual(this.focusRequester, element.focusRequester)) {
                     return true;
                  }
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      CoreTextFieldSemanticsNode node = (CoreTextFieldSemanticsNode) modifierNode;
      // The old enabled, isPassword, imeOptions and manager values are saved before the copy below
      // overwrites them, so the checks at the end can tell what changed.
      boolean previousEnabled = node.enabled;
      boolean previousPassword = node.isPassword;
      ImeOptions previousImeOptions = node.imeOptions;
      TextFieldManager previousManager = node.manager;
      node.transformedText = this.transformedText;
      TextFieldValue value = node.value = this.value;
      node.state = this.state;
      boolean enabled = this.enabled;
      node.enabled = enabled;
      node.isPassword = this.isPassword;
      node.offsetMapping = this.offsetMapping;
      TextFieldManager manager = this.manager;
      node.manager = manager;
      ImeOptions imeOptions = node.imeOptions = this.imeOptions;
      node.focusRequester = this.focusRequester;
      // Invalidates when enabled, imeOptions or isPassword changed, or whenever the new selection
      // is not collapsed. For example, a selection of 2..5 invalidates even if nothing else
      // differs, while new text with a collapsed cursor and unchanged flags does not.
      if (enabled != previousEnabled || enabled != previousEnabled || !Intrinsics.areEqual(imeOptions, previousImeOptions) || this.isPassword != previousPassword || !TextRange.m2054getCollapsedimpl(value.selection)) {
         NodeInvalidator.invalidateNode(node);
      }
      // Only a different manager object gets a new callback built with this node; an equal but
      // distinct manager still counts as different.
      if (manager != previousManager) {
         manager.semanticsCallback = new SemanticsCallback(node, 0);
      }
   }

   @Override
   public final int hashCode() {
      // Each step adds one field's hash to the running total and multiplies by 31, over the same
      // fields equals() compares. For example, hashes 1 and 2 for transformedText and value give
      // 1*31 = 31, then (2+31)*31 = 1023. Every field must be non-null here because hashCode() is
      // called on each one directly.
      int result = this.transformedText.hashCode() * 31;
      int withValue = (this.value.hashCode() + result) * 31;
      // The constant false stands for the readOnly flag.
      int withFlags = HashCombineKt.combine(HashCombineKt.combine(HashCombineKt.combine((this.state.hashCode() + withValue) * 31, 31, false), 31, this.enabled), 31, this.isPassword);
      int withOffsetMapping = (this.offsetMapping.hashCode() + withFlags) * 31;
      int withManager = (this.manager.hashCode() + withOffsetMapping) * 31;
      int withImeOptions = (this.imeOptions.hashCode() + withManager) * 31;
      return this.focusRequester.hashCode() + withImeOptions;
   }

   @Override
   public final String toString() {
      return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state
            + ", readOnly=false, enabled=" + this.enabled + ", isPassword=" + this.isPassword + ", offsetMapping=" + this.offsetMapping + ", manager=" + this.manager
            + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ")";
   }
}
