// Replaces the Compose foundation text-field internals that CoreTextFieldSemanticsElement,
// ScopeLauncher (tag 1), RangeLookupCoroutine (mode 1) and DeferredAction (mode 0) share: the legacy
// text field's state, its input service, session and edit processor, its selection manager, value,
// transformed text, offset mapping, TextRange and the semantics invalidation; the platform-facing
// parts hand on to the real ones.
package unnamed

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.TextRange as RealTextRange
import java.util.concurrent.atomic.AtomicReference

/** TextFieldValue: the text and its selection (packed TextRange). */
class TextFieldValue(@JvmField val text: String, @JvmField val selection: Long)

/** TransformedText: the shown text. */
class TransformedText(@JvmField val text: String)

/** OffsetMapping between the original and the shown text. */
interface OffsetMapping

/** LegacyTextFieldState: whether the field has focus, its edit processor, value and IME-action callbacks, and its input session. */
class TextFieldState {
    @JvmField var hasFocus = false
    @JvmField var processor = EditProcessor()
    @JvmField var onValueChange: Function1<Any?, Any?>? = null
    @JvmField var onImeActionPerformed: Function1<Any?, Any?>? = null
    @JvmField var inputSession: TextInputSession? = null

    fun isReady(): Boolean = hasFocus
}

/** TextInputService: its platform service and the current session. */
class TextInputService(@JvmField val platformTextInputService: PlatformTextInputService) {
    @JvmField val currentInputSession = AtomicReference<Any?>(null)
}

/** PlatformTextInputService: starts input for a value with its options and callbacks. */
interface PlatformTextInputService {
    fun startInput(value: Any?, imeOptions: Any?, onEditCommand: Any?, onImeActionPerformed: Any?)
}

/** TextInputSession: a session of a text input service on its platform service. */
class TextInputSession(
    @JvmField val textInputService: TextInputService,
    @JvmField val platformTextInputService: PlatformTextInputService,
)

/** EditProcessor: applies edit commands and gives the new value. */
class EditProcessor {
    @JvmField var value: Any? = null

    /**
     * Ignores commands and returns the stored value unchanged, unlike Compose's EditProcessor,
     * which applies each edit command and returns the edited value.
     */
    fun apply(commands: Any?): Any? = value
}

/** The holder of a text field's current value. */
class ValueSlot(@JvmField var value: TextFieldValue)

/** The callback taking a new value. */
fun interface ValueCallback {
    fun handle(value: TextFieldValue)
}

/** Converts a size in pixels. */
fun interface UnitConverter {
    fun convert(px: Int): Int
}

/** TextFieldSelectionManager with the members its callers read. */
class TextFieldManager(
    private val slot: ValueSlot,
    @JvmField val onUpdate: ValueCallback,
    @JvmField val converter: UnitConverter?,
    @JvmField val validateOnSubmit: OffsetMapping?,
) {
    @JvmField var semanticsCallback: SemanticsCallback? = null
    @JvmField var lastSize: PackedValue? = null

    fun current(): ValueSlot = slot

    fun currentText(): TextFieldValue = slot.value

    companion object {
        /** The value with its selection set to the given packed range. */
        @JvmStatic fun withSize(value: TextFieldValue, packed: Long) = TextFieldValue(value.text, packed)
    }
}

/** Kinds 4 and 0: the node's request-autofill action. */
class SemanticsCallback(@JvmField val node: Any, @JvmField val kind: Int)

object TextRange {
    @JvmStatic fun m2054getCollapsedimpl(packed: Long): Boolean = RealTextRange(packed.ushr(32).toInt(), packed.toInt()).collapsed
}

object NodeInvalidator {
    /** invalidateSemantics for a semantics node (or the Compose node a ModifierNode copies). */
    @JvmStatic fun invalidateNode(node: Any) {
        val target = if (node is ModifierNode) node.real else node
        if (target is SemanticsModifierNode) target.invalidateSemantics()
    }
}
