// Stand-in for datatransport's Priority under the shrinker's short name.
package Y2;

public enum d_2 {
    DEFAULT
}
