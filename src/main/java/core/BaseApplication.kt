package core

import android.app.Application

/**
 * MyApplication's base, in place of the one Hilt generated: it holds the app's component, made at
 * the first ask. Activities find it through a7.b_2.
 */
abstract class BaseApplication : Application(), a7.b_2 {

    private val component by lazy { AppComponent(this) }

    override fun h(): AppComponent = component
}
