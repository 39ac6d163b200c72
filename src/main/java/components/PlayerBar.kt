/*
 * Draws a single padded line of text in TextColor holding the chapter's title; the bar lays out no
 * controls of its own.
 */
package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.base.PlaybackState
import app.theme.TextColor
import model.Chapter

/**
 * The chapter being played, under the browser's page.
 */
@Composable
fun PlayerBar(chapter: Chapter, state: PlaybackState, onClick: (() -> Unit)?) {
    Text(chapter.title ?: "", color = TextColor, modifier = Modifier.padding(10.dp))
}
