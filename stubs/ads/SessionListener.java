// Stand-in for the listener handed to a measurement session when it starts.
package ads;

public interface SessionListener {
}
