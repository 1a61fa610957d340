// Stand-in for the ad SDK's named set of queries (query key to SQL).
package ads;

import java.util.Map;

public final class QuerySet {
    public final String name;
    public final Map<String, String> queries;

    public QuerySet(String name, Map<String, String> queries) {
        this.name = name;
        this.queries = queries;
    }
}
