package o7

class KotlinVersion : Comparable<KotlinVersion> {
    val major: Int = 2
    val minor: Int = 0
    val patch: Int = 21

    // Packs major, minor and patch into one number used for comparison
    val version: Int = 131093

    /**
     * Every instance has the same version, so all instances compare as equal.
     */
    override fun compareTo(other: KotlinVersion): Int = version - other.version

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = other as? KotlinVersion ?: return false
        return version == otherVersion.version
    }

    /**
     * Uses version so equal objects share a hash code.
     */
    override fun hashCode(): Int = version

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        @JvmField
        val CURRENT = KotlinVersion()
    }
}
