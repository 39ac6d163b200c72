/*
 * Composable message for the download dialog, chosen from two flags. The when branches are checked
 * in order, so loading wins over failed. A retry in progress therefore shows the spinner and the
 * voice name even while the failed flag is still set. With neither flag set, it asks whether to
 * download the voice.
 */
package app.setting

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class VoiceDownloadStatus(
    private val voice: AIVoiceModel,
    private val loading: MutableState<Boolean>,
    private val failed: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        when {
            loading.value -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Thêm loading indicator
                    CircularProgressIndicator(
                        modifier = Modifier.size(22.dp),
                        strokeWidth = 2.dp
                    )
                    // The fixed gap keeps the 22 dp spinner apart from the text in the row.
                    Spacer(Modifier.width(12.dp))
                    Text("Đang tải \"${voice.displayName}\"…")
                }
            }
            failed.value -> {
                Text("Tải thất bại. Vui lòng thử lại.")
            }
            else -> {
                Text("Bạn có muốn tải về giọng \"${voice.displayName}\"?")
            }
        }
    }
}
