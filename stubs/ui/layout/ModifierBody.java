// Stand-in for the block of androidx.compose.ui.layout.LayoutKt.materializerOf(modifier): it hands on to the real materializer.
package ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ModifierBody implements Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> {
    private final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer;

    public ModifierBody(Modifier modifier) {
        materializer = LayoutKt.materializerOf(modifier);
    }

    @Override
    public Unit invoke(SkippableUpdater<ComposeUiNode> updater, Composer composer, Integer changed) {
        return materializer.invoke(updater, composer, changed);
    }
}
