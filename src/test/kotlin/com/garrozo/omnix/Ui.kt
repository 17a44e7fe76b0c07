/*
 * Test helper over an activity built by Robolectric. It finds the Compose root in the view tree,
 * flattens its unmerged semantics tree in tree order, and reads each node's text. click and type
 * find a node by its text, invoke its semantics action, and then advance the main looper so the
 * change recomposes. start builds MainActivity through its lifecycle and waits for the first
 * composition.
 */
package com.garrozo.omnix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives a Compose screen the way a user does: by the texts it shows, through the semantics tree. */
class Ui(val activity: Activity) {
    /**
     * Advances the paused main looper's clock by ms and runs the tasks due in that time; the
     * default is 100 ms.
     */
    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Searches the view tree depth-first and returns the first view that is a ViewRootForTest, or
     * null when no Compose view is attached.
     */
    fun root(v: View = activity.window.decorView): ViewRootForTest? = when {
        v is ViewRootForTest -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Lists the node first, then each child's subtree, so the list is in pre-order.
     */
    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    /**
     * Uses the unmerged tree, so a text inside a button is its own node; throws if no Compose root
     * is found.
     */
    fun nodes(): List<SemanticsNode> = all(root()!!.semanticsOwner.unmergedRootSemanticsNode)

    /**
     * Joins the Text segments and then appends any editable text, so a field's value counts too. A
     * node with neither gives the empty string, which texts drops.
     */
    private fun textOf(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { it.text } +
        (n.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "")

    /** Every text on the screen, in tree order. */
    fun texts(): List<String> = nodes().map { textOf(it) }.filter { it.isNotEmpty() }

    /**
     * Matches a substring, unlike click, which needs the whole text.
     */
    fun has(text: String) = texts().any { it.contains(text) }

    /** Clicks the nearest clickable node at or above the node showing [text]. */
    fun click(text: String) {
        val hit = nodes().firstOrNull { textOf(it) == text }
            ?: error("no node shows '$text'; texts: ${texts()}")
        var n: SemanticsNode? = hit
        // The node that shows the text may carry no OnClick in the unmerged tree, so the loop
        // walks up the parents to the nearest clickable one.
        while (n != null && !n.config.contains(SemanticsActions.OnClick)) n = n.parent
        (n ?: error("'$text' is not clickable")).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [value] into the text field labelled or showing [label]. */
    fun type(label: String, value: String) {
        // A field matches when its own text, or that of any node beneath it, contains label, so a
        // field is found by its label text; the first match in tree order wins.
        val field = nodes().firstOrNull { it.config.contains(SemanticsActions.SetText) && (textOf(it).contains(label) || all(it).any { c -> textOf(c).contains(label) }) }
            ?: error("no text field '$label'; texts: ${texts()}")
        // SetText replaces the field's content rather than appending to it.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    companion object {
        /** Starts MainActivity as the launcher does, or as a pinned shortcut does with the "feature" extra. */
        fun start(feature: String? = null): Ui {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            if (feature != null) intent.putExtra("feature", feature)
            // setup() takes the activity through create, start and resume and makes it visible.
            val ui = Ui(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
            // Gives the first composition 200 ms of looper time.
            ui.idle(200)
            return ui
        }
    }
}
