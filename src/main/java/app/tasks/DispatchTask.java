/*
 * Runs one deferred job picked by an integer kind, using four untyped slots that each branch casts
 * to the types it needs. The branches are: closing a menu and running a submenu item's action,
 * toggling WorkManager constraint proxy receivers, storing worker progress in a transaction,
 * starting a tracker session, running schema queries into a shared result map, opening and
 * upgrading an events database, passing on download progress, and resolving a named service before
 * handing it to an executor. No state is shared between branches. Each branch reads only this
 * task's fields and the objects they point to.
 */
package app.tasks;

import ads.AdContainer;
import ads.AdUnit;
import ads.ColumnInfo;
import ads.DbSchema;
import ads.EventStore;
import ads.EventsDatabase;
import ads.NamedResult;
import ads.OmidTracker;
import ads.QueryResult;
import ads.QueryResults;
import ads.QuerySet;
import ads.SchemaCallback;
import ads.SchemaJson;
import ads.SessionListener;
import ads.SessionTarget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.MenuItem;

import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.vungle.warren.ForwardingDownloadListener;
import com.vungle.warren.downloader.DownloadProgress;
import com.vungle.warren.downloader.AssetDownloadListener;
import com.vungle.warren.downloader.AssetDownloader;
import com.vungle.warren.downloader.DownloadRequest;

import core.SdkState;
import future.ResultFuture;
import helpers.ComponentToggler;
import helpers.MenuHoverHandler;
import helpers.ProgressUpdater;
import logging.EventLog;
import model.ProgressRecord;
import model.SpecRecord;
import services.ServiceRegistry;
import services.ServiceResultTask;
import widget.SessionRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;

// Runs one of several deferred jobs; kind selects the job and how the other fields are read.
public final class DispatchTask implements Runnable {
    /**
     * Holds a different object for each kind: the hover handler, the progress helper, the session
     * registry, a CountDownLatch, the events database or the service registry. Kinds 1, 6 and 7 do
     * not use it.
     */
    public final Object latch;
    /**
     * Values 0 to 7 pick a branch in run(). Any other value, negatives included, falls to the
     * service lookup.
     */
    public final int kind;
    public final Object data;
    public final Object target;
    /**
     * For kind 4 this must be the QueryResults that collects output and is later published to
     * EventStore. Kind 7 does not use it.
     */
    public final Object callback;

    /**
     * The parameter order differs from the field order, and kind comes last. Callers must give
     * each slot the type the chosen branch casts it to, or run() throws ClassCastException.
     */
    public DispatchTask(Object latch, Object data, Object target, Object callback, int kind) {
        this.kind = kind;
        this.latch = latch;
        this.data = data;
        this.target = target;
        this.callback = callback;
    }

