package launch

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Reads and taps a Compose screen under Robolectric through its semantics tree. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object ComposeScreen {
    private fun composeView(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    // Lazy lists compose their items while measuring, which the test drives as Compose's own test rule does.
    private fun root(view: View): SemanticsNode? =
        composeView(view)?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.unmergedRootSemanticsNode

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    fun texts(activity: Activity): List<String> = root(activity.window.decorView)?.let { texts(it) }.orEmpty()

    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }

    /** Taps the innermost clickable node whose texts (or icon descriptions) include [text]. */
    fun click(activity: Activity, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && (text in texts(it) || text in descriptions(it)) }
        val node = find(root(activity.window.decorView)!!)
        assertTrue("nothing clickable shows \"$text\"", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The colour a Text showing exactly [text] is drawn in. */
    fun textColor(activity: Activity, text: String): Color {
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        } ?: node.children.firstNotNullOfOrNull { find(it) }
        val layouts = ArrayList<TextLayoutResult>()
        find(root(activity.window.decorView)!!)!!.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().layoutInput.style.color
    }

    /** The intrinsic size of the painter each Image draws, in tree order (the painter sits in the Image's paint modifier). */
    fun imageSizes(activity: Activity): List<Size> {
        fun images(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsProperties.Role) == Role.Image }) + node.children.flatMap { images(it) }
        return images(root(activity.window.decorView)!!).map { image ->
            val paint = image.layoutInfo.getModifierInfo().map { it.modifier }.single { it.javaClass.simpleName == "PainterElement" }
            (paint.javaClass.getMethod("getPainter").apply { isAccessible = true }.invoke(paint) as Painter).intrinsicSize
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper until [done] holds (work on Dispatchers.IO finishes on its own threads). */
    fun waitUntil(done: () -> Boolean) {
        repeat(800) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
        assertTrue("timed out", done())
    }
}
