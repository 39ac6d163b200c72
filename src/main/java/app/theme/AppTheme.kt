package app.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalContext

/**
 * The app's Material theme around a screen's content.
 */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}

private val themeLambda: @Composable (Boolean, Boolean, @Composable () -> Unit) -> Unit =
    { darkTheme, dynamicColor, content -> AppTheme(darkTheme, dynamicColor, content) }

object AppTheme {
    /**
     * AppTheme in compiled form, for callers holding the composer: content is a composable lambda
     * (Composer, changed) and changed carries the caller's flags for the three parameters.
     */
    fun render(
        darkTheme: Boolean,
        dynamicColor: Boolean,
        content: (Composer, Int) -> Any?,
        composer: Composer,
        changed: Int
    ) {
        // The compose compiler makes the lambda a ComposableLambda, which takes the composer last.
        (themeLambda as Any as ComposableLambda).invoke(darkTheme, dynamicColor, content, composer, changed)
    }
}
