package com.syravia.dalmeria.history

/**
 * Reads host.l() again at each call to b(), not once at construction.
 */
class CreationExtrasProvider(private val host: c.h_2) : C7.l_2(0), B7.a_2 {
    override fun b(): Any? {
        return host.l()
    }
}
