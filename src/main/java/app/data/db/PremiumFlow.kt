package app.data.db

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored premium flag for each preferences value, false when it is unset.
 */
internal class PremiumFlow(
    private val upstream: FlowCollector<Boolean>,
    private val keyHolder: PreferencesHolder,
) : FlowCollector<Preferences> {

    /**
     * A missing key maps to false, so upstream never sees null.
     */
    override suspend fun emit(value: Preferences) {
        upstream.emit(value[keyHolder.premiumKey] ?: false)
    }
}
