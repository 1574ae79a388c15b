package app.callbacks;

// Not built (listed in build-excludes.txt). The library branches of MultiTaskRunnable, moved here
// unchanged: R8 merged Room, WorkManager, Material, AppCompat, Firebase, okhttp, Glide, biometric
// and ad-SDK (Pangle, Facebook, Mintegral) runnables into MultiTaskRunnable. No app code selects
// these modes; they read private internals of those libraries or SDKs that are not served.

import androidx.lifecycle.E_2;
import androidx.work.j;
import androidx.work.k;
import androidx.work.n_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.bytedance.sdk.openadsdk.core.kN.PV.xb;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.mbridge.msdk.nativex.view.RollingBCView;
import adplayer.PlaybackAccess;
import autoscroll.ListAutoScroller;
import autoscroll.RampScroller;
import batchqueue.BatchQueue;
import batchrequest.BatchRequest;
import batchtask.BatchTask;
import batchtask.OwnerBatchTask;
import biometric.FingerprintDialog;
import bottomsheet.SettleTracker;
import configtasks.ConnectionContinuation;
import configtasks.ResultContinuation;
import constraints.ConstraintsTracker;
import dragging.DragHelper;
import futures.PendingResult;
import futures.ResultListener;
import installations.InstallationsClient;
import menuwidgets.DropDownList;
import menuwidgets.MenuPresenter;
import queuerequest.QueueRequest;
import queuetask.OwnerTask;
import queuetask.QueuedTask;
import realtime.BackoffMetadata;
import realtime.RealtimeConfigClient;
import resourcecache.ActiveReferenceTracker;
import resourcerefs.ResourceReference;
import roomdb.ObserverEntry;
import roomdb.TableInvalidationTracker;
import roomdb.TrackedDatabase;
import runtimechecks.RuntimeChecks;
import safemap.EntryIterator;
import serialqueue.SerialQueue;
import serviceconnection.ConnectionCallback;
import serviceconnection.ResultCode;
import serviceconnection.Results;
import sqlitedb.WritableDatabase;
import sqlquery.SimpleQuery;
import taskexec.ExecutorBackend;
import tasklog.TaskLogging;
import taskrunner.ScheduledTask;
import taskrunner.TaskQueue;
import taskrunner.TaskScheduler;
import textutil.StringJoin;
import viewsupport.ViewAnimationRegistry;
import workimpl.WorkManagerInstance;
import workmodel.QueueOwner;
import workmodel.WorkSpecRecord;

final class MultiTaskRunnableLibraryCases {
    /**
     * Returns the distinct ids from column 0 of rows flagged invalidated = 1; repeated ids
     * collapse into one entry.
     */
    public HashSet collectInvalidatedIds() {
        HashSet ids = new HashSet();
        Cursor cursor = ((TableInvalidationTracker) this.target).database.query(new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));

        // The cursor is closed in finally, so it is released even when reading a row throws.
        try {
            while(cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }

        } finally {
            cursor.close();
        }

        // The cleanup update runs only when at least one id was found, so an empty log costs no
        // write.
        if (!ids.isEmpty()) {
            ((TableInvalidationTracker) this.target).cleanupStatement.executeUpdate();
        }

