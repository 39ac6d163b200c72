package app.base

import R.e1
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import app.theme.AppColors

object BackArrowIcon : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, i: Int) {
		// When skipping is allowed, the group is skipped; otherwise it shows the back arrow tinted
		// with AppColors.iconTint.
		if ((i and 11) != 2 || !composer.skipping) {
			e1.b(Icons.Filled.ArrowBack, null, null, AppColors.iconTint.value.toLong(), composer, 3120, 4)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
