/*
 * Acts on each value passed to transform in one of three ways chosen by tag, reading its
 * constructor slots as different types for each. Tag 0 cancels the previous child job and launches
 * a new one for the value; tag 1 submits or clears text input from a Boolean; any other tag counts
 * press, hover and focus interactions and updates an indication node's flags. Callers must pass
 * slot types that match the tag, or the casts throw ClassCastException. Every call returns Unit.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.input.ImeOptions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScopeLauncher(
    private val scope: Any,
    private val context: Any,
    private val block: Any,
    private val arg: Any,
    private val tag: Int
) : Transformer {
    override suspend fun transform(value: Any?): Any {
        when (tag) {
            0 -> {
                // The Ref in scope holds the current child Job across calls, so only the latest
                // launch is tracked.
                val previous = (scope as Ref.ObjectRef<Any?>).element as Job?
                if (previous != null) {
                    previous.cancel(CancellationException("Child of the scoped flow was cancelled"))
                    // Joining waits until the cancelled child has finished, so the old and new
                    // children never run at the same time.
                    previous.join()
                }
                (scope as Ref.ObjectRef<Any?>).element = (context as CoroutineScope).launch(
                    block = OwnerCallCoroutine(block as ScopedFlow, arg as FlowCollector<Any?>, value)::run
                )
            }
            1 -> {
                run {
                    val it = value as Boolean
                    val manager = block as TextFieldManager
                    val state = scope as TextFieldState
                    // Submission needs both a true value and a ready state; otherwise the state is
                    // cleared.
                    if (it && state.isReady()) {
                        val text = manager.currentText()
                        val options = arg as ImeOptions
                        val validateOnSubmit = manager.validateOnSubmit
                        Constants.submit(context as TextInputService, state, text, options, validateOnSubmit)
                    } else {
                        Constants.clear(state)
                    }
                }
            }
            else -> {
                val interaction = value as Interaction
                // Counts live in IntRefs shared across calls, so each interaction adjusts a
                // running total instead of replacing it.
                val focusCount = block as Ref.IntRef
                val hoverCount = context as Ref.IntRef
                val pressCount = scope as Ref.IntRef
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    // Release and Cancel both end a press, so each subtracts one.
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                } else if (interaction is HoverInteraction.Enter) {
                    hoverCount.element++
                } else if (interaction is HoverInteraction.Exit) {
                    hoverCount.element--
                } else if (interaction is FocusInteraction.Focus) {
                    focusCount.element++
                } else if (interaction is FocusInteraction.Unfocus) {
                    focusCount.element--
                }
                // A flag is true while its count is positive, e.g. Press, Press, Release leaves 1,
                // so pressed stays true.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0

                arg.apply {
                    val node = this as DebugIndicationNode
                    var changed = false
                    if (node.pressed != pressed) {
                        node.pressed = pressed
                        changed = true
                    }
                    if (node.hovered != hovered) {
                        node.hovered = hovered
                        changed = true
                    }
                    if (node.focused != focused) {
                        node.focused = focused
                        changed = true
                    }
                    // The node is redrawn only if a flag actually changed, so repeated
                    // interactions that change nothing redraw nothing.
                    if (changed) {
                        node.invalidateDraw()
                    }
                }
            }
        }
        // The result is always Unit, whichever branch ran.
        return Unit
    }
}
