/*
 * Drives DispatchTask under Robolectric, one test per behaviour: each builds the task from four
 * objects plus a kind number, runs it and checks the effects. Kind 0 handles submenu hover, 1
 * toggles constraint proxies from a broadcast, 2 stores work progress, 3 starts ad measurement
 * sessions, 5 opens the events database from a schema, 6 and 7 serve the downloader and 8 looks up
 * a registered service; a separate four-argument constructor runs a query batch. Log checks read
 * Robolectric's captured log by tag.
 */
package app.tasks

import ads.AdContainer
import ads.AdUnit
import ads.DbSchema
import ads.EventStore
import ads.EventsDatabase
import ads.OmidTracker
import ads.QueryResults
import ads.SchemaCallback
import ads.SchemaJson
import ads.SessionListener
import ads.SessionTarget
import android.content.BroadcastReceiver.PendingResult
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED as DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED as ENABLED
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.PopupMenu
import androidx.work.Data
import com.vungle.warren.downloader.DownloadProgress
import com.vungle.warren.downloader.AssetDownloader
import com.vungle.warren.downloader.DownloadRequest
import com.vungle.warren.ForwardingDownloadListener
import future.ResultFuture
import helpers.MenuHoverHandler
import helpers.ProgressUpdater
import helpers.WorkDatabase
import logging.EventLog
import model.SpecRecord
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult
import org.robolectric.shadows.ShadowLog
import services.ServiceRegistry
import widget.SessionRegistry
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.function.Consumer

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh task on each call, so no state carries between runs; the arguments are Any?
     * because the kinds put unrelated objects in the same positions.
     */
    private fun run(latch: Any?, data: Any?, target: Any?, callback: Any?, kind: Int) =
        DispatchTask(latch, data, target, callback, kind).run()

    /**
     * Keeps only the message text, so assertions compare plain strings in logging order.
     */
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun hoverClosesTheOpenSubmenuAndOpensAnEnabledItemsSubmenu() {
        val menu = PopupMenu(context, View(context)).menu
        val item = menu.addSubMenu("Colours").item
        // previous starts with the Sizes submenu open, so the hover has to close it before opening
        // Colours in current.
        val previous = MenuModel().apply { performItemAction(menu.addSubMenu("Sizes").item, null, 0) }
        val current = MenuModel()
        val popup = SubmenuPopup()
        run(MenuHoverHandler(popup), TaskSpec(null, previous, 0), item, current, 0)
        assertNull(previous.openSubMenu)
        assertSame(item.subMenu, current.openSubMenu)
        assertFalse(popup.closeImmediately)
        current.close(false)
        // With the item disabled and no spec passed, the same hover opens nothing.
        item.isEnabled = false
        run(MenuHoverHandler(popup), null, item, current, 0)
        assertNull(current.openSubMenu)
    }

    @Test
    fun proxiesFollowTheIntentAndTheBroadcastFinishes() {
        val pending = PendingResult(0, null, null, PendingResult.TYPE_UNREGISTERED, false, false, null, 0, 0)
        // Only battery-not-low and network-state are switched on; the other two flags are absent
        // and must end up disabled.
        val intent = Intent().putExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", true)
            .putExtra("KEY_NETWORK_STATE_PROXY_ENABLED", true)
        run(null, intent, context, pending, 1)
        // Proxy class names come from the short names, e.g. NetworkState gives
        // ConstraintProxy$NetworkStateProxy; the order matches the expected list below.
        val states = listOf("BatteryNotLow", "BatteryCharging", "StorageNotLow", "NetworkState").map {
            val name = "androidx.work.impl.background.systemalarm.ConstraintProxy\$${it}Proxy"
            context.packageManager.getComponentEnabledSetting(ComponentName(context, name))
        }
        assertEquals(listOf(ENABLED, DISABLED, DISABLED, ENABLED), states)
        // The task has to finish the pending broadcast result, which completes its shadow's
        // future.
        assertTrue(Shadow.extract<ShadowBroadcastPendingResult>(pending).future.isDone)
    }

    @Test
    fun progressIsStoredOnlyForARunningSpec() {
        val db = WorkDatabase(context, null)
        val running = UUID.randomUUID()
        val enqueued = UUID.randomUUID()
        // State 2 marks the spec as running and 0 as enqueued; only the running one ends up with
        // stored progress.
        db.workSpecDao().insert(SpecRecord(running.toString(), 2))
        db.workSpecDao().insert(SpecRecord(enqueued.toString(), 0))
        // Each update gets its own future, which the task completes with null on success or
        // exceptionally when the id has no spec.
        fun update(id: UUID) = ResultFuture().also { run(ProgressUpdater(db), id, Data(mapOf("done" to 40)), it, 2) }
        assertNull(update(running).get())
        // An enqueued spec still completes normally; it just stores nothing.
        assertNull(update(enqueued).get())
        assertTrue(update(UUID.randomUUID()).isCompletedExceptionally)
        val stored = db.readableDatabase.rawQuery("SELECT work_spec_id, progress FROM WorkProgress", null).use {
            generateSequence { if (it.moveToNext()) it.getString(0) + " " + it.getString(1) else null }.toList()
        }
        // One row only: the running spec's id and Data's text form of the progress map.
        assertEquals(listOf("$running Data {done=40}"), stored)
        db.close()
    }

    @Test
    fun sessionStartsOnlyForAReadyTrackerAndAView() {
        val registry = SessionRegistry()
        val view = object : SessionTarget {}
        val listener = object : SessionListener {}
        // Trackers start in state 2 except idle in 1; a started session moves a tracker to 3.
        val preferred = OmidTracker(2)
        val spare = OmidTracker(2)
        val fallback = OmidTracker(2)
        val idle = OmidTracker(1)
        val failing = OmidTracker(2)
        // Unit a has its own tracker, so the container's spare is left alone; unit b has none, so
        // b's container tracker is used instead.
        registry.adUnits["a"] = AdUnit(preferred)
        registry.adContainers["a"] = AdContainer(spare)
        registry.adUnits["b"] = AdUnit(null)
        registry.adContainers["b"] = AdContainer(fallback)
        registry.adUnits["idle"] = AdUnit(idle)
        registry.adContainers["failing"] = AdContainer(failing)
        // none has no entry at all and is skipped without a log line.
        for (id in listOf("a", "b", "idle", "none")) run(registry, id, view, listener, 3)
        // A null view makes the start fail: the tracker stays at 2 and the failure is logged.
        run(registry, "failing", null, listener, 3)
        // Trace: preferred 2 to 3, spare untouched at 2, fallback 2 to 3, idle stays 1, failing
        // stays 2.
        assertEquals(listOf(3, 2, 3, 1, 2), listOf(preferred, spare, fallback, idle, failing).map { it.state })
        assertSame(view, fallback.target)
        assertSame(listener, fallback.listener)
        assertNull(idle.target)
        assertEquals(listOf("IllegalArgumentException when creating omid session"), logs(EventLog.TAG))
    }

    @Test
    fun queryBatchCollectsNonEmptyResultsUnderTheSetName() {
        val db = SQLiteDatabase.create(null)
        // One column per SQLite storage class, to check how each is read back.
        db.execSQL("CREATE TABLE e (n INTEGER, s TEXT, f REAL, b BLOB)")
        db.execSQL("INSERT INTO e VALUES (?, ?, ?, ?)", arrayOf(1, "a", 0.5, byteArrayOf(7)))
        // The second row sets only n, so the other three columns come back null.
        db.execSQL("INSERT INTO e (n) VALUES (2)")
        // Both sets are named daily and their results merge under that name; bad fails on a
        // missing table and none returns no rows, so neither appears.
        val schema = DbSchema(SchemaJson("""{"version": 1, "tables": {}, "query_sets": [
            {"name": "daily", "queries": {"all": "SELECT * FROM e", "bad": "SELECT * FROM nowhere",
              "none": "SELECT * FROM e WHERE n > 9"}},
            {"name": "daily", "queries": {"count": "SELECT COUNT(*) FROM e"}}]}"""))
        val results = QueryResults()
        val latch = CountDownLatch(1)
        // This constructor takes the schema, database, result holder and latch instead of a kind.
        DispatchTask(schema, db, results, latch).run()
        val daily = results.resultsByName["daily"]!!
        assertEquals(listOf("all", "count"), daily.map { it.name })
        val all = daily[0].result
        assertEquals(listOf("n", "s", "f", "b"), all.columns.map { it.name })
        // INTEGER comes back as Long, TEXT as String and REAL as Double; the blob is compared by
        // content on the next line.
        assertEquals(listOf(1L, "a", 0.5), all.rows[0].take(3))
        assertArrayEquals(byteArrayOf(7), all.rows[0][3] as ByteArray)
        assertEquals(listOf(2L, null, null, null), all.rows[1])
        // With one failing query in the batch, exactly one line is logged.
        assertEquals(1, logs(EventLog.TAG).size)
        db.close()
        // The latch is counted down once the batch is done, and the event store is marked ready
        // holding this very result object.
        assertEquals(0L, latch.count)
        assertTrue(EventStore.getInstance().ready)
        assertSame(results, EventStore.getInstance().results)
    }

    @Test
    fun schemaOpensAndUpgradesTheEventsDatabase() {
        val ready = mutableListOf<DbSchema>()
        // The callback appends each schema it receives, so ready.size counts deliveries.
        val callback = SchemaCallback { ready += it }
        var upgrades = 0
        val helper = EventsDatabase().apply { upgradeListener = EventsDatabase.UpgradeListener { upgrades++ } }
        val schema = """{"version": 2, "tables": {"events": {"id": "INTEGER PRIMARY KEY", "name": "TEXT"}}, "query_sets": []}"""
        // A schema with no tables key leaves the database unopened.
        run(helper, SchemaJson("{\"version\": 2}"), callback, context, 5)
        assertNull(helper.database)
        run(helper, SchemaJson(schema), callback, context, 5)
        assertEquals(2, helper.database.version)
        // Applying the same schema a third time: across the three runs the upgrade listener fires
        // once, the callback twice, and the helper ends usable.
        run(helper, SchemaJson(schema), callback, context, 5)
        assertEquals(listOf(1, 2, true), listOf(upgrades, ready.size, helper.usable))
        val bare = EventsDatabase()
        // A fresh helper without an upgrade listener opens at version 3 but stays unusable and
        // delivers nothing to the callback.
        run(bare, SchemaJson(schema.replace("\"version\": 2", "\"version\": 3")), callback, context, 5)
        assertEquals(listOf(2, false, 3), listOf(ready.size, bare.usable, bare.database.version))
        helper.database.close()
        bare.database.close()
    }

    @Test
    fun downloaderHandsOnTheStatusAndLogsProgress() {
        val got = mutableListOf<Any>()
        val request = DownloadRequest("https://example.com/a.zip", "a.zip")
        val status = DownloadProgress(1, 50)
        // Kind 6 hands the status and request straight to the listener in one call.
        run(null, ForwardingDownloadListener { s, r -> got.add(listOf(s, r)) }, status, request, 6)
        assertEquals(listOf(listOf(status, request)), got)
        // Kind 7 only logs the request under the downloader's tag.
        run(null, request, ForwardingDownloadListener { _, _ -> }, null, 7)
        assertEquals(listOf("On progress $request"), logs(AssetDownloader.TAG))
    }

    @Test
    fun serviceLookupResultArrivesOnTheExecutor() {
        val queued = ArrayDeque<Runnable>()
        // The registry's executor just queues, so delivery waits until the test runs the queued
        // task.
        val registry = ServiceRegistry { queued += it }
        registry.register(String::class.java, "greeting", "hello")
        registry.register(String::class.java, "farewell", "bye")
        val got = mutableListOf<Any?>()
        // Looks up the String registered as greeting; farewell is there to show that the name
        // picks the entry.
        run(registry, "greeting", String::class.java, Consumer<Any?> { got += it }, 8)
        assertTrue(got.isEmpty())
        queued.removeFirst().run()
        assertEquals(listOf("hello"), got)
    }
}
