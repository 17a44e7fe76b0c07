package unnamed

import androidx.compose.material3.MenuDefaults
import androidx.compose.ui.text.input.ImeOptions
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation

/**
 * Replaces the library constants and helpers gathered under one name: Material3's menu
 * elevation, kotlinx's empty resume list, the legacy text field's start and end of an input session,
 * a session task's immediate result.
 */
object Constants {
    @JvmField val BASE_SPACING: Float = MenuDefaults.TonalElevation.value
    @JvmField val EMPTY_CONTINUATIONS: Array<Continuation<*>?> = arrayOf()

    /** Starts input for the value on the service's platform and keeps the session in the service and the state. */
    @JvmStatic
    fun submit(service: TextInputService, state: TextFieldState, value: TextFieldValue, options: ImeOptions, mapping: OffsetMapping?) {
        val session = TextInputSession(service, service.platformTextInputService)
        service.platformTextInputService.startInput(value, options, null, null)
        service.currentInputSession.set(session)
        state.inputSession = session
    }

    /** Ends the state's input session, if any. */
    @JvmStatic
    fun clear(state: TextFieldState) {
        val session = state.inputSession ?: return
        session.textInputService.currentInputSession.compareAndSet(session, null)
        state.inputSession = null
    }

    /** Futures.immediateFuture. */
    @JvmStatic
    fun wrap(result: Any?): ListenableFuture<Any?> = Futures.immediateFuture(result)
}
