// Stand-in for the ad SDK's JSON holder: the events database schema as JSON text.
package ads;

public final class SchemaJson {
    public final String text;

    public SchemaJson(String text) {
        this.text = text;
    }
}
