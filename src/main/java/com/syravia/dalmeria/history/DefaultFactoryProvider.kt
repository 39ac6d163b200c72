package com.syravia.dalmeria.history

/**
 * Reads host.k() again at each call to b(), not once at construction.
 */
class DefaultFactoryProvider(private val host: c.h_2) : C7.l_2(0), B7.a_2 {
    override fun b(): Any? {
        return host.k()
    }
}