    /**
     * Fixes kind at 4, so the task runs every query in the schema against the given database and
     * counts down the latch when it is done.
     */
    public DispatchTask(DbSchema data, SQLiteDatabase target, QueryResults callback, CountDownLatch latch) {
        kind = 4;
        this.data = data;
        this.target = target;
        this.callback = callback;
        this.latch = latch;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TaskSpec spec = (TaskSpec) this.data;
                // A null spec skips the close step, but the submenu check below still runs.
                if (spec != null) {
                    MenuHoverHandler hoverHandler = (MenuHoverHandler) latch;
                    ((SubmenuPopup) hoverHandler.popup).closeImmediately = true;
                    spec.handler.close(false);
                    ((SubmenuPopup) hoverHandler.popup).closeImmediately = false;
                }
                MenuItem option = (MenuItem) target;
                // The action runs only for an item that is enabled and has a submenu. Any other
                // item is ignored.
                if (option.isEnabled() && option.hasSubMenu()) {
                    MenuModel subMenuDelegate = (MenuModel) callback;
                    subMenuDelegate.performItemAction(option, null, 4);
                }
                return;
            }
            case 1: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) callback;
                Intent intent = (Intent) data;
                Context context = (Context) target;
                try {
                    // A missing extra reads as false, which disables that proxy component.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);

                    Logger.get().debug(ConstraintProxyUpdateReceiver.TAG, "Updating proxies: " + "BatteryNotLowProxy enabled (" + batteryNotLow + "), " + "BatteryChargingProxy enabled (" + batteryCharging + "), " + "StorageNotLowProxy (" + storageNotLow + "), " + "NetworkStateProxy enabled (" + networkState + ")");

                    ComponentToggler.setComponentEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                    ComponentToggler.setComponentEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                    ComponentToggler.setComponentEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                    ComponentToggler.setComponentEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkState);
                } finally {
                    // Finishing in finally releases the broadcast even when toggling a component
                    // throws.
                    pendingResult.finish();
                }
                return;
            }
            case 2: {
                ResultFuture innerFuture = (ResultFuture) callback;
                UUID id = (UUID) data;
                String workSpecId = id.toString();
                Data progress = (Data) target;
                String tag = ProgressUpdater.TAG;
                Logger.get().debug(tag, "Updating progress for " + id + " (" + progress + ")");
                ProgressUpdater helper = (ProgressUpdater) latch;
                // Reading the spec and inserting the progress happen in one transaction.
                helper.database.beginTransaction();
                try {
                    SpecRecord spec = helper.database.workSpecDao().getWorkSpec(workSpecId);
                    if (spec == null) {
                        // This is thrown inside the try, so it is caught below and passed to the
                        // future. The transaction then ends without being marked successful.
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // progress is only stored while the work is running (state 2)
                    if (spec.state == 2) {
                        helper.database.progressDao().insert(new ProgressRecord(workSpecId, progress));
                    } else {
                        Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    // A spec that is not running still completes the future with null. Only the
                    // insert is skipped.
                    innerFuture.set(null);
                    helper.database.setTransactionSuccessful();
                } catch (Throwable th) {
                    Logger.get().error(tag, "Error updating Worker progress", th);
                    innerFuture.setException(th);
                } finally {
                    helper.database.endTransaction();
                }
                return;
            }
            case 3: {
                String sessionId = (String) data;
                SessionRegistry manager = (SessionRegistry) latch;
                try {
                    AdUnit adSession = manager.adUnits.get(sessionId);
                    AdContainer adEvents = manager.adContainers.get(sessionId);
                    OmidTracker omidManager = null;
                    // The unit's tracker wins. The container's tracker is used only when the unit
                    // is missing or has none.
                    if (adSession != null) {
                        omidManager = adSession.omidTracker;
                    }
                    if (omidManager == null && adEvents != null) {
                        omidManager = adEvents.getOmidManager();
                    }

                    // -1 stands for no tracker, so only a tracker in state 2 gets attached and
                    // started.
                    int trackerState = omidManager == null ? -1 : omidManager.state;
                    if (omidManager != null && trackerState == 2) {
                        omidManager.attachTo((SessionTarget) target);
                        omidManager.startSession((SessionListener) callback);
                    }
                } catch (IllegalArgumentException e) {
                    // Only IllegalArgumentException is caught and reported. Other exceptions
                    // propagate out of run().
                    EventLog.report(true, "IllegalArgumentException when creating omid session", 0, 0);
                }
                return;
            }
            case 4: {
                // Runs every configured query and collects non-empty results under the query set's name.
                for (QuerySet querySet : ((DbSchema) data).querySets) {
                    for (Map.Entry<String, String> entry : querySet.queries.entrySet()) {
                        SQLiteDatabase database = (SQLiteDatabase) target;
                        // result stays null when the query fails, returns no cursor or has no
                        // rows, and then nothing is recorded for this query.
                        QueryResult result = null;
                        try {
                            Cursor cursor = database.rawQuery(entry.getValue(), null);
                            try {
                                if (cursor != null) {
                                    // Column names and types are read once while the cursor is on
                                    // the first row. Then each row from first to last is appended.
                                    if (cursor.moveToFirst()) {
                                        result = new QueryResult();
                                        for (int column = 0; column < cursor.getColumnCount(); column++) {
                                            result.columns.add(new ColumnInfo(column, cursor.getColumnName(column), cursor.getType(column)));
                                        }
                                        do {
                                            QueryResult.addRow(result, cursor);
                                        } while (cursor.moveToNext());
                                    }
                                }
                            } catch (Throwable error) {
                                // Works like try-with-resources: the cursor is closed on failure,
                                // any close error is attached as suppressed, and the first error
                                // is rethrown to the outer handlers.
                                if (cursor != null) {
                                    try {
                                        cursor.close();
                                    } catch (Throwable closeError) {
                                        error.addSuppressed(closeError);
                                    }
                                }
                                throw error;
                            }

                            if (cursor != null) {
                                cursor.close();
                            }
                        } catch (SQLException e) {
                            // Query errors are reported and swallowed, so one failing query does
                            // not stop the remaining queries.
                            EventLog.report(true, "SQLException on execute query: " + e.toString(), 0, 0);
                        } catch (Throwable th) {
                            EventLog.report(true, "Error on execute query: " + th.toString(), 0, 0);
                        }
                        // Results are grouped by query set name, and each entry key becomes the
                        // result's name. For example, set "s" whose query q1 returns rows and
                        // whose q2 returns none ends as s → [q1].
                        if (result != null) {
                            QueryResults results = (QueryResults) callback;
                            NamedResult namedResult = new NamedResult(entry.getKey(), result);
                            ConcurrentHashMap<String, List<NamedResult>> resultsByName = results.resultsByName;
                            String name = querySet.name;
                            if (resultsByName.containsKey(name)) {
                                List<NamedResult> list = resultsByName.get(name);
                                if (list != null) {
                                    list.add(namedResult);
                                    // continue skips the put below, which would otherwise replace
                                    // the existing list.
                                    continue;
                                }
                            }
                            resultsByName.put(name, new ArrayList<>(Collections.singletonList(namedResult)));
                        }
                    }
                }
                // Publishing happens after all queries, even when none produced a result, and then
                // the latch releases waiting threads.
                EventStore store = EventStore.getInstance();
                store.results = (QueryResults) callback;
                store.ready = true;
                ((CountDownLatch) latch).countDown();
                return;
            }
            case 5: {
                SchemaJson schemaJson = (SchemaJson) this.data;
                DbSchema parsed = null;
                try {
                    // A JSONException leaves parsed null, so nothing else happens for a malformed
                    // schema.
                    parsed = new DbSchema(schemaJson);
                } catch (JSONException e) {
                    SdkState.get().getLogger().log(true, "Schema cannot be parsed: " + e.toString(), 0, 1);
                }
                if (parsed != null) {
                    EventsDatabase helper = (EventsDatabase) latch;
                    SchemaCallback dispatcher = (SchemaCallback) target;
                    Context context = (Context) callback;
                    // Locking on the helper runs the open, the upgrade and the update of the
                    // usable flag one at a time with any other code that locks the same helper.
                    synchronized (helper) {
                        try {
                            // A closed or never-opened handle is reopened, so later tasks reuse
                            // one open database.
                            if (helper.database == null || !helper.database.isOpen()) {
                                helper.database = context.openOrCreateDatabase("adc_events_db", Context.MODE_PRIVATE, null);
                            }

                            // needUpgrade is true when parsed.version is greater than the stored
                            // version. The database is then marked usable only if applySchema
                            // succeeds and an upgrade listener exists, and only then is the
                            // listener told.
                            if (helper.database.needUpgrade(parsed.version)) {
                                helper.usable = helper.applySchema(parsed) && helper.upgradeListener != null;
                                if (helper.usable) {
                                    helper.upgradeListener.onUpgraded();
                                }
                            } else {
                                // An equal or lower version needs no schema change.
                                helper.usable = true;
                            }

                            if (helper.usable) {
                                dispatcher.onSchemaReady(parsed);
                            }
                        } catch (SQLiteException e) {
                            String error = "Database cannot be opened" + e.toString();
                            SdkState.get().getLogger().log(true, error, 0, 1);
                        }
                    }
                }
                return;
            }
            case 6: {
                AssetDownloadListener downloader = (AssetDownloadListener) this.data;
                DownloadProgress status = (DownloadProgress) target;
                DownloadRequest request = (DownloadRequest) callback;
                // The downloader must also be a ForwardingDownloadListener, or the cast throws
                // ClassCastException.
                ForwardingDownloadListener listener = (ForwardingDownloadListener) downloader;
                // Passes one progress update for the request on to the listener held in data.
                listener.onProgress(status, request);
                return;
            }
            case 7: {
                DownloadRequest request = (DownloadRequest) this.data;
                // This branch only logs the request.
                Log.d(AssetDownloader.TAG, "On progress " + request);
                AssetDownloadListener downloader = (AssetDownloadListener) target;
                // Its only effect is a NullPointerException when target is null. The listener gets
                // no call.
                downloader.getClass();
                return;
            }
            default: {
                ServiceRegistry registry = (ServiceRegistry) latch;
                String name = (String) data;
                // Resolution happens on the current thread. Only the follow-up ServiceResultTask
                // runs on the registry's executor, carrying this task and the result.
                Object resolved = ServiceRegistry.lookup(registry, (Class) target, name);

                registry.executor.execute(new ServiceResultTask(11, this, resolved));
            }
        }
    }
}
