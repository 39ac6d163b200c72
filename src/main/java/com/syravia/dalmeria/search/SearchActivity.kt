package com.syravia.dalmeria.search

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.syravia.dalmeria.browser.BrowserActivity

/**
 * The home screen's "Tìm kiếm": the search is the browser's home page, whose address bar takes a
 * story's name or a link, beside the supported websites and the recently read chapters.
 */
class SearchActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, BrowserActivity::class.java))
        finish()
    }
}
