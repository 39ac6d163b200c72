// Stand-in name for foundation's internal ContextMenu composable (ContextMenuArea_androidKt.ContextMenu, modifier given) under the shrinker's short name.
package y;

import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    public static void a(ContextMenuState state, Function0<Unit> onDismiss, Modifier modifier,
            Function1<? super ContextMenuScope, Unit> contextMenuBuilderBlock, Composer composer, int changed) {
        ContextMenuArea_androidKt.ContextMenu(state, onDismiss, modifier, contextMenuBuilderBlock, composer, changed, 0);
    }
}
