/*
 * Holds the composable slot lambdas for the browser toolbar: a search icon, a home icon, a search
 * hint text, a clear icon and a more icon. Each field wraps a singleton content object in
 * composableLambdaInstance with a fixed key and tracking off, so every caller shares one instance
 * per slot. Every content object uses the same skip rule as SearchIconContent. All but the hint
 * pass their vector to R.e1_2.b with the tint read from AppColors.iconTint on each draw.
 */
package app.browser

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import app.theme.AppColors

object BrowserIcons {
    /**
     * The numeric keys are passed unchanged to composableLambdaInstance, and each of the five
     * fields uses a different key.
     */
    @JvmField
    val searchIcon = composableLambdaInstance(
        -1762172055,
        false,
        SearchIconContent
    )
    @JvmField
    val homeIcon = composableLambdaInstance(
        -1146024960,
        false,
        HomeIconContent
    )
    @JvmField
    val searchHint = composableLambdaInstance(
        277979718,
        false,
        SearchHintContent
    )
    @JvmField
    val clearIcon = composableLambdaInstance(
        -1163154752,
        false,
        ClearIconContent
    )
    @JvmField
    val moreIcon = composableLambdaInstance(
        1833509668,
        false,
        MoreIconContent
    )

    /**
     * Takes its vector from O.a_2.a() on every draw and keeps no cache of its own. The content
     * description is null.
     */
    object SearchIconContent : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            // Draws unless bits 0, 1 and 3 of changed equal 2 and composer.skipping is true. In that
            // case only composer.skipToGroupEnd() runs.
            if ((changed and 0xb) != 2 || !composer.skipping) {
                R.e1_2.b(
                    O.a_2.a(),
                    null as String?,
                    null,
                    AppColors.iconTint.value.toLong(),
                    composer,
                    48,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Draws the vector named "Outlined.Home" with an empty content description, while the clear
     * and more icons pass null.
     */
    object HomeIconContent : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // P.b_2.a acts as the cache. The path steps below run only while it is still null,
                // and later draws reuse the stored vector.
                var icon = P.b_2.a
                if (icon == null) {
                    val builder = t0.d_2.a_2("Outlined.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = t0.l_2.a
                    val fill = n0.V_2(n0.w_2.b)
                    val path = t0.e_2()
                    path.g(12.0f, 5.69f)
                    path.f(5.0f, 4.5f)
                    path.i(18.0f)
                    path.d(-2.0f)
                    path.j(-6.0f)
                    path.c(9.0f)
                    path.j(6.0f)
                    path.c(7.0f)
                    path.j(-7.81f)
                    path.f(5.0f, -4.5f)
                    path.g(12.0f, 3.0f)
                    path.e(2.0f, 12.0f)
                    path.d(3.0f)
                    path.j(8.0f)
                    path.d(6.0f)
                    path.j(-6.0f)
                    path.d(2.0f)
                    path.j(6.0f)
                    path.d(6.0f)
                    path.j(-8.0f)
                    path.d(3.0f)
                    path.e(12.0f, 3.0f)
                    // path.a() is called after the last coordinate step and before path.a is
                    // handed with the fill to t0.d_2.a_2.a. Then builder.b() is called once to
                    // produce the vector.
                    path.a()
                    t0.d_2.a_2.a(builder, path.a, fill)
                    icon = builder.b()
                    // The vector is stored before drawing, so the next draw takes the cached
                    // branch.
                    P.b_2.a = icon
                }
                R.e1_2.b(
                    icon,
                    "",
                    null,
                    AppColors.iconTint.value.toLong(),
                    composer,
                    48,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Draws the hint text "Nhập tên truyện" in the icon tint, sized by G0.O_2.z(14). Every other
     * optional argument is null, zero or false.
     */
    object SearchHintContent : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // This is recomputed on every draw that is not skipped.
                val fontSize = G0.O_2.z(14)
                R.j4_2.b(
                    "Nhập tên truyện",
                    null,
                    AppColors.iconTint.value.toLong(),
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3078,
                    0,
                    131058
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Uses the same lazy build as HomeIconContent for a vector named "Filled.Clear", cached in
     * O.c_2.a and drawn with a null content description.
     */
    object ClearIconContent : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0xb) != 2 || !composer.skipping) {
                var icon = O.c_2.a
                if (icon == null) {
                    val builder = t0.d_2.a_2("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = t0.l_2.a
                    val fill = n0.V_2(n0.w_2.b)
                    val path = t0.e_2()
                    path.g(19.0f, 6.41f)
                    path.e(17.59f, 5.0f)
                    path.e(12.0f, 10.59f)
                    path.e(6.41f, 5.0f)
                    path.e(5.0f, 6.41f)
                    path.e(10.59f, 12.0f)
                    path.e(5.0f, 17.59f)
                    path.e(6.41f, 19.0f)
                    path.e(12.0f, 13.41f)
                    path.e(17.59f, 19.0f)
                    path.e(19.0f, 17.59f)
                    path.e(13.41f, 12.0f)
                    path.a()
                    t0.d_2.a_2.a(builder, path.a, fill)
                    icon = builder.b()
                    O.c_2.a = icon
                }
                R.e1_2.b(
                    icon,
                    null as String?,
                    null,
                    AppColors.iconTint.value.toLong(),
                    composer,
                    48,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Builds "Filled.MoreVert" from three sub-paths and caches it in O.e_2.a. Each sub-path opens
     * with g at x 12 (y 8, 10 and 16) and closes with path.a().
     */
    object MoreIconContent : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0xb) != 2 || !composer.skipping) {
                var icon = O.e_2.a
                if (icon == null) {
                    val builder = t0.d_2.a_2("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = t0.l_2.a
                    val fill = n0.V_2(n0.w_2.b)
                    val path = t0.e_2()
                    path.g(12.0f, 8.0f)
                    path.b(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.h(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.h(-2.0f, 0.9f, -2.0f, 2.0f)
                    path.h(0.9f, 2.0f, 2.0f, 2.0f)
                    path.a()
                    path.g(12.0f, 10.0f)
                    path.b(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.h(0.9f, 2.0f, 2.0f, 2.0f)
                    path.h(2.0f, -0.9f, 2.0f, -2.0f)
                    path.h(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.a()
                    path.g(12.0f, 16.0f)
                    path.b(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.h(0.9f, 2.0f, 2.0f, 2.0f)
                    path.h(2.0f, -0.9f, 2.0f, -2.0f)
                    path.h(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.a()
                    t0.d_2.a_2.a(builder, path.a, fill)
                    icon = builder.b()
                    O.e_2.a = icon
                }
                R.e1_2.b(
                    icon,
                    null as String?,
                    null,
                    AppColors.iconTint.value.toLong(),
                    composer,
                    48,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
