package util

import app.parser.SiteRule

/**
 * True when the page is a block page (SiteRule.BLOCK_MESSAGES) that only a WebView, which runs the
 * page's scripts, gets past.
 */
fun requiresWebView(html: String): Boolean = SiteRule.BLOCK_MESSAGES.any { html.contains(it) }
