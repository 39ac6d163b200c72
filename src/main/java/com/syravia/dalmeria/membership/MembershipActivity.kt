/*
 * Subscription purchase screen. The activity gets MembershipViewModel, registers it with
 * setupBaseViewModel and sets MembershipScreen as its content, and every onStart reloads premium
 * data. MembershipScreen collects the view state and the loading flag, and shows only the top bar
 * while loading is true. Otherwise it feeds premiumContent the products, the premium data and
 * three callbacks: one to query products, one to start a purchase through the activity, and one to
 * restore by opening the store's subscription page.
 */
package com.syravia.dalmeria.membership

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.setupBaseViewModel
import base.BaseActivity
import app.membership.MembershipTopBar
import app.membership.loadPremiumData
import app.membership.premiumContent
import app.membership.onStartPurchase as startPurchase
import app.theme.AppTheme
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.launch

class MembershipActivity : BaseActivity() {

    /**
     * Public so that MembershipScreen can read the flows and pass querySkus on.
     */
    val viewModel: MembershipViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupBaseViewModel(viewModel)

        setContent {
            AppTheme(false, false) {
                MembershipScreen(activity = this@MembershipActivity)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Launched in viewModelScope rather than lifecycleScope, so stopping or recreating the
        // activity does not cancel the load.
        viewModel.viewModelScope.launch {
            viewModel.loadPremiumData()
        }
    }

    fun onStartPurchase(skuDetails: ProductDetails) {
        // lifecycleScope cancels the purchase coroutine when the activity is destroyed.
        lifecycleScope.launch {
            startPurchase(
                activity = this@MembershipActivity,
                item = skuDetails,
            )
        }
    }
}

@Composable
fun MembershipScreen(activity: MembershipActivity) {
    val vm = activity.viewModel

    // collectAsState recomposes on each new view state.
    val skusState = vm.skus.collectAsState()
    Scaffold(
        modifier = Modifier,
        topBar = { MembershipTopBar() },
        containerColor = Color.Transparent
    ) { innerPadding ->
        val loadingState = vm.loading.collectAsState()
        if (!loadingState.value) {
            // The lambda reads activePurchase when tapped; with "gold" and package com.x it opens
            // ...subscriptions?sku=gold&package=com.x.
            val openSubscriptions = {
                val sku = skusState.value.activePurchase
                val packageName = activity.packageName
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + sku + "&package=" + packageName)
                    )
                )
            }

            // The bound references let premiumContent load products and start purchases without
            // holding the view model or activity.
            premiumContent(
                premiumData = skusState.value.premiumData,
                querySkus = vm::querySkus,
                handleRestore = openSubscriptions,
                onStartPurchase = activity::onStartPurchase,
                products = skusState.value.products,
                containerPadding = innerPadding,
            )
        }
    }
}
