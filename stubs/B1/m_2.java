// Stand-in for the TransportScheduleCallback of datatransport's Transport.send (it ignores the outcome) under the shrinker's short name.
package B1;

public final class m_2 {
}
