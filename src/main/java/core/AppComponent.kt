package core

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.billing.BillingRepository
import app.browser.BrowserComponent
import app.data.db.PreferencesHolder
import app.home.HomeActivityComponent
import app.home.SheetTexts
import app.repository.UserRepositoryImpl
import app.setting.SettingComponent
import com.syravia.dalmeria.browser.BrowserViewModel
import com.syravia.dalmeria.books.DownloadedBookViewModel
import com.syravia.dalmeria.home.HomeViewModel
import com.syravia.dalmeria.readmode.ChapterReaderViewModel
import kotlinx.coroutines.Dispatchers

/**
 * The app's own wiring, in place of the graph Hilt generated: one user repository and one billing
 * repository for the whole app, and the view models made with them. Every activity is given this
 * object as its component, so it also takes the place of the activities' generated injectors
 * (nothing is injected into the activities).
 */
class AppComponent(context: Context) : W6.a_2.ActivityEntryPoint, HomeActivityComponent,
    BrowserComponent, SettingComponent, SheetTexts {

    val userRepository = UserRepositoryImpl(PreferencesHolder(context), null, context, Dispatchers.IO)

    // A Play subscription is what the premium flag in the user preferences stores.
    val billingRepository = BillingRepository { userRepository.setPremiumUser(it) }

    override fun viewModelFactory(delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                val viewModel: ViewModel = when (modelClass) {
                    HomeViewModel::class.java -> HomeViewModel(billingRepository, userRepository)
                    ChapterReaderViewModel::class.java -> ChapterReaderViewModel(userRepository)
                    BrowserViewModel::class.java -> BrowserViewModel(userRepository)
                    DownloadedBookViewModel::class.java -> DownloadedBookViewModel(userRepository)
                    else -> return delegate.create(modelClass, extras)
                }
                return modelClass.cast(viewModel)!!
            }
        }
}
