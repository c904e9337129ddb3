/*
 * Wraps a deferred operation in a Runnable: a kind code chooses the branch of run(), and three
 * untyped slots (target, argument, payload) carry its inputs. Which object sits in which slot
 * depends on the constructor overload and is read back by the matching case with casts, so the
 * creator and the case must agree on the layout. Cases 2 and 1 form a chain: case 2 runs a
 * Callable and posts a new kind-1 task to a Handler, and that task passes the result to a
 * consumer. Most analytics cases first confirm they are on the worker thread and then work through
 * a dispatcher, database or remote store reached from the slots. Each branch returns, except case
 * 4, which ends by throwing.
 */
package app.background;

import a3.Registry;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.BaseProxy;
import com.google.android.gms.internal.measurement.EditingConfig;
import com.google.android.gms.internal.measurement.EditingException;
import com.google.android.gms.internal.measurement.EventEditor;
import com.google.android.gms.internal.measurement.InstallReferrerProxy;
import com.google.android.gms.internal.measurement.MergedHelpers;
import com.google.android.gms.internal.measurement.ParcelCodecs;
import com.google.android.gms.internal.measurement.Preconditions;
import com.google.android.gms.internal.measurement.ScriptEvent;
import com.google.android.gms.internal.measurement.ValueReceiver;

import d1.RestorableComponent;

import app.wrapper.TypefaceReceiverHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import l2.TypefaceReceiver;

import q1.AnalyticsDatabase;
import q1.AnalyticsDispatcher;
import q1.AnalyticsEvent;
import q1.AnalyticsLogger;
import q1.AnalyticsService;
import q1.AnalyticsStore;
import q1.AppDetails;
import q1.ConfigStore;
import q1.ConsentType;
import q1.DestinationBackoff;
import q1.EventLogger;
import q1.EventMapper;
import q1.EventNames;
import q1.EventParams;
import q1.Flag;
import q1.Flags;
import q1.InstallReferrerConnection;
import q1.ServiceBinder;
import q1.ServiceClient;
import q1.StoredProperties;
import q1.UserProperty;
import q1.Validator;
import q1.Worker;

