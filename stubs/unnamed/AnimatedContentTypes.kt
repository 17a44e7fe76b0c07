// Replaces the Compose animation pieces ComposeContentLambda (AnimatedContent's content for one
// state) uses: the transition and its segment, ContentTransform with its Enter/ExitTransition, the
// child's target flag, the layout modifier, the remembered content lambda and AnimatedEnterExitImpl,
// which hands on to the real AnimatedVisibility.
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Transition: its current segment and the state selected as target. */
abstract class SourceState(@JvmField val selection: MutableState<Any?>) {
    abstract fun current(): StateSnapshot
}

/** Transition.Segment: its target state. */
interface StateSnapshot {
    fun key(): Any?
}

/** ContentTransform: how the old content leaves and the new one enters. */
class ContentSlot(@JvmField val placement: Placement, @JvmField val frame: Frame)

/** ExitTransition; DEFAULT is none. */
class Placement(@JvmField val exit: ExitTransition) {
    companion object {
        @JvmField val DEFAULT = Placement(ExitTransition.None)
    }
}

/** EnterTransition. */
class Frame(@JvmField val enter: EnterTransition)

/** The child's data: whether it shows the target state. */
class Selected(isTarget: Boolean) {
    @JvmField val selected: MutableState<Boolean> = StateBox(isTarget)
}

/** The child's measure lambda over its content transform. */
interface StateSupplier

class ContentSupplier(@JvmField val slot: ContentSlot) : StateSupplier

/** Modifier, grown by then(). */
class ComposeProvider(@JvmField val modifier: Modifier) {
    /**
     * Returns itself and drops data, so unlike Modifier.then it adds no parent data that marks the
     * target child.
     */
    fun with(data: Selected): ComposeProvider = this
}

object Defaults

/**
 * derive ignores both arguments and gives the bare Modifier, so no layout modifier sizes the child
 * by its content transform as AnimatedContent's child modifier does.
 */
object CompositionPhase {
    /** Modifier.layout over the supplier, on the given modifier. */
    @JvmStatic fun derive(base: Defaults, supplier: StateSupplier): ComposeProvider = ComposeProvider(Modifier)
}

/** Kind 6: true for the child's own state. */
class KeyedFunction(kind: Int, private val key: Any?) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any = state == key
}

/** Kind 2: the shouldDispose block, true once both the current and the target state are PostExit. */
class BoundFunction(kind: Int, private val placement: Placement) : (Any?, Any?) -> Any {
    override fun invoke(current: Any?, target: Any?): Any = current == EnterExitState.PostExit && target == EnterExitState.PostExit
}

/** The visible states AnimatedContent keeps. */
class ContentSource(@JvmField val visible: MutableList<Any?>)

/** The child's content: the AnimatedContent content for its key. */
class ContentBody(
    private val source: ContentSource,
    private val key: Any?,
    private val scope: Scope,
    private val content: ComposableBlock,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(visibility: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content.lambda as (Any?, Any?, Composer, Int) -> Unit).invoke(visibility, key, composer, 0)
    }
}

object EnterExit {
    /** AnimatedEnterExitImpl: the body shows while the child's state is the transition's target. */
    @JvmStatic
    @Composable
    fun render(
        source: SourceState, visible: (Any?) -> Any?, modifier: ComposeProvider, enter: Frame, exit: Placement,
        shouldDispose: Function2<*, *, *>, body: ComposableBlock,
    ) {
        // shouldDispose goes unused, and AnimatedVisibility drives its own transition from this
        // Boolean rather than following the given transition as AnimatedEnterExitImpl does.
        AnimatedVisibility(visible.invoke(source.current().key()) == true, modifier.modifier, enter.enter, exit.exit) {
            (body.lambda as ComposableLambda).invoke(this, currentComposer, 0)
        }
    }
}
