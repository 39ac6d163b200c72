package app.base

import O.a
import R.e1
import androidx.compose.runtime.Composer
import app.theme.AppColors

object ContentLambda2 : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, i: Int) {
		// When skipping is allowed, the group is skipped; otherwise it calls e1.b with
		// AppColors.iconTint.
		if ((i and 11) != 2 || !composer.skipping) {
			e1.b(a.a(), null, null, AppColors.iconTint.value.toLong(), composer, 3120, 4)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
