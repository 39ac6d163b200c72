/*
 * Once the repository reports the free trial as consumed, this zeroes the shared countdown state
 * and stores 0 under the countdown key.
 */
package app.home

import app.chapter.ui.CountdownCache

import app.domain.UserRepository

import app.util.ChapterKeys

import com.syravia.dalmeria.home.HomeViewModel

import web.CacheStore

suspend fun checkFreeTrialStatus(viewModel: HomeViewModel) {
    val repository: UserRepository = viewModel.userRepository
    val booleanFlag: Boolean = repository.hasConsumedFreeTrial()

    // Otherwise nothing changes.
    if (booleanFlag) {
        CountdownCache.countdownState.intValue = 0
        val token: String = ChapterKeys.countdownKey()
        CacheStore.putValue(0, token)
    }
}
