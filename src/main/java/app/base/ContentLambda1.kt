package app.base

import B.W
import androidx.compose.runtime.Composer

object ContentLambda1 : (W, Composer, Int) -> Unit {
	override fun invoke(scope: W, composer: Composer, i: Int) {
		// Emits nothing; the only other path skips the group.
		if ((i and 81) != 16 || !composer.skipping) {
		} else {
			composer.skipToGroupEnd()
		}
	}
}
