package playback

import androidx.lifecycle.LifecycleService
import com.syravia.dalmeria.services.PlayerService
import core.BaseApplication

/**
 * PlayerService's base, in place of the one Hilt generated: a LifecycleService that gives the
 * service its user repository from the app's component before the service's onCreate runs.
 */
abstract class ChapterPlayerServiceBase : LifecycleService() {

    override fun onCreate() {
        (this as PlayerService).userRepository = (application as BaseApplication).h().userRepository
        super.onCreate()
    }
}
