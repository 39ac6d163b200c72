package app.home;

/**
 * Injector of HomeUITestActivity, in place of the one Hilt generated. Nothing is injected into the
 * activity, so it has no members.
 */
public interface SheetTexts {
}
