// Stand-in for Firebase's direct executor (com.google.firebase.concurrent.DirectExecutor) under the shrinker's short name.
package X4;

import java.util.concurrent.Executor;

public enum o_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
