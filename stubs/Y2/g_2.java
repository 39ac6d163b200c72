// Stand-in for datatransport's TransportFactory (com.google.android.datatransport) under the shrinker's short name: a(name, encoding, transformer) is getTransport; a transport's a(event, callback) is schedule.
package Y2;

public interface g_2 {
    Transport a(String name, b_2 encoding, I1.a_2 transformer);

    interface Transport {
        void a(a_2<?> event, B1.m_2 callback);
    }
}
