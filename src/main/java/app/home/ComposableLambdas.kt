/*
 * Holds eight composable lambdas as singletons built with composableLambdaInstance, which lives in
 * the runtime's internal package and is why the file opts in to InternalComposeApi. Six of them
 * pass a drawable resource, loaded through K0.b_2.a, to a drawing helper. settingsIcon instead
 * builds a vector from path commands on its first run and keeps it in P.f_2.a for later runs.
 * titleButton drives the Composer by hand: it starts a reusable node, creates or reuses it, sets
 * measure policy, locals, key hash and modifier on it, then emits an icon, a width call and a text
 * call before ending the node.
 */
@file:OptIn(InternalComposeApi::class)

package app.home

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import android.graphics.PorterDuffColorFilter
import android.os.Build
import com.syravia.dalmeria.R
import R.e1_2
import R.j4_2
import app.theme.AppColors

/**
 * Composable lambdas kept as shared singletons.
 */
object ComposableLambdas {

    /** Back arrow icon tinted with the accent colour. */
    @JvmField
    val backIcon = composableLambdaInstance(
        952083708, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            // When the low change bits of changed equal 2 and composer.skipping is true, this body
            // only calls composer.skipToGroupEnd() and draws nothing. The same check guards every lambda in
            // this object.
            composer.skipToGroupEnd()
        } else {
            // Passes the back-arrow drawable, an empty string, a 24.dp size modifier and the
            // accent colour value converted to Long. The accent value is read again on every run
            // that is not skipped.
            e1_2.a(
                K0.b_2.a(R.drawable.ic_arrow_back, composer, 6),
                "",
                Modifier.size(24.dp),
                AppColors.accent.value.toLong(),
                composer,
                440,
                0
            )
        }
    }

    /** Menu image, 20 in size. */
    @JvmField
    val menuIcon = composableLambdaInstance(
        -2141698075, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Unlike backIcon, this call passes null where the accent colour goes, uses a 20.dp
            // size, and takes different trailing integers: 440 and 120.
            x.N_2.a(
                K0.b_2.a(R.drawable.ic_menu, composer, 6),
                "",
                Modifier.size(20.dp),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
        }
    }

    /** Search icon tinted with the accent colour. */
    @JvmField
    val searchIcon = composableLambdaInstance(
        -970489404, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Same argument shape as backIcon, with the search drawable in place of the back
            // arrow, so the two calls differ only in the resource.
            e1_2.a(
                K0.b_2.a(R.drawable.ic_search, composer, 6),
                "",
                Modifier.size(24.dp),
                AppColors.accent.value.toLong(),
                composer,
                440,
                0
            )
        }
    }

    /** Favourite icon tinted with the accent colour. */
    @JvmField
    val favoriteIcon = composableLambdaInstance(
        200719267, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This call passes null instead of a size modifier, and its trailing integers change
            // with it to 56 and 4, unlike the 440 and 0 used by the sized calls above.
            e1_2.a(
                K0.b_2.a(R.drawable.ic_favorite, composer, 6),
                "",
                null,
                AppColors.accent.value.toLong(),
                composer,
                56,
                4
            )
        }
    }

    /** Outlined settings icon, built once and cached. */
    @JvmField
    val settingsIcon = composableLambdaInstance(
        1371927938, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The vector is built only when P.f_2.a is null. The build stores its result there, so
            // every later composition takes the first branch and skips the path commands.
            val painter = if (P.f_2.a != null) {
                // Re-reads the field tested on the line above rather than holding it in a local.
                P.f_2.a!!
            } else {
                // Starts the vector builder with the name string and four 24.0f values. The same
                // builder object is later given the path and then finished at 241.
                val vectorBuilder = t0.d_2.a_2("Outlined.Settings", 24.0f, 24.0f, 24.0f, 24.0f)

                val branch: Int = t0.l_2.a
                // solidColor is built once here and is only used at 240, where it is handed over
                // together with the path.
                val solidColor = n0.V_2(n0.w_2.b)
                // Each run of commands below starts with a g call and ends with an a() call. There
                // are four such runs, and they all write into the same builder.
                var pathBuilder = t0.e_2()
                pathBuilder.g(19.43f, 12.98f)
                pathBuilder.b(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f)
                pathBuilder.b(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f)
                pathBuilder.f(2.11f, -1.65f)
                pathBuilder.b(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f)
                pathBuilder.f(-2.0f, -3.46f)
                pathBuilder.b(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f)
                pathBuilder.b(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f)
                pathBuilder.f(-2.49f, 1.0f)
                pathBuilder.b(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f)
                pathBuilder.f(-0.38f, -2.65f)
                // path is the builder's own list, not a copy taken at the end. The node added on
                // the next line therefore lands between the commands called before it and those
                // after it.
                val path = pathBuilder.a
                // This node is added straight into the list at this point in the sequence. Moving
                // the line would move the node to a different place among the commands.
                path.add(t0.g_2.c_2(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f))
                pathBuilder.d(-4.0f)
                pathBuilder.b(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f)
                pathBuilder.f(-0.38f, 2.65f)
                pathBuilder.b(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f)
                pathBuilder.f(-2.49f, -1.0f)
                pathBuilder.b(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f)
                pathBuilder.b(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f)
                pathBuilder.f(-2.0f, 3.46f)
                pathBuilder.b(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f)
                pathBuilder.f(2.11f, 1.65f)
                pathBuilder.b(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f)
                pathBuilder.b(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f)
                pathBuilder.f(-2.11f, 1.65f)
                pathBuilder.b(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f)
                pathBuilder.f(2.0f, 3.46f)
                pathBuilder.b(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f)
                pathBuilder.b(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f)
                pathBuilder.f(2.49f, -1.0f)
                pathBuilder.b(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f)
                pathBuilder.f(0.38f, 2.65f)
                pathBuilder.b(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f)
                pathBuilder.d(4.0f)
                pathBuilder.b(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f)
                pathBuilder.f(0.38f, -2.65f)
                pathBuilder.b(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f)
                pathBuilder.f(2.49f, 1.0f)
                pathBuilder.b(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f)
                pathBuilder.b(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f)
                pathBuilder.f(2.0f, -3.46f)
                pathBuilder.b(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f)
                pathBuilder.f(-2.11f, -1.65f)
                // Closes the first run. The g call that follows opens the second run.
                pathBuilder.a()
                pathBuilder.g(17.45f, 11.27f)
                pathBuilder.b(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f)
                pathBuilder.b(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f)
                pathBuilder.f(-0.14f, 1.13f)
                pathBuilder.f(0.89f, 0.7f)
                pathBuilder.f(1.08f, 0.84f)
                pathBuilder.f(-0.7f, 1.21f)
                pathBuilder.f(-1.27f, -0.51f)
                pathBuilder.f(-1.04f, -0.42f)
                pathBuilder.f(-0.9f, 0.68f)
                pathBuilder.b(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f)
                pathBuilder.f(-1.06f, 0.43f)
                pathBuilder.f(-0.16f, 1.13f)
                pathBuilder.f(-0.2f, 1.35f)
                pathBuilder.d(-1.4f)
                pathBuilder.f(-0.19f, -1.35f)
                pathBuilder.f(-0.16f, -1.13f)
                pathBuilder.f(-1.06f, -0.43f)
                pathBuilder.b(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f)
                pathBuilder.f(-0.91f, -0.7f)
                pathBuilder.f(-1.06f, 0.43f)
                pathBuilder.f(-1.27f, 0.51f)
                pathBuilder.f(-0.7f, -1.21f)
                pathBuilder.f(1.08f, -0.84f)
                pathBuilder.f(0.89f, -0.7f)
                pathBuilder.f(-0.14f, -1.13f)
                pathBuilder.b(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f)
                pathBuilder.h(0.02f, -0.43f, 0.05f, -0.73f)
                pathBuilder.f(0.14f, -1.13f)
                pathBuilder.f(-0.89f, -0.7f)
                pathBuilder.f(-1.08f, -0.84f)
                pathBuilder.f(0.7f, -1.21f)
                pathBuilder.f(1.27f, 0.51f)
                pathBuilder.f(1.04f, 0.42f)
                pathBuilder.f(0.9f, -0.68f)
                pathBuilder.b(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f)
                pathBuilder.f(1.06f, -0.43f)
                pathBuilder.f(0.16f, -1.13f)
                pathBuilder.f(0.2f, -1.35f)
                pathBuilder.d(1.39f)
                pathBuilder.f(0.19f, 1.35f)
                pathBuilder.f(0.16f, 1.13f)
                pathBuilder.f(1.06f, 0.43f)
                pathBuilder.b(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f)
                pathBuilder.f(0.91f, 0.7f)
                pathBuilder.f(1.06f, -0.43f)
                pathBuilder.f(1.27f, -0.51f)
                pathBuilder.f(0.7f, 1.21f)
                pathBuilder.f(-1.07f, 0.85f)
                pathBuilder.f(-0.89f, 0.7f)
                pathBuilder.f(0.14f, 1.13f)
                pathBuilder.a()
                pathBuilder.g(12.0f, 8.0f)
                pathBuilder.b(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                pathBuilder.h(1.79f, 4.0f, 4.0f, 4.0f)
                pathBuilder.h(4.0f, -1.79f, 4.0f, -4.0f)
                pathBuilder.h(-1.79f, -4.0f, -4.0f, -4.0f)
                pathBuilder.a()
                pathBuilder.g(12.0f, 14.0f)
                pathBuilder.b(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                pathBuilder.h(0.9f, -2.0f, 2.0f, -2.0f)
                pathBuilder.h(2.0f, 0.9f, 2.0f, 2.0f)
                pathBuilder.h(-0.9f, 2.0f, -2.0f, 2.0f)
                pathBuilder.a()
                // The finished command list and the colour built at 129 are joined to the vector
                // builder here. This is the first point where path and solidColor meet.
                t0.d_2.a_2.a(vectorBuilder, path, solidColor)
                // vectorBuilder.b() produces the object that is cached on the next line and also
                // becomes the value of this branch.
                val vector = vectorBuilder.b()
                // Writing the cache before the value is returned means a second composition reads
                // P.f_2.a directly and never rebuilds the path.
                P.f_2.a = vector
                vector
            }

            // The cached or freshly built vector goes to e1_2.b, not the e1_2.a used by the
            // drawable-based lambdas, with null modifier, the accent value and trailing 48 and 4.
            e1_2.b(
                painter,
                "",
                null,
                AppColors.accent.value.toLong(),
                composer,
                48,
                4
            )
        }
    }

    /** Close image. */
    @JvmField
    val closeIcon = composableLambdaInstance(
        -855049233, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passes null for the modifier and the colour slots, with trailing integers 56 and
            // 124. refreshIcon uses the same argument shape, differing only in the drawable.
            x.N_2.a(
                K0.b_2.a(R.drawable.ic_close, composer, 6),
                "",
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                124
            )
        }
    }

    /** Refresh image. */
    @JvmField
    val refreshIcon = composableLambdaInstance(
        88246744, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Identical to closeIcon's call apart from the resource id.
            x.N_2.a(
                K0.b_2.a(R.drawable.ic_refresh, composer, 6),
                "",
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                124
            )
        }
    }

    /** Content of an outlined button: a list icon, a gap and the label text laid out in a row. */
    @JvmField
    val titleButton = composableLambdaInstance(
        -1089436823, false
    ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Because this lambda also receives a RowScope, its skip test masks changed with 0x51
            // and compares with 16, instead of the 0xb and 2 check used by the other lambdas.
            composer.skipToGroupEnd()
        } else {
            // Arrangement.Center together with Alignment.Top are the only inputs, besides the
            // composer, to the measure policy built two lines down.
            val arrangement = Arrangement.Center
            val modifier = Modifier
            // measurePolicy is stored into the node at 336, once the node has been created or
            // reused.
            val measurePolicy = B.S_2.a(arrangement, Alignment.Top, composer, 6)

            // keyHash and localMap are read before composer.startReusableNode() and are applied further down.
            val keyHash = composer.compoundKeyHash
            // localMap is written into the node at 337.
            val localMap = composer.currentCompositionLocalMap

            // rowModifier is derived from the composer and the plain Modifier, and is the last
            // value written into the node, at 344.
            val rowModifier = g0.g_2.c(composer, modifier)
            // nodeFactory is only used when composer.inserting is true, to create a new node.
            val nodeFactory = F0.g_2.a_2.b_4

            // When composer.applier is not an Applier, A1.b_2.q() is reached and nothing after it runs.
            if (composer.applier !is Applier<*>) {
                // does not return
                A1.b_2.q()
            }
            // Everything up to endNode belongs to this node. The setters that follow all target
            // it, so they must come after createNode or useNode.
            composer.startReusableNode()
            // composer.inserting picks between composer.createNode(nodeFactory) and composer.useNode(). The same flag
            // later forces the B.Z_2.c call.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Each x0.c_2.P call pairs a setter key from F0.g_2.a_2 with a value. Here it is the
            // measure policy from 314.
            x0.c_2.P(F0.g_2.a_2.e, composer, measurePolicy)
            x0.c_2.P(F0.g_2.a_2.d_4, composer, localMap)
            // setKeyHash is the setter handed to B.Z_2.c below, together with the keyHash value.
            val setKeyHash = F0.g_2.a_2.f
            // B.Z_2.c runs only when composer.inserting is true or composer.rememberedValue() differs from the keyHash read
            // earlier.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                // keyHash is passed twice, once as the value compared against and once as the
                // value stored.
                B.Z_2.c(keyHash, composer, keyHash, setKeyHash)
            }
            // The modifier is applied after the key-hash step and before any child is emitted.
            x0.c_2.P(F0.g_2.a_2.c_4, composer, rowModifier)

            // List icon, tinted through a colour filter
            val tint = AppColors.accent.value.toLong()
            // The icon's modifier chains an 18.dp size with CenterVertically alignment, taken from
            // the row scope. The colour filter choice depends on the platform version: on SDK 29
            // and above it is built through n0.o_2.a.a, below 29 through PorterDuffColorFilter.
            // Both paths use the same tint and the value 5.
            x.N_2.a(
                K0.b_2.a(R.drawable.ic_format_list_bulleted, composer, 6),
                "",
                modifier.size(18.dp).then(with(rowScope) { modifier.align(Alignment.CenterVertically) }),
                null,
                null,
                0.0f,
                n0.n_2(
                    tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) n0.o_2.a.a(tint, 5)
                    else PorterDuffColorFilter(x0.c_2.Q(tint), n0.a_2.b(5))
                ),
                composer,
                56,
                56
            )

            // The call with the 10.dp width modifier sits between the icon and the label, so it is
            // emitted in that order inside the row.
            x0.c_2.f(composer, modifier.width(10.dp))

            // Label text
            j4_2.b(
                "Đọc Truyện", null, tint, G0.O_2.z(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3078, 0, 131058
            )
            // Pairs with composer.startReusableNode() above. The icon, gap and label must all be emitted between
            // the two calls.
            composer.endNode()
        }
    }
}