        return ids;
    }

    public final void run() {
        int currentMode = this.mode;
        switch (currentMode) {
            case 1:
                // The read lock keeps the database from closing during the refresh; it is released
                // in finally, which also covers the early returns below.
                Lock closeLock = ((TableInvalidationTracker) this.target).database.closeLock.readLock();
                Set set = null;

                try {
                    closeLock.lock();
                    if (!((TableInvalidationTracker) this.target).ensureInitialized()) {
                        return;
                    }
                    // Only one run consumes a pending refresh; runs that see false return at once.
                    if (!((TableInvalidationTracker) this.target).pendingRefresh.compareAndSet(true, false)) {
                        return;
                    }
                    // The refresh flag is already cleared here, so returning while a transaction
                    // is open does not leave a refresh pending.
                    if (((SQLiteDatabase) ((TableInvalidationTracker) this.target).database.openHelper.getWritableDatabase().sqliteDatabase).inTransaction()) {
                        return;
                    }

                    TrackedDatabase roomDatabase = ((TableInvalidationTracker) this.target).database;
                    // With write-ahead logging, the read and the cleanup update share one explicit
                    // transaction; endTransaction in finally rolls it back if collecting throws.
                    if (!roomDatabase.writeAheadLoggingEnabled) {
                        set = this.collectInvalidatedIds();
                    } else {
                        WritableDatabase db = roomDatabase.openHelper.getWritableDatabase();
                        db.beginTransaction();

                        try {
                            set = this.collectInvalidatedIds();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    }
                } catch (SQLiteException exception) {
                    // Both exceptions are logged and swallowed; set stays null, so no observer is
                    // notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", (Throwable) exception);
                } catch (IllegalStateException exception) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", (Throwable) exception);
                } finally {
                    closeLock.unlock();
                }

                // Observers are looked at only when something was invalidated, and the observer
                // map is locked while it is iterated.
                if (set != null && !set.isEmpty()) {
                    synchronized (((TableInvalidationTracker) this.target).observerMap) {
                        EntryIterator iterator = (EntryIterator) ((TableInvalidationTracker) this.target).observerMap.iterator();
                        if (iterator.hasNext()) {
                            ((ObserverEntry) ((Map.Entry) iterator.next()).getValue()).getClass();
                            throw null;
                        }

                        return;
                    }
                }

                return;
            case 2:
                View iconView = ((TextInputLayout)this.target).d.i;
                // jumpDrawablesToCurrentState ends any pressed-state animation that performClick
                // would leave running.
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                return;
            case 4:
                RealtimeConfigClient configClient = (RealtimeConfigClient)this.target;
                // Does nothing when a connection is not allowed.
                if (!configClient.canConnect()) {
                    return;
                } else {
                    BackoffMetadata backoff = configClient.metadataStore.getBackoffMetadata();
                    // Date.before is strict, so at exactly the backoff end time the connection
                    // attempt goes ahead instead of retrying.
                    if (new Date(configClient.clock.currentTimeMillis()).before(backoff.backoffEndTime)) {
                        configClient.retryAfterBackoff();
                        return;
                    } else {
                        Task[] connectionTasks = new Task[1];
                        Task[] authTasks = new Task[2];
                        InstallationsClient installations = (InstallationsClient)configClient.installations;
                        authTasks[0] = installations.getIdTask();
                        authTasks[1] = installations.getTokenTask();
                        // whenAllComplete succeeds even when the id or token task fails, so the
                        // continuation receives both tasks and has to check each one.
                        Task connectionTask = connectionTasks[0] = Tasks.whenAllComplete(authTasks).continueWithTask(configClient.executor, new ConnectionContinuation(configClient, authTasks[0], authTasks[1], 2));
                        // The result step waits on the connection task and runs on the same
                        // executor as the connection step.
                        Tasks.whenAllComplete(connectionTasks).continueWith(configClient.executor, new ResultContinuation(6, configClient, connectionTask));
                        return;
                    }
                }
            case 5:
                xb player = (xb)this.target;
                if (PlaybackAccess.Stw(player) != null) {
                    final long t = player.nZ();
                    if (t > 0L && player.be() && PlaybackAccess.CkR(player) != Long.MIN_VALUE) {
                        try {
                            if (PlaybackAccess.CkR(player) == t) {
                                if (!PlaybackAccess.xb(player) && PlaybackAccess.PV(player) >= 400L) {
                                    PlaybackAccess.Stw(player, 701, 800);
                                    PlaybackAccess.Stw(player, true);
                                }

                                PlaybackAccess.Stw(player, PlaybackAccess.PV(player) + PlaybackAccess.YpK(player));
                            } else {
                                if (PlaybackAccess.xb(player)) {
                                    PlaybackAccess.CkR(player, PlaybackAccess.be(player) + PlaybackAccess.PV(player));
                                    PlaybackAccess.Stw(player, 702, 800);
                                    PlaybackAccess.be(player);
                                    PlaybackAccess.cHC(player);
                                }

                                PlaybackAccess.Stw(player, 0L);
                                PlaybackAccess.Stw(player, false);
                            }
                        } catch (Throwable e) {
                            Throwable error = e;
                            error.getMessage();
                        }
                    }

                    if (player.vW() > 0L) {
                        if (PlaybackAccess.CkR(player) != t) {
                            PlaybackAccess.Stw(player, t, player.vW());
                        }

                        PlaybackAccess.xb(player, t);
                    }

                    // Reposts itself with delay YpK(player) only while CkR() is false and
                    // Qst(player) is non-null; otherwise the polling stops.
                    if (!player.CkR()) {
                        if (PlaybackAccess.Qst(player) != null) {
                            PlaybackAccess.Qst(player).postDelayed((Runnable)this, PlaybackAccess.YpK(player));
                        }
                    } else {
                        PlaybackAccess.Stw(player, player.vW(), player.vW());
                    }
                }

                return;
            case 6:
                ListAutoScroller dispatchRunnable = (ListAutoScroller)this.target;
                if (dispatchRunnable.animating) {
                    boolean horizontalExceeded = dispatchRunnable.needsReset;
                    RampScroller v = dispatchRunnable.rampScroller;
                    // Restarts the ramp from now; stopTime -1 marks that no ramp-down has begun.
                    if (horizontalExceeded) {
                        dispatchRunnable.needsReset = false;
                        long resetTime = AnimationUtils.currentAnimationTimeMillis();
                        v.startTime = resetTime;
                        v.stopTime = -1L;
                        v.lastTime = resetTime;
                        v.stopValue = 0.5F;
                    }
                    // Stops once the ramp-down has fully elapsed after stopTime, or as soon as
                    // shouldAnimate() is false.
                    if (v.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > v.stopTime + v.rampDownDuration || !dispatchRunnable.shouldAnimate()) {
                        dispatchRunnable.animating = false;
                    } else {
                        boolean needsCancel = dispatchRunnable.needsCancel;
                        View targetView = dispatchRunnable.targetView;
                        // Sends a single ACTION_CANCEL (action 3) so the list drops its current
                        // touch before it starts scrolling.
                        if (needsCancel) {
                            dispatchRunnable.needsCancel = false;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                            targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // lastTime 0 means the ramp was never started, so no elapsed time can be
                        // measured.
                        if (v.lastTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = v.valueAt(currentTime);
                        long elapsed = currentTime - v.lastTime;
                        v.lastTime = currentTime;
                        // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5;
                        // for example, 16 ms at v = 0.25 and targetVelocity 0.5 gives 16 × 0.75 ×
                        // 0.5 = 6 px, and the int cast truncates small deltas to 0.
                        int delta = (int) (elapsed * (((float) 4 * value) + -4.0F * value * value) * v.targetVelocity);
                        dispatchRunnable.listView.scrollListBy(delta);
                        WeakHashMap viewMap = ViewAnimationRegistry.viewMap;
                        // Schedules the next step for the next animation frame.
                        targetView.postOnAnimation((Runnable)this);
                    }
                }
                return;
            case 7:
                Object pendingValue;
                // Takes f and replaces it with E_2.k under the lock, then calls e outside the
                // lock, so the lock is not held during that call.
                synchronized (((E_2)this.target).a){
                    pendingValue = ((E_2)this.target).f;
                    ((E_2)this.target).f = E_2.k;
                }

                ((E_2)this.target).e(pendingValue);
                return;
            case 8:
                RollingBCView rollingView =(RollingBCView) this.target;
                rollingView.setScrollState(0);
                rollingView.populate();
                return;
            case 9:
                DragHelper dragHelper = (DragHelper)this.target;
                dragHelper.setDragState(0);
                return;
            case 10:
                ConstraintTrackingWorker worker =(ConstraintTrackingWorker)this.target;
                // The class name of the delegate worker comes from the input data under this key.
                String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                String delegateName = className;
                // TextUtils.isEmpty treats both null and "" as missing.
                if (TextUtils.isEmpty((CharSequence)className)) {
                    n_2.d().c(ConstraintTrackingWorker.h, "No worker to delegate to.");
                    j failure = new j();
                    worker.f.i(failure);
                    return;
                }
                worker.g = worker.getWorkerFactory().a(worker.getApplicationContext(), delegateName, worker.b);
                if (worker.g == null) {
                    n_2.d().b(ConstraintTrackingWorker.h, "No worker to delegate to.");
                    j failure = new j();
                    worker.f.i(failure);
                } else {
                    // The work spec is looked up by this worker's id; without it the worker
                    // finishes without tracking constraints.
                    WorkSpecRecord workSpec = WorkManagerInstance.getInstance(worker.getApplicationContext()).workDatabase.workSpecDao().getWorkSpec(worker.getId().toString());
                    if (workSpec == null) {
                        j failure = new j();
                        worker.f.i(failure);
                    } else {
                        ConstraintsTracker tracker = new ConstraintsTracker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                        tracker.replace((Collection)Collections.singletonList(workSpec));
                        String workId = worker.getId().toString();
                        // Constraints are checked once here, against the single work spec given to
                        // the tracker.
                        if (tracker.areAllConstraintsMet(workId)) {
                            n_2.d().b(ConstraintTrackingWorker.h, StringJoin.concat("Constraints met for delegate ", delegateName));

                            try {
                                PendingResult innerFuture = worker.g.startWork();
                                // The delegate's result is forwarded by the listener, which runs
                                // on the background executor.
                                innerFuture.addListener(new ResultListener(worker, false, innerFuture, 16), worker.getBackgroundExecutor());
                            } catch (Throwable e) {
                                Throwable[] errors = {e};
                                n_2.d().b(ConstraintTrackingWorker.h, StringJoin.concat3("Delegated worker ", delegateName, " threw exception in startWork."), errors);
                                // When startWork throws, d read under lock c picks the outcome:
                                // retry if set, otherwise the failure result.
                                synchronized (worker.c) {
                                    if (worker.d) {
                                        n_2.d().b(ConstraintTrackingWorker.h, "Constraints were unmet, Retrying.");
                                        k retry = new k();
                                        worker.f.i(retry);
                                    } else {
                                        j failure = new j();
                                        worker.f.i(failure);
                                    }
                                }
                                return;
                            }
                        } else {
                            n_2.d().b(ConstraintTrackingWorker.h, StringJoin.concat3("Constraints not met for delegate ", delegateName, ". Requesting retry."));
                            k retry = new k();
                            worker.f.i(retry);
                        }

                    }
                }
                return;
            case 11:
                com.bumptech.glide.l_2 requestManager = (com.bumptech.glide.l_2)this.target;
                requestManager.d.e(requestManager);
                return;
            case 12:
                MediaView mediaView = (MediaView)this.target;
                // Old child views and the old component API are dropped before a new media API is
                // built, attached and then initialized, in that order.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 13:
                SettleTracker settleTracker = (SettleTracker)this.target;
                // Cleared first so that continueSettlingTo can post this runnable again.
                settleTracker.runnablePosted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior)settleTracker.behavior;

                DragHelper sheetDragHelper = behavior.M;
                // Keeps settling while the drag helper reports more to do.
                if (sheetDragHelper != null && sheetDragHelper.continueSettling()) {
                    settleTracker.continueSettlingTo(settleTracker.targetState);
                } else if (behavior.L == 2) {
                    behavior.C(settleTracker.targetState);
                }

                return;
            case 14:
                QueueOwner owner = ((QueueRequest)this.target).owner;
                // getClass() throws a NullPointerException for a null owner before anything is
                // queued.
                owner.getClass();
                QueuedTask queuedTask = new OwnerTask(owner);
                SerialQueue serialQueue = (SerialQueue)owner.queue;
                queuedTask.queue = serialQueue;
                ((ArrayDeque)serialQueue.pending).add(queuedTask);
                // Starts the queue only when nothing is active; otherwise the new task waits in
                // pending, so tasks run one at a time in FIFO order.
                if (((QueuedTask)serialQueue.active) == null) {
                    serialQueue.scheduleNext();
                }

                return;
            case 15:
                DropDownList dropDownList = (DropDownList)this.target;
                dropDownList.hoverRunnable = null;
                dropDownList.drawableStateChanged();
                return;
            case 16:
                SearchView.SearchAutoComplete searchField = (SearchView.SearchAutoComplete)this.target;
                // The keyboard is requested once; clearing h makes a repeated post do nothing.
                if (searchField.h) {
                    ((InputMethodManager)searchField.getContext().getSystemService("input_method")).showSoftInput((View)searchField, 0);
                    searchField.h = false;
                }

                return;
            case 17:
                Toolbar toolbar = (Toolbar)this.target;
                ActionMenuView menuView = toolbar.b;
                // The overflow menu is shown only when both the menu view and its presenter exist.
                if (menuView != null) {
                    MenuPresenter presenter = menuView.v;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }

                return;
            case 18:
                ConnectionCallback connectionCallback = (ConnectionCallback)this.target;
                // The state is reset before the result is delivered, so anything reacting to the
                // result sees state 0.
                connectionCallback.client.setState(0);
                ResultCode result = Results.DEFAULT_RESULT;
                connectionCallback.client.logEvent(24, 6, result);
                connectionCallback.deliverResult(result);
                return;
            case 19:
                QueueOwner batchOwner = ((BatchRequest)this.target).owner;
                batchOwner.getClass();
                BatchTask batchTask = new OwnerBatchTask(batchOwner);
                BatchQueue batchQueue = (BatchQueue)batchOwner.queue;
                batchTask.queue = batchQueue;
                ((ArrayDeque)batchQueue.pending).add(batchTask);
                if (((BatchTask)batchQueue.active) == null) {
                    batchQueue.scheduleNext();
                }

                return;
            case 20:
                FingerprintDialog fingerprintDialog = (FingerprintDialog)this.target;
                Context context = fingerprintDialog.getContext();
                // The context is null when the dialog is not attached; the reset is skipped.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                }

                fingerprintDialog.viewModel.setDialogState(1);
                fingerprintDialog.viewModel.setHelpMessage(context.getString(2132017432));
                return;
            case 21:
                // Rethrows the stored exception, wrapped as unchecked, on whichever thread runs
                // this.
                throw new RuntimeException((Exception)this.target);
            case 22:
                ActiveReferenceTracker referenceTracker = (ActiveReferenceTracker)this.target;
                referenceTracker.getClass();

                while(true) {
                    try {
                        // remove() blocks until a reference is enqueued, and the loop runs
                        // until the thread is interrupted.
                        referenceTracker.cleanupReference((ResourceReference)((ReferenceQueue)referenceTracker.referenceQueue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            default:
                // Runs queued tasks until none is left; on failure hands itself back to the executor.
                while(true) {
                    TaskScheduler scheduler = (TaskScheduler)this.target;
                    ScheduledTask task;
                    // The scheduler lock is held only while the next task is chosen, never while
                    // it runs.
                    synchronized(scheduler) {
                        task = scheduler.awaitTaskToRun();
                    }
                    // A null task means nothing is ready, and this worker ends.
                    if (task == null) {
                        return;
                    }

                    TaskQueue queue = task.queue;
                    RuntimeChecks.requireNotNull(queue);
                    TaskScheduler runner = (TaskScheduler)this.target;
                    boolean isLoggable = TaskScheduler.logger.isLoggable(Level.FINE);
                    long startNs;
                    if (isLoggable) {
                        ExecutorBackend startBackend = queue.scheduler.backend;
                        startNs = System.nanoTime();
                        TaskLogging.log(task, queue, "starting");
                    } else {
                        // startNs is read only when isLoggable is true, so -1 is never used in a
                        // duration.
                        startNs = -1L;
                    }

                    try {
                        TaskScheduler.runTask(runner, task);
                    } catch (Throwable e) {
                        try {
                            ((ThreadPoolExecutor)runner.backend.executor).execute((Runnable)this);
                            throw e;
                        } finally {
                            if (isLoggable) {
                                ExecutorBackend failedBackend = queue.scheduler.backend;
                                TaskLogging.log(task, queue, RuntimeChecks.join(TaskLogging.formatDuration(System.nanoTime() - startNs), "failed a run in "));
                            }
                        }
                    }

                    if (isLoggable) {
                        ExecutorBackend finishedBackend = queue.scheduler.backend;
                        TaskLogging.log(task, queue, RuntimeChecks.join(TaskLogging.formatDuration(System.nanoTime() - startNs), "finished run in "));
                    }
                }
        }
    }
}
