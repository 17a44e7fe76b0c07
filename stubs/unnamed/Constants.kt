package unnamed

import androidx.compose.material3.MenuDefaults
import kotlin.coroutines.Continuation

/**
 * Replaces the library constants and helpers R8 gathered under one name: Material3's menu
 * elevation, kotlinx's empty resume list, ...
 */
object Constants {
    @JvmField val BASE_SPACING: Float = MenuDefaults.TonalElevation.value
    @JvmField val EMPTY_CONTINUATIONS: Array<Continuation<*>?> = arrayOf()
}
