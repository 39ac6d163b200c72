/*
 * Draws the home screen as a full-screen transparent Scaffold whose content comes from a HomeUI
 * built once per activity, with a colored strip over the navigation-bar area. A Box stacks the
 * Scaffold and a bottom-aligned Spacer. The Spacer's height comes only from the navigation-bar
 * insets. The Scaffold's padding is passed on to HomeUI.
 */
package com.syravia.dalmeria.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.home.HomeUI
import app.theme.AppColors

/**
 * Holds the activity that HomeUI needs, and the operator invoke lets an instance be called like a
 * composable, as homeScreen().
 */
class HomeScreen(val homeActivity: HomeActivity) {
    @Composable
    operator fun invoke() {
        // Box draws its children in order, so the Spacer is painted over the Scaffold's bottom
        // edge; the Spacer has no height of its own, so with no navigation-bar inset it collapses
        // to zero.
        Box {
            // Color(0) is ARGB zero, fully transparent, so whatever lies behind the Box shows
            // through the Scaffold.
            Scaffold(
                modifier = Modifier,
                containerColor = Color(0)
            ) { padding ->
                // Remembered, so HomeUI's init (observer, launch prompts) runs once per activity.
                val ui = remember(homeActivity) { HomeUI(homeActivity) }
                // The Scaffold's inner padding reaches HomeUI unchanged.
                ui.HomeScreen(
                    padding
                )
            }
            // Colored strip behind the navigation bar
            Spacer(
                Modifier.align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .background(AppColors.navigationBar)
            )
        }
    }
}
