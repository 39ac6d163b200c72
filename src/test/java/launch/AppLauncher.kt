/*
 * Prints the running application's class name, then builds HomeActivity by its class name through
 * setup(), idles the main looper and prints the screen. Texts come from two sources: every shown,
 * non-empty TextView and every Text value in the semantics tree of each Compose host.
 */
package launch

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app under Robolectric as Android would (the application from the manifest, then the
 * launcher activity) and prints what the screen shows. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        println("application: ${RuntimeEnvironment.getApplication().javaClass.name}")
        @Suppress("UNCHECKED_CAST")
        val home = Class.forName("com.syravia.dalmeria.home.HomeActivity") as Class<out Activity>
        val activity = Robolectric.buildActivity(home).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("screen of ${activity.javaClass.simpleName}:")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // A TextView is printed only while it is shown; semantics texts are printed regardless of
        // visibility.
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewRootForTest) printTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun printTexts(node: SemanticsNode) {
        // Each Text value is an annotated string printed through its toString, which gives its
        // plain text.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  $it") }
        node.children.forEach { printTexts(it) }
    }
}
