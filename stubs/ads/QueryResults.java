// Stand-in for the ad SDK's query batch results: the results of each query set by its name.
package ads;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class QueryResults {
    public final ConcurrentHashMap<String, List<NamedResult>> resultsByName = new ConcurrentHashMap<>();
}
