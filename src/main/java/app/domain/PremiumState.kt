package app.domain

/**
 * expire is the end of the membership (epoch ms); 0 when unknown.
 */
data class PremiumState(val isPremium: Boolean, val expire: Long) {
    companion object {
        // Before anything is known: not premium, no end.
        val Empty = PremiumState(false, 0L)
    }
}
