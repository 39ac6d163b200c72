package app.browser;

/**
 * Injector of BrowserActivity, in place of the one Hilt generated. Nothing is injected into the
 * activity, so it has no members.
 */
public interface BrowserComponent {
}
