package ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.browser.WebsiteClickListener
import app.repository.BookRepository
import com.syravia.dalmeria.customview.AutoLineBreakLayout
import util.dpToPx

/**
 * The browser home page's list of supported websites: one entry per parser rule, showing its
 * domain, laid out in rows that wrap; a tap hands "https://" + domain to [onOpen].
 */
fun createSiteListView(context: Context, onOpen: (String) -> Unit): View {
    val layout = AutoLineBreakLayout(context)
    val padding = dpToPx(10).toInt()
    layout.setSpace(padding)
    layout.setPadding(padding * 2, padding, padding * 2, padding)
    for (rule in BookRepository.instance.parsers) {
        val item = TextView(context)
        item.text = rule.domain
        item.setTextColor(-1)
        item.setPadding(padding, padding, padding, padding)
        item.setOnClickListener(WebsiteClickListener(onOpen, rule))
        layout.addView(item, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
    return layout
}
