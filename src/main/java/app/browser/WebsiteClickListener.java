/*
 * Click handler that builds a site address from a rule's domain and passes it to the selection
 * callback.
 */
package app.browser;

import android.view.View;

import app.parser.SiteRule;

import kotlin.jvm.functions.Function1;

public final class WebsiteClickListener implements View.OnClickListener {
    public final Function1 onWebsiteSelected;
    public final SiteRule parser;

    public WebsiteClickListener(Function1 onWebsiteSelected, SiteRule parser) {
        this.onWebsiteSelected = onWebsiteSelected;
        this.parser = parser;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.onWebsiteSelected;
        C7.k_2.e(function1, "$onWebsiteSelected");
        SiteRule siteRule = this.parser;
        C7.k_2.e(siteRule, "$parser");
        StringBuilder builder = new StringBuilder();
        builder.append("https://");
        builder.append(siteRule.getDomain());
        function1.invoke(builder.toString());
    }
}
