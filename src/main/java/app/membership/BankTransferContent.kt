package app.membership

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The bank-transfer screen: the user id to write in the transfer note, the admin's Messenger page
 * (where the transfer is confirmed) and syncUser, which drops the stored user id.
 */
@Composable
fun bankTransferContent(currentUser: String, syncUser: () -> Unit) {
    val activity = LocalContext.current as Activity
    Scaffold(topBar = { MembershipComposables.bankTransferTitle.invoke(currentComposer, 0) }) { padding ->
        Column(
            Modifier.padding(padding).padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("Nội dung chuyển khoản:")
            Text(currentUser)
            Button(onClick = OpenMessengerLambda(activity)) { Text("Liên hệ qua Messenger") }
            Button(onClick = syncUser) { MembershipComposables.scanCodeButtonLabel.invoke(this, currentComposer, 0) }
        }
    }
}