// Carries up to three objects and performs the deferred operation selected by kind.
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 15 have their own case, and any other value
     * falls to the default branch. The field is not final, so it can be changed after construction
     * and before the task runs.
     */
    public int kind;
    /**
     * The meaning of each slot depends on kind. For example, case 5 reads a ServiceBinder from
     * target, but cases 6 to 9 read it from payload.
     */
    public final Object target;
    public final Object argument;
    public final Object payload;

    /**
     * Stores the arguments in their listed order. When the third argument's static type is
     * Parcelable, Java picks this overload over the all-Object one because it is more specific, so
     * that argument lands in payload and not in argument.
     */
    public BackgroundTask(Object target, Object argument, Parcelable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    /**
     * Here the first parameter becomes payload and the next two become target and argument. The
     * same call with a Parcelable third argument would go to the other overload and lay the slots
     * out differently.
     */
    public BackgroundTask(Object payload, Object target, Object argument, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Puts the objects where case 15 reads them: sender as payload, report as target, settings as
     * argument.
     */
    public BackgroundTask(p2.ReportSender sender, i2.CrashReport report, t1.CrashlyticsSettings settings) {
        // The (Object) cast keeps overload resolution away from the Parcelable constructor, so
        // sender goes to payload exactly as case 15 expects.
        this(sender, report, (Object) settings, 15);
    }

    /**
     * If the holder has no receiver, the typeface is dropped without notice.
     */
    private void deliverTypeface() {
        // Used by case 0. The holder sits in target and the typeface sits in argument.
        TypefaceReceiverHolder holder = (TypefaceReceiverHolder) target;
        Typeface typeface = (Typeface) argument;
        TypefaceReceiver receiver = holder.receiver;
        if (receiver != null) {
            receiver.onTypefaceRetrieved(typeface);
        }
    }

    /**
     * Used by case 2. It expects a Callable in target, a consumer in argument and a Handler in
     * payload.
     */
    private void callAndPost() {
        Object result = null;
        try {
            // Any exception from call() is swallowed, so result stays null and the consumer still
            // receives a value, null in that case.
            result = ((Callable) target).call();
        } catch (Exception ignored) {}
        // The posted task is built with the all-Object constructor, so this task becomes payload,
        // the consumer becomes target and the result becomes argument. Kind 1 then calls
        // acceptConsumer(), which hands argument to the consumer on the Handler's thread.
        I.Consumer consumer = (I.Consumer) argument;
        ((Handler) payload).post(new BackgroundTask(this, consumer, result, 1));
    }

    /**
     * Used by kind 1. The consumer comes from target and the value from argument, so the slot
     * layout set up in callAndPost() is needed here.
     */
    private void acceptConsumer() {
        ((I.Consumer) target).accept(argument);
    }

    /**
     * Replays lifecycle steps on the component in target up to state.level. The steps add up:
     * level 1 only creates, level 2 also sets started and advances once, level 3 advances a second
     * time, and level 4 or higher also resumes. For example, level 3 leads to create,
     * started=true, advance, advance.
     */
    private final void dispatchLifecycle() {
        B.LifecycleState state = (B.LifecycleState) payload;
        int level = state.level;
        Object owner = target;
        // A level of 0 or below skips every step, because every later check needs a level of at
        // least 2.
        if (level > 0) {
            RestorableComponent component = (RestorableComponent) owner;
            Bundle savedState = (Bundle) state.savedState;
            // The saved Bundle is looked up by the String key held in argument. A missing saved
            // state, or a missing entry under that key, passes null to create().
            component.create(savedState != null ? savedState.getBundle((String) argument) : null);
        }
        if (state.level >= 2) {
            ((RestorableComponent) owner).started = true;
            ((RestorableComponent) owner).advance();
        }
        if (state.level >= 3) {
            ((RestorableComponent) owner).advance();
        }
        if (state.level >= 4) {
            ((RestorableComponent) owner).resume();
        }
        if (state.level >= 5) {
            ((RestorableComponent) owner).getClass();
        }
    }

    @Override
    public final void run() {
        // Each case casts the slots to the types it expects, so a task built with a mismatched
        // layout throws ClassCastException here.
        switch (kind) {
            case 0: {
                deliverTypeface();
                return;
            }
            case 1: {
                acceptConsumer();
                return;
            }
            case 2: {
                callAndPost();
                return;
            }
            case 3: {
                dispatchLifecycle();
                return;
            }
            case 4: {
                // Builds a request Bundle that carries only the connection's package name and
                // sends it to the install-referrer proxy held in target.
                InstallReferrerConnection connection = (InstallReferrerConnection) payload;
                String packageName = connection.packageName;
                AnalyticsService host = connection.reporter.host;
                Worker worker = host.worker;
                // Both the worker's existence and the calling thread are checked before any remote
                // call is made.
                AnalyticsService.checkCreated(worker);
                worker.checkOnWorkerThread();
                Bundle request = new Bundle();
                request.putString("package_name", packageName);
                try {
                    BaseProxy proxy = (InstallReferrerProxy) target;
                    // The parcel starts with the interface token, then the Bundle is written. The
                    // transaction uses code 1, and the reply parcel is recycled once the Bundle
                    // has been read from it.
                    Parcel data = proxy.obtainAndWriteInterfaceToken();
                    ParcelCodecs.writeParcelable(data, request);
                    Parcel reply = proxy.transactAndReadException(data, 1);
                    Bundle response = (Bundle) ParcelCodecs.createParcelable(reply, Bundle.CREATOR);
                    reply.recycle();
                    // A null reply Bundle is only logged. An exception from the transaction or
                    // from reading the reply is caught below and logged with its message.
                    if (response == null) {
                        AnalyticsLogger logger = host.logger;
                        AnalyticsService.checkCreated(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception failure) {
                    AnalyticsLogger logger = host.logger;
                    AnalyticsService.checkCreated(logger);
                    String message = failure.getMessage();
                    logger.error.log(message, "Exception occurred while retrieving the Install Referrer");
                }
                Worker workerAfterRequest = host.worker;
                AnalyticsService.checkCreated(workerAfterRequest);
                workerAfterRequest.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 5: {
                // Applies a client upload result (status) to the queued batch with status.rowId
                // for the app in argument. Nothing happens unless the client upload queue flag is
                // enabled.
                ServiceBinder binder = (ServiceBinder) target;
                AppDetails app = (AppDetails) argument;
                q1.UploadStatus status = (q1.UploadStatus) payload;
                AnalyticsDispatcher dispatcher = binder.dispatcher;
                dispatcher.checkOnWorkerThread();
                String appId = app.appId;
                // A null appId fails here, before any database access.
                Preconditions.checkNotNull(appId);
                q1.AnalyticsConfig config = dispatcher.getConfig();
                Flag queueFlag = Flags.CLIENT_UPLOAD_QUEUE_ENABLED;
                if (config.isEnabled(null, queueFlag)) {
                    MergedHelpers.checkNotNull(dispatcher);
                    AnalyticsDatabase database = dispatcher.database;
                    AnalyticsDispatcher.checkCreated(database);
                    long batchRowId = status.rowId;
                    q1.QueuedBatch queuedBatch = null;
                    // The flag is checked again through the database's host config. If it is off
                    // there, queuedBatch stays null and only the missing-batch warning is logged.
                    if (database.host.config.isEnabled(null, queueFlag)) {
                        database.checkOnWorkerThread();
                        database.checkInitialized();
                        Cursor cursor = null;
                        try {
                            // Looks up at most one row by rowId. The column order in the
                            // projection sets the indexes used by the getters below, so the two
                            // lists must change together.
                            cursor = database.getDatabase().query("upload_queue",
                                    new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers",
                                            "upload_type", "retry_count", "creation_timestamp",
                                            "associated_row_id", "last_upload_timestamp"},
                                    "rowId=?", new String[]{String.valueOf(batchRowId)}, null, null, null, "1");
                            // If no row matches, queuedBatch stays null and the missing batch
                            // is logged further down.
                            if (cursor.moveToFirst()) {
                                String rowAppId = cursor.getString(1);
                                Preconditions.checkNotNull(rowAppId);
                                byte[] batch = cursor.getBlob(2);
                                String uploadUri = cursor.getString(3);
                                String headers = cursor.getString(4);
                                int type = cursor.getInt(5);
                                int retry = cursor.getInt(6);
                                long created = cursor.getLong(7);
                                long associated = cursor.getLong(8);
                                long lastUpload = cursor.getLong(9);
                                queuedBatch = database.toQueuedBatch(rowAppId, batchRowId, batch, uploadUri, headers, type, retry, created, associated, lastUpload);
                            }
                        } catch (SQLiteException e) {
                            AnalyticsLogger logger = database.host.logger;
                            AnalyticsService.checkCreated(logger);
                            // A query failure is logged with the row id. queuedBatch then stays
                            // null, and the missing-batch warning follows as well.
                            logger.error.log(batchRowId, e, "Error to querying MeasurementBatch from upload_queue. rowId");
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                    if (queuedBatch == null) {
                        AnalyticsLogger logger = dispatcher.getLogger();
                        logger.warn.log(appId, Long.valueOf(batchRowId), "[sgtm] Queued batch doesn't exist. appId, rowId");
                    } else {
                        HashMap<String, DestinationBackoff> backoff = dispatcher.backoffByDestination;
                        String destination = queuedBatch.destination;
                        int outcome = status.outcome;
                        // Outcome 1 counts as success. The destination leaves backoff, and the
                        // queued row is deleted before any sibling row is touched.
                        if (outcome == 1) {
                            if (backoff.containsKey(destination)) {
                                backoff.remove(destination);
                            }
                            AnalyticsDatabase databaseForDelete = dispatcher.database;
                            AnalyticsDispatcher.checkCreated(databaseForDelete);
                            Long rowId = Long.valueOf(batchRowId);
                            databaseForDelete.deleteQueuedBatch(rowId);
                            dispatcher.getLogger().verbose.log(appId, rowId, "[sgtm] queued batch deleted after successful client upload. appId, rowId");
                            long sibling = status.siblingRowId;
                            // A sibling row id of zero or less means there is no linked batch to
                            // update.
                            if (sibling > 0) {
                                AnalyticsDatabase databaseForSignal = dispatcher.database;
                                AnalyticsDispatcher.checkCreated(databaseForSignal);
                                AnalyticsService host = databaseForSignal.host;
                                q1.AnalyticsConfig hostConfig = host.config;
                                AnalyticsLogger hostLogger = host.logger;
                                if (hostConfig.isEnabled(null, queueFlag)) {
                                    databaseForSignal.checkOnWorkerThread();
                                    databaseForSignal.checkInitialized();
                                    Long siblingKey = Long.valueOf(sibling);
                                    // Moves the sibling row to upload_type 1 and stamps it with
                                    // the current time. The WHERE clause matches only a row of the
                                    // same app that still has upload_type 4.
                                    ContentValues record = new ContentValues();
                                    record.put("upload_type", 1);
                                    host.clock.getClass();
                                    record.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                                    try {
                                        long rowAffected = databaseForSignal.getDatabase().update("upload_queue", record,
                                                "rowid=? AND app_id=? AND upload_type=?",
                                                new String[]{String.valueOf(sibling), appId, String.valueOf(4)});
                                        // Zero matched rows, or more than one, is only logged as a
                                        // warning, and processing continues.
                                        if (rowAffected != 1) {
                                            AnalyticsService.checkCreated(hostLogger);
                                            hostLogger.warn.log(appId, siblingKey, "Google Signal pending batch not updated. appId, rowId");
                                        }
                                    } catch (SQLiteException failure) {
                                        AnalyticsService.checkCreated(hostLogger);
                                        hostLogger.error.log("Failed to update google Signal pending batch. appid, rowId", appId, siblingKey, failure);
                                        // Rethrowing after logging means the success log and the
                                        // W(appId) call below are skipped, and the exception
                                        // leaves run().
                                        throw failure;
                                    }
                                }
                                AnalyticsLogger logger = dispatcher.getLogger();
                                logger.verbose.log(appId, Long.valueOf(sibling), "[sgtm] queued Google Signal batch updated. appId, signalRowId");
                                dispatcher.W(appId);
                            }
                        } else {
                            // Any outcome other than 1 raises the retry count below. Only outcome
                            // 3 also puts the destination into backoff.
                            if (outcome == 3) {
                                DestinationBackoff entry = backoff.get(destination);
                                // The first failure for a destination stores a fresh entry. Each
                                // later failure raises failureCount and recomputes nextRetryMillis
                                // from the entry.
                                if (entry == null) {
                                    entry = new DestinationBackoff(dispatcher);
                                    backoff.put(destination, entry);
                                } else {
                                    entry.failureCount++;
                                    entry.nextRetryMillis = entry.computeNextRetryMillis();
                                }
                                long until = entry.nextRetryMillis;
                                dispatcher.getClock().getClass();
                                // The remaining wait is logged in whole seconds. For example,
                                // nextRetryMillis 45500 ms after now logs 45, because the long
                                // division drops the fraction.
                                long wait = until - System.currentTimeMillis();
                                AnalyticsLogger logger = dispatcher.getLogger();
                                logger.verbose.log("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds",
                                        appId, destination, Long.valueOf(wait / 1000));
                            }
                            AnalyticsDatabase databaseForRetry = dispatcher.database;
                            AnalyticsDispatcher.checkCreated(databaseForRetry);
                            Long retryRowId = Long.valueOf(status.rowId);
                            // Uses the same rowId as the lookup above, read again from
                            // status.rowId.
                            databaseForRetry.incrementRetryCount(retryRowId);
                            AnalyticsLogger logger = dispatcher.getLogger();
                            logger.verbose.log(appId, retryRowId, "[sgtm] increased batch retry count after failed client upload. appId, rowId");
                        }
                    }
                }
                return;
            }
            case 6: {
                ServiceBinder binder = (ServiceBinder) payload;
                // The thread check runs before the property value is read or any store is changed.
                binder.dispatcher.checkOnWorkerThread();
                q1.ConditionalUserProperty conditionalProperty = (q1.ConditionalUserProperty) target;
                Object value = conditionalProperty.property.getValue();
                AnalyticsDispatcher dispatcher = binder.dispatcher;
                AppDetails app = (AppDetails) argument;
                // The choice depends on whether the stored value is null: null goes to
                // removeConditionalUserProperty, anything else goes to
                // setConditionalUserProperty.
                if (value == null) {
                    dispatcher.removeConditionalUserProperty(conditionalProperty, app);
                } else {
                    dispatcher.setConditionalUserProperty(conditionalProperty, app);
                }
                return;
            }
            case 7: {
                AnalyticsEvent event = (AnalyticsEvent) target;
                AppDetails app = (AppDetails) argument;
                ServiceBinder binder = (ServiceBinder) payload;
                binder.getClass();
                // A campaign event ("_cmp") whose "_cis" parameter names one of the two referrer
                // sources is renamed to "_cmpx". The new event keeps the same params, origin and
                // time, so editing and logging below see the new name.
                boolean campaign = "_cmp".equals(event.name);
                AnalyticsDispatcher dispatcher = binder.dispatcher;
                AnalyticsEvent eventToLog = event;
                if (campaign) {
                    EventParams params = event.params;
                    if (params != null) {
                        BaseBundle extras = params.bundle;
                        if (extras.size() != 0) {
                            String source = extras.getString("_cis");
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                AnalyticsLogger logger = dispatcher.getLogger();
                                logger.debug.log(event.toString(), "Event has been filtered ");
                                eventToLog = new AnalyticsEvent("_cmpx", params, event.origin, event.timeMillis);
                            }
                        }
                    }
                }
                String eventName = eventToLog.name;
                // When the skip flag is false, an empty appId, a missing editing config or a
                // config with zero callbacks logs the event unedited and returns. When the flag is
                // true, these checks are skipped and only the editor lookup below decides.
                if (!(Boolean) Flags.SKIP_EDITING_CONFIG_CHECK.valueOr(null)) {
                    ConfigStore configStore = dispatcher.configStore;
                    AnalyticsDispatcher.checkCreated(configStore);
                    String appId = app.appId;
                    if (TextUtils.isEmpty(appId)) {
                        binder.logEvent(eventToLog, app);
                        return;
                    }
                    EditingConfig config = configStore.editingConfigs.getOrDefault(appId, null);
                    if (config == null || config.callbackCount() == 0) {
                        binder.logEvent(eventToLog, app);
                        return;
                    }
                    dispatcher.getLogger().verbose.log(appId, "EES config found for");
                }
                ConfigStore configStore = dispatcher.configStore;
                EventMapper mapper = dispatcher.eventMapper;
                AnalyticsDispatcher.checkCreated(configStore);
                String appId = app.appId;
                EventEditor editor = null;
                // No editor is looked up for an empty appId, so such an event takes the "not
                // loaded" path and is logged unedited.
                if (!TextUtils.isEmpty(appId)) {
                    editor = configStore.editors.editorFor(appId);
                }
                if (editor == null) {
                    dispatcher.getLogger().verbose.log(app.appId, "EES not loaded for");
                    binder.logEvent(eventToLog, app);
                    return;
                }
                boolean applied = false;
                try {
                    AnalyticsDispatcher.checkCreated(mapper);
                    // The event params become a plain map, and the name passed to the editor is
                    // the public form of the internal name. When translate() returns null, the
                    // internal name is used unchanged.
                    HashMap<String, Object> eventData = EventMapper.toParameterMap(eventToLog.params.toBundle(), true);
                    String publicName = j1.Preconditions.translate(eventName, EventNames.INTERNAL_NAMES, EventNames.PUBLIC_NAMES);
                    String nameForEditor = publicName == null ? eventName : publicName;
                    ScriptEvent editorEvent = new ScriptEvent(nameForEditor, eventToLog.timeMillis, eventData);
                    // An EditingException thrown here leaves applied false, so the unedited event
                    // is still logged below.
                    applied = editor.edit(editorEvent);
                } catch (EditingException failure) {
                    dispatcher.getLogger().error.log(app.googleAppId, eventName, "EES error. appId, eventName");
                }
                if (!applied) {
                    dispatcher.getLogger().verbose.log(eventName, "EES was not applied to event");
                    binder.logEvent(eventToLog, app);
                    return;
                }
                // lastRun.first and lastRun.second are compared. Only when they differ is the
                // event replaced by the mapped second value, and either way exactly one main event
                // is logged next.
                f.Triple lastRun = editor.lastRun;
                if (!((ScriptEvent) lastRun.second).equals(lastRun.first)) {
                    dispatcher.getLogger().verbose.log(eventName, "EES edited event");
                    AnalyticsDispatcher.checkCreated(mapper);
                    eventToLog = EventMapper.toAnalyticsEvent((ScriptEvent) lastRun.second);
                }
                binder.logEvent(eventToLog, app);
                // Events created by the editor are logged after the main event, one logEvent call
                // each, all with the same app details.
                if (!((List) editor.lastRun.third).isEmpty()) {
                    for (ScriptEvent createdEvent : (List<ScriptEvent>) lastRun.third) {
                        AnalyticsLogger logger = dispatcher.getLogger();
                        logger.verbose.log(createdEvent.name, "EES logging created event");
                        AnalyticsDispatcher.checkCreated(mapper);
                        binder.logEvent(EventMapper.toAnalyticsEvent(createdEvent), app);
                    }
                }
                return;
            }
            case 8: {
                ServiceBinder binder = (ServiceBinder) payload;
                binder.dispatcher.checkOnWorkerThread();
                AnalyticsEvent event = (AnalyticsEvent) target;
                String appId = (String) argument;
                AnalyticsDispatcher dispatcher = binder.dispatcher;
                // The event comes from target and the appId String from argument. The binder in
                // payload supplies the dispatcher.
                dispatcher.p(event, appId);
                return;
            }
            case 9: {
                ServiceBinder binder = (ServiceBinder) payload;
                binder.dispatcher.checkOnWorkerThread();
                UserProperty property = (UserProperty) target;
                Object value = property.getValue();
                AnalyticsDispatcher dispatcher = binder.dispatcher;
                AppDetails app = (AppDetails) argument;
                // A non-null value stores the property. A null value removes it, using only the
                // property's name.
                if (value != null) {
                    dispatcher.setUserProperty(property, app);
                } else {
                    dispatcher.removeUserProperty(property.name, app);
                }
                return;
            }
            case 10: {
                ServiceClient client = (ServiceClient) target;
                AppDetails app = (AppDetails) argument;
                q1.UploadStatus status = (q1.UploadStatus) payload;
                AnalyticsStore uploader = client.store;
                AnalyticsService host = client.host;
                // Without a connected store the status update is dropped and only an error is
                // logged, so the row's status does not reach the store.
                if (uploader == null) {
                    AnalyticsLogger logger = host.logger;
                    AnalyticsService.checkCreated(logger);
                    logger.error.log("[sgtm] Discarding data. Failed to update batch upload status.");
                } else {
                    try {
                        boolean fail = false;
                        if (fail) {
                            throw (RemoteException) null;
                        }
                        uploader.updateUploadStatus(app, status);
                        // markUsed() runs only after updateUploadStatus() returned without an
                        // exception.
                        client.markUsed();
                    } catch (RemoteException failure) {
                        AnalyticsLogger logger = host.logger;
                        AnalyticsService.checkCreated(logger);
                        // A RemoteException is logged with the batch row id, and markUsed() is
                        // skipped.
                        logger.error.log(status.rowId, failure, "[sgtm] Failed to update batch upload status, rowId, exception");
                    }
                }
                return;
            }
            case 11: {
                AtomicReference sink = (AtomicReference) target;
                // Holding the reference's monitor lets sink.notify() in the finally block run. It
                // also makes a waiting thread see the final value once it wakes.
                synchronized (sink) {
                    try {
                        boolean fail = false;
                        if (fail) {
                            throw (RemoteException) null;
                        }
                        ServiceClient client = (ServiceClient) payload;
                        AnalyticsService host = client.host;
                        StoredProperties properties = host.storedProperties;
                        AnalyticsService.checkCreated(properties);
                        // When analytics storage consent is denied, no remote call is made. The
                        // cached and stored instance ids are cleared and the sink is set to null.
                        if (properties.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            AnalyticsStore uploader = client.store;
                            if (uploader == null) {
                                AnalyticsLogger logger = host.logger;
                                AnalyticsService.checkCreated(logger);
                                // A missing store is logged, and the sink keeps whatever value it
                                // already held.
                                logger.error.log("Failed to get app instance id");
                            } else {
                                AppDetails app = (AppDetails) argument;
                                Preconditions.checkNotNull(app);
                                // A null id from the store leaves the cached and stored ids
                                // unchanged, and markUsed() still runs.
                                sink.set(uploader.getAppInstanceId(app));
                                String fetched = (String) sink.get();
                                if (fetched != null) {
                                    EventLogger eventLogger = client.host.eventLogger;
                                    AnalyticsService.checkCreated(eventLogger);
                                    eventLogger.cachedAppInstanceId.set(fetched);
                                    StoredProperties idProperties = host.storedProperties;
                                    AnalyticsService.checkCreated(idProperties);
                                    idProperties.appInstanceId.setValue(fetched);
                                }
                                client.markUsed();
                            }
                        } else {
                            AnalyticsLogger logger = host.logger;
                            AnalyticsService.checkCreated(logger);
                            logger.info.log("Analytics storage consent denied; will not get app instance id");
                            EventLogger eventLogger = client.host.eventLogger;
                            AnalyticsService.checkCreated(eventLogger);
                            eventLogger.cachedAppInstanceId.set(null);
                            StoredProperties idProperties = host.storedProperties;
                            AnalyticsService.checkCreated(idProperties);
                            idProperties.appInstanceId.setValue(null);
                            sink.set(null);
                        }
                    } catch (RemoteException failure) {
                        AnalyticsLogger logger = ((ServiceClient) payload).host.logger;
                        AnalyticsService.checkCreated(logger);
                        logger.error.log(failure, "Failed to get app instance id");
                    } finally {
                        // Wakes the thread waiting on the reference for the result.
                        sink.notify();
                    }
                }
                return;
            }
            case 12: {
                // The same fetch as case 11, but the app details come from target and the result
                // goes through the validator to the ValueReceiver in argument, not into an
                // AtomicReference.
                String instanceId = null;
                try {
                    boolean fail = false;
                    if (fail) {
                        throw (RemoteException) null;
                    }
                    ServiceClient client = (ServiceClient) payload;
                    AnalyticsService host = client.host;
                    StoredProperties properties = host.storedProperties;
                    AnalyticsService.checkCreated(properties);
                    if (properties.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        AnalyticsStore uploader = client.store;
                        if (uploader == null) {
                            AnalyticsLogger logger = host.logger;
                            AnalyticsService.checkCreated(logger);
                            logger.error.log("Failed to get app instance id");
                        } else {
                            AppDetails app = (AppDetails) target;
                            Preconditions.checkNotNull(app);
                            instanceId = uploader.getAppInstanceId(app);
                            if (instanceId != null) {
                                EventLogger eventLogger = client.host.eventLogger;
                                AnalyticsService.checkCreated(eventLogger);
                                eventLogger.cachedAppInstanceId.set(instanceId);
                                StoredProperties idProperties = host.storedProperties;
                                AnalyticsService.checkCreated(idProperties);
                                idProperties.appInstanceId.setValue(instanceId);
                            }
                            // markUsed() runs after a successful fetch even when the id is null.
                            // It does not run when the store is missing.
                            client.markUsed();
                        }
                    } else {
                        AnalyticsLogger logger = host.logger;
                        AnalyticsService.checkCreated(logger);
                        logger.info.log("Analytics storage consent denied; will not get app instance id");
                        EventLogger eventLogger = client.host.eventLogger;
                        AnalyticsService.checkCreated(eventLogger);
                        eventLogger.cachedAppInstanceId.set(null);
                        StoredProperties idProperties = host.storedProperties;
                        AnalyticsService.checkCreated(idProperties);
                        idProperties.appInstanceId.setValue(null);
                    }
                } catch (RemoteException failure) {
                    AnalyticsLogger logger = ((ServiceClient) payload).host.logger;
                    AnalyticsService.checkCreated(logger);
                    logger.error.log(failure, "Failed to get app instance id");
                } finally {
                    // The receiver always gets a reply, null when no id was obtained.
                    Validator validator = ((ServiceClient) payload).host.validator;
                    AnalyticsService.checkCreated(validator);
                    validator.deliver(instanceId, (ValueReceiver) argument);
                }
                return;
            }
            case 13: {
                i.JobServiceHolder holder = (i.JobServiceHolder) target;
                AnalyticsLogger logger = (AnalyticsLogger) argument;
                JobParameters params = (JobParameters) payload;
                // Logs first, then passes the JobParameters from payload to the holder's client to
                // finish the job.
                logger.verbose.log("AppMeasurementJobService processed last upload request.");
                holder.client.finishJob(params);
                return;
            }
            case 14: {
                View view = (View) argument;
                if (view != null) {
                    w1.c_2 handler = (w1.c_2) payload;
                    handler.getClass();
                    return;
                }
                return;
            }
            case 15: {
                p2.ReportSender sender = (p2.ReportSender) payload;
                i2.CrashReport report = (i2.CrashReport) target;
                t1.CrashlyticsSettings settings = (t1.CrashlyticsSettings) argument;
                // The report is sent first, then the counter held in sender.counters.second is
                // reset to 0, and only then does the delay below start.
                sender.sendReport(report, settings);
                ((AtomicInteger) sender.counters.second).set(0);
                // The delay in milliseconds is 60000 / sender.ratePerMinute, multiplied by
                // sender.backoffBase raised to sender.getStep(), and capped at 3,600,000 (one
                // hour). For example, ratePerMinute=2, backoffBase=2, getStep()=3 gives
                // 30000 × 8 = 240000 ms, logged as "240.00 s".
                double delayMillis = 60000.0 / sender.ratePerMinute;
                // The cap applies after the exponential factor, so any step large enough to pass
                // one hour waits exactly 3600000 ms.
                delayMillis = Math.min(3_600_000.0, Math.pow(sender.backoffBase, sender.getStep()) * delayMillis);
                StringBuilder message = new StringBuilder("Delay for: ");
                message.append(String.format(Locale.US, "%.2f", delayMillis / 1000.0));
                message.append(" s for report: ").append(report.id);
                String messageStr = message.toString();
                // The message is built every time but written only when debug logging is on.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", messageStr, null);
                }
                try {
                    // The sleep blocks the thread that runs this task for the whole delay. An
                    // interrupt ends the wait early, and the method returns normally.
                    Thread.sleep((long) delayMillis);
                } catch (InterruptedException ignored) {}
                return;
            }
            default: {
                // Registry.addEntry runs under the shared Registry.LOCK lock, while
                // resumeWith(null) below runs after the lock is released.
                synchronized (Registry.LOCK) {
                    Registry.addEntry((Registry) payload, (a3.RegistryEntry) target);
                }
                ((d3.Continuation) argument).resumeWith(null);
                // Any kind outside 0 to 15 lands in this branch. The continuation is resumed only
                // after the entry has been added, so code that resumes from it can already see the
                // entry in the registry.
                return;
            }
        }
    }
}
