// Scratch stand-in used only to run ../PlayerServiceTest.kt before its real classes compile; not a source folder.
package core
import android.app.Application
import app.domain.PremiumState
import app.domain.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
object ScratchComp {
    val premium = MutableStateFlow(PremiumState(false, 0L))
    var userRepository: UserRepository = object : UserRepository {
        override fun observePremiumUser() = premium
        override suspend fun setPremiumUser(isPremium: Boolean) {}
        override suspend fun hasConsumedFreeTrial() = false
    }
}
abstract class BaseApplication : Application() { fun h() = ScratchComp }
class ScratchApp : BaseApplication()
