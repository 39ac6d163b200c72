package app.home;

/**
 * Injector of HomeActivity, in place of the one Hilt generated. Nothing is injected into the
 * activity, so it has no members.
 */
public interface HomeActivityComponent {
}
