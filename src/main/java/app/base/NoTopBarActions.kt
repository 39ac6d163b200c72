/*
 * An empty top-bar actions composable: it draws nothing and only skips its group when the composer
 * allows.
 */
package app.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

object NoTopBarActions : (RowScope, Composer, Int) -> Unit {
	override fun invoke(scope: RowScope, composer: Composer, i: Int) {
		if ((i and 81) != 16 || !composer.skipping) {
		} else {
			composer.skipToGroupEnd()
		}
	}
}
