/*
 * Runs one of four small jobs picked by taskId, casting the shared target to the type that branch
 * needs, so the id and the target's type must match or the cast throws ClassCastException. Id 0
 * starts a page job with the browser's current URL and HTML in its view model's scope. Ids 1 and 2
 * each make one call on their target. Any other id rebuilds overlays for every user found in the
 * mutation queues, and then deletes the BUILD_OVERLAYS migration row.
 */
package app.browser;

import kotlinx.coroutines.CoroutineExceptionHandler;

import android.database.Cursor;

import com.syravia.dalmeria.browser.BrowserActivity;
import com.syravia.dalmeria.browser.BrowserViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/** Runnable that runs one of several small jobs, chosen by taskId. */
public final class BackgroundTask implements Runnable {
  /**
   * Selects the branch in run(), and with it the type the target is cast to.
   */
  public final int taskId;
  public final Object target;

  public BackgroundTask(int taskId, Object target) {
    this.taskId = taskId;
    this.target = target;
  }

    @Override
    public final void run() {
        // Any id other than 0, 1 or 2 reaches default, so 3 or -1 both run the overlay rebuild and
        // need an x5.T_2 target.
        switch (this.taskId) {
            case 0:
                BrowserActivity target = (BrowserActivity) this.target;
                int code = BrowserActivity.$stable;
                C7.k_2.e(target, "this$0");
                BrowserViewModel model = target.getViewModel();
                String url = target.currentUrl;
                String html = target.pageHtml;
                C7.k_2.e(url, "url");
                C7.k_2.e(html, "html");
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(model);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                CoroutineExceptionHandler handler = model.getExceptionHandler();
                handler.getClass();
                // The context combines the view model's exception handler with the main
                // dispatcher, and PageHtmlJob gets the model, URL and HTML read just above.
                M7.J_2.o(scope, handler.plus(mainDispatcher), null, new PageHtmlJob(model, url, html, null), 2);
                return;
            case 1:
                ((com.google.android.material.timepicker.c_2) this.target).f();
                return;
            case 2:
                ((x5.k_2) this.target).c.start();
                return;
            default:
                // Rebuilds overlays for every user with queued mutations, then clears the pending migration.
                x5.T_2 migrationTask = (x5.T_2) this.target;
                // The flag lives in a one-element array so the row callback passed below can
                // change it; a captured local could not be reassigned.
                Boolean[] pending = {Boolean.FALSE};
                x5.U_2 database = migrationTask.z;
                database.v0("SELECT migration_name FROM data_migrations").c(new x5.S_2(pending));
                if (pending[0].booleanValue()) {
                    HashSet uids = new HashSet<>();
                    // DISTINCT and the HashSet both ensure each uid is handled once.
                    Cursor cursor = database.v0("SELECT DISTINCT uid FROM mutation_queues").d();
                    try {
                        while (cursor.moveToNext()) {
                            uids.add(cursor.getString(0));
                        }
                    } catch (Throwable e) {
                        // On failure the cursor is still closed, and any close error is attached
                        // as suppressed so the original exception is the one rethrown.
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                            }
                        }
                        throw e;
                    }
                    cursor.close();
                    Iterator it = uids.iterator();
                    while (it.hasNext()) {
                        u5.e_2 user = new u5.e_2((String) it.next());
                        x5.y_2 mutationQueue = database.I(user, database.H(user));
                        HashSet<Object> keys = new HashSet<>();
                        // Keys from every queued batch are merged, so a key touched by several
                        // batches is read only once.
                        Iterator it2 = ((ArrayList) ((x5.Q_2) mutationQueue).h()).iterator();
                        while (it2.hasNext()) {
                            keys.addAll(((z5.g_2) it2.next()).a());
                        }
                        x5.a_2 overlayCache = database.G(user);
                        x5.d_2 indexManager = database.H(user);
                        x5.F_2 documentCache = database.E;
                        new x5.e_2(documentCache, mutationQueue, overlayCache, indexManager).g(documentCache.g(keys));
                    }
                    // Runs only after every user is rebuilt; if any user throws, the row stays in
                    // place.
                    database.u0("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                }
                return;
        }
    }
}
