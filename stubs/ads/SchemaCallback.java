// Stand-in for the ad SDK's listener told when the events database has its schema.
package ads;

public interface SchemaCallback {
    void onSchemaReady(DbSchema schema);
}
