// Stand-in for the ad SDK's events database schema, parsed from JSON:
// {"version": 1, "tables": {table: {column: type}}, "query_sets": [{"name": n, "queries": {key: sql}}]}
package ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DbSchema {
    public final int version;
    public final Map<String, Map<String, String>> tables = new LinkedHashMap<>();
    public final List<QuerySet> querySets = new ArrayList<>();

    public DbSchema(SchemaJson json) throws JSONException {
        JSONObject root = new JSONObject(json.text);
        version = root.getInt("version");
        JSONObject tableObject = root.getJSONObject("tables");
        for (Iterator<String> names = tableObject.keys(); names.hasNext(); ) {
            String name = names.next();
            tables.put(name, strings(tableObject.getJSONObject(name)));
        }
        JSONArray sets = root.getJSONArray("query_sets");
        for (int i = 0; i < sets.length(); i++) {
            JSONObject set = sets.getJSONObject(i);
            querySets.add(new QuerySet(set.getString("name"), strings(set.getJSONObject("queries"))));
        }
    }

    private static Map<String, String> strings(JSONObject object) throws JSONException {
        Map<String, String> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, object.getString(key));
        }
        return map;
    }
}
