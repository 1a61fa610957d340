// Stand-in for the ad view a measurement session is attached to.
package ads;

public interface SessionTarget {
}
