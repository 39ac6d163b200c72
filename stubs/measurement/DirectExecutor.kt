// Stand-in for the direct executor (Runnable::run) of androidx.privacysandbox.ads-adservices' MeasurementManager (not served).
package measurement

import java.util.concurrent.Executor

class DirectExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
