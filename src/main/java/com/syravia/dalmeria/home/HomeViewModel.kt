/*
 * Holds home-screen state on top of PlayerViewModel. init starts a billing check, ties
 * premiumState to the user's premium flag and runs the free-trial check on Dispatchers.IO. Each
 * play method sets loadingState, then fetches a chapter on Dispatchers.IO and hands it to
 * PlaybackController.play, with failures sent to exceptionHandler. The next and previous methods
 * stop playback first.
 */
package com.syravia.dalmeria.home

import androidx.lifecycle.viewModelScope
import app.base.PlaybackController
import app.base.PlayerViewModel
import app.billing.BillingRepository
import model.Chapter
import app.domain.UserRepository
import app.home.checkFreeTrialStatus
import app.home.playPreviousChapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    private val billingRepository: BillingRepository,
    val userRepository: UserRepository
) : PlayerViewModel() {
    /**
     * Only this class writes it; premiumStateReadOnly exposes the same flow and holds false until
     * the first emission.
     */
    private val premiumState = MutableStateFlow(false)
    val premiumStateReadOnly: StateFlow<Boolean> = premiumState

    init {
        viewModelScope.launch {
            billingRepository.checkBilling()
        }

        loadUserPremiumData()

        viewModelScope.launch(Dispatchers.IO) { checkFreeTrialStatus(this@HomeViewModel) }
    }

    fun loadUserPremiumData() {
        // Each call launches a new collector that runs until viewModelScope is cancelled. Because
        // init and HomeActivity.onStart both call this, several collectors can write premiumState.
        viewModelScope.launch {
            userRepository.observePremiumUser()
                .collect {
                    premiumState.value = it.isPremium
                }
        }
    }

    fun playChapterByUrl(url: String) {
        loadingState.value = true
        // chapterState is set to a Chapter built from the url alone before the fetch, so the
        // requested chapter is visible at once.
        chapterState.value = Chapter(url)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val chapter = bookRepository.fetchPageByUrl(url)
            PlaybackController.play(chapter)
        }
    }

    fun playNextChapter() {
        PlaybackController.stop()
        loadingState.value = true
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // chapterState.value is read when the coroutine runs, so the next chapter follows
            // whatever chapter is current at that moment.
            val chapter = bookRepository.fetchNextChapter(chapterState.value)
            PlaybackController.play(chapter)
        }
    }

    fun previousChapter() {
        // Same steps as playNextChapter, towards the chapter before.
        PlaybackController.stop()
        loadingState.value = true
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            playPreviousChapter(this@HomeViewModel)
        }
    }
}
