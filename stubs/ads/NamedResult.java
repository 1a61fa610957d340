// Stand-in for the ad SDK's query result under its query key.
package ads;

public final class NamedResult {
    public final String name;
    public final QueryResult result;

    public NamedResult(String name, QueryResult result) {
        this.name = name;
        this.result = result;
    }
}
