package base

import androidx.lifecycle.ViewModelProvider
import app.base.LoadingBaseActivity

/**
 * Base of the screens whose view models take the app's repositories, in place of the bases Hilt
 * generated (app.home.InjectableActivity): the component is the application's, and the view-model
 * factory the component's.
 */
abstract class BaseActivity : LoadingBaseActivity(), a7.b_2 {

    override fun h(): Any = (application as a7.b_2).h()

    override fun k(): ViewModelProvider.Factory = W6.a_2.a(this, super.k())
}
