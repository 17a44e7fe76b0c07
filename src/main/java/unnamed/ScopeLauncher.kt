package unnamed

import kotlin.coroutines.Continuation

import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusEvent
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as BlurEvent
import androidx.compose.foundation.interaction.HoverInteraction.Enter as ConnectEvent
import androidx.compose.foundation.interaction.HoverInteraction.Exit as DisconnectEvent
import androidx.compose.foundation.interaction.Interaction as Event
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PauseEvent
import androidx.compose.foundation.interaction.PressInteraction.Press as StartEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as StopEvent
import androidx.compose.ui.text.input.ImeOptions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ScopeLauncher(
    private val scope: Any,
    private val context: Any,
    private val block: Any,
    private val arg: Any,
    private val tag: Int
) : Transformer {
    /**
     * Behaviour is picked by tag. Each branch casts the constructor values to its own types, so a
     * tag paired with the wrong arguments fails with ClassCastException.
     */
    override suspend fun transform(value: Any?): Any {
        when (tag) {
            0 -> {
                // The job held from the previous value is cancelled before the new one is stored,
                // so the holder keeps at most one live launch.
                val previous = (scope as Ref.ObjectRef<Any?>).element as Job?
                if (previous != null) {
                    previous.cancel(CancellationException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                (scope as Ref.ObjectRef<Any?>).element = DialogHelper.launchJob(
                    context as CoroutineScope,
                    null,
                    OwnerCallCoroutine(block as ScopedFlow, arg as Subscription_v2, value)::run as Function2<CoroutineScope, Continuation<Unit>, Any?>,
                    1
                )
            }
            1 -> {
                run {
                    val it = value as Boolean
                    val manager = block as TextFieldManager
                    val state = scope as TextFieldState
                    // A false value or a state that is not ready clears the state instead of
                    // submitting.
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
                val event = value as Event
                val focusCount = block as Counter
                val connectCount = context as Counter
                val startCount = scope as Counter
                if (event is StartEvent) {
                    startCount.count++
                } else if (event is StopEvent) {
                    startCount.count--
                } else if (event is PauseEvent) {
                    startCount.count--
                } else if (event is ConnectEvent) {
                    connectCount.count++
                } else if (event is DisconnectEvent) {
                    connectCount.count--
                } else if (event is FocusEvent) {
                    focusCount.count++
                } else if (event is BlurEvent) {
                    focusCount.count--
                }
                // A flag is true only while its counter is above zero. Extra decrements push a
                // count negative and keep the flag false until increments catch up.
                val started = startCount.count > 0
                val connected = (if ((connectCount.count).toInt() > 0) 1 else 0) != 0
                val focused = focusCount.count > 0

                arg.apply {
                    val controller = this as ControllerState
                    var changed = false
                    if (controller.started != started) {
                        controller.started = started
                        changed = true
                    }
                    if (controller.connected != connected) {
                        controller.connected = connected
                        changed = true
                    }
                    if (controller.focused != focused) {
                        controller.focused = focused
                        changed = true
                    }
                    // The update is sent only if a flag actually changed, so repeated events that
                    // change nothing send none.
                    if (changed) {
                        DataYieldAllUpdate(controller = controller)
                    }
                }
            }
        }
        return Unit
    }
}
