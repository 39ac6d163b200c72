// Stand-in for datatransport's Encoding under the shrinker's short name: the constructor is Encoding.of(name).
package Y2;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
