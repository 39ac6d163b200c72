/*
 * Wraps a Material3 Button, taking its container colour from AppColors.accent and its label as
 * plain Text in the button's default content colour.
 */
package components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.AppColors

/**
 * The app's filled button in its accent colour.
 */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick, colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)) {
        Text(text)
    }
}
