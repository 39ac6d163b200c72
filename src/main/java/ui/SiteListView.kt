package ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.browser.WebsiteClickListener
import app.repository.BookRepository
import util.dpToPx

/**
 * The browser home page's list of supported websites: one entry per parser rule, showing its
 * domain; a tap hands "https://" + domain to [onOpen].
 */
fun createSiteListView(context: Context, onOpen: (String) -> Unit): View {
    val layout = LinearLayout(context)
    layout.orientation = LinearLayout.VERTICAL
    for (rule in BookRepository.instance.parsers) {
        val item = TextView(context)
        item.text = rule.domain
        item.setTextColor(-1)
        val padding = dpToPx(10).toInt()
        item.setPadding(padding, padding, padding, padding)
        item.setOnClickListener(WebsiteClickListener(onOpen, rule))
        layout.addView(item)
    }
    return layout
}
