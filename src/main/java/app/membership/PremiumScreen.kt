@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.membership

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.domain.PremiumState
import com.android.billingclient.api.ProductDetails
import com.syravia.dalmeria.membership.BankTransferActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The plans' texts, by the position of the plan in the list Play returns: a title, and a subtitle
 * whose %s is the plan's price and billing period.
 */
object PremiumScreen {
    val plans = listOf("Gói 1 tháng", "Gói 6 tháng", "Gói 1 năm")
    val subtitleTemplates = listOf("%s", "%s", "%s")

    /** premiumContent in compiled form (composer and changed last), as SheetRenderer restarts it. */
    fun premiumContent(
        premiumData: PremiumState,
        querySkus: () -> Unit,
        handleRestore: () -> Unit,
        onStartPurchase: (ProductDetails) -> Unit,
        products: List<ProductDetails>,
        containerPadding: PaddingValues,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = bridge.composeIn(composer) {
        app.membership.premiumContent(premiumData, querySkus, handleRestore, onStartPurchase, products, containerPadding)
    }
}

/**
 * The VIP screen's body: the membership state, the plans (in a bottom sheet), the subscription
 * management link and the way to the bank transfer.
 */
@Composable
fun premiumContent(
    premiumData: PremiumState,
    querySkus: () -> Unit,
    handleRestore: () -> Unit,
    onStartPurchase: (ProductDetails) -> Unit,
    products: List<ProductDetails>,
    containerPadding: PaddingValues,
) {
    val context = LocalContext.current
    val sheetVisible = remember(calculation = MembershipInitialState)
    Column(
        Modifier.padding(containerPadding).padding(16.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (premiumData.isPremium) {
            Text("Bạn đang là thành viên VIP")
            // 0 means no known end (a Play subscription renews by itself).
            if (premiumData.expire > 0) {
                Text("Hết hạn: " + SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(premiumData.expire)))
            }
        } else {
            Text("Bạn chưa là thành viên VIP")
        }
        Button(onClick = {
            querySkus()
            sheetVisible.value = true
        }) { Text("Chọn gói VIP") }
        Button(onClick = { context.startActivity(Intent(context, BankTransferActivity::class.java)) }) {
            Text("Thanh toán chuyển khoản")
        }
        TextButton(onClick = handleRestore) { Text("Quản lý gói đăng ký") }
    }
    if (sheetVisible.value) {
        ModalBottomSheet(onDismissRequest = { sheetVisible.value = false }) {
            SheetContent(products, onStartPurchase, sheetVisible).invoke(this, currentComposer, 0)
        }
    }
}
