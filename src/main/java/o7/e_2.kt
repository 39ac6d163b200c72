package o7

class e_2 : Comparable<e_2> {
    val z: Int = 2
    val A: Int = 0
    val B: Int = 21

    // Packs z, A and B into one number used for comparison
    val C: Int = 131093

    /**
     * Every instance has the same C, so all instances compare as equal.
     */
    override fun compareTo(other: e_2): Int = C - other.C

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val version = other as? e_2 ?: return false
        return C == version.C
    }

    /**
     * Uses C so equal objects share a hash code.
     */
    override fun hashCode(): Int = C

    override fun toString(): String = "$z.$A.$B"

    companion object {
        @JvmField
        val D = e_2()
    }
}
