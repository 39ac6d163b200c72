/*
 * View model that adds nothing to DownloadedBookViewModel.
 */
package com.syravia.dalmeria.browser

import com.syravia.dalmeria.books.DownloadedBookViewModel
import app.domain.UserRepository

open class BrowserViewModel(userRepository: UserRepository) : DownloadedBookViewModel(userRepository)
