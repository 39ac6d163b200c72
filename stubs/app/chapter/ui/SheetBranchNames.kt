// Stand-in names read by the library branch merged into PlaybackClickLambda (same package, so its lines need no import): swipeable.confirmChange is material3's anchoredDraggableState.confirmValueChange (reached through R.c), onCompletion is Job.invokeOnCompletion.
@file:OptIn(ExperimentalMaterial3Api::class)

package app.chapter.ui

import R.c
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.Job
import material.SheetState
import material.Swipeable

internal val SheetState.swipeable: Swipeable get() = Swipeable(c.d)

internal fun Job.onCompletion(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)
