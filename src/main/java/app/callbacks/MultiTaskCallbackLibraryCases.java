package app.callbacks;

// Not built (listed in build-excludes.txt). The library branches of MultiTaskCallback, moved here
// unchanged into a class named after this file: R8 merged Firebase component registrars (Sessions,
// ABT), the FCM subscribeToTopic continuation, a Firebase encoder and a dispatch interface into
// MultiTaskCallback. No app code selects them; they read private Firebase internals.

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import components.ComponentFactory;
import components.ComponentMarker;
import container.IncludedLayoutBinding;
import contracts.ComponentRegistrar;
import contracts.ResultMarker;
import dispatch.DispatchArgs;
import dispatch.DispatchTarget;
import dispatch.TaskDispatcher;
import encoding.DataEncoder;
import errors.ErrorIgnorer;
import events.EventPayload;
import mapping.ValueMapper;
import messaging.Message;
import sessions.SessionSubscriber;
import sessions.SessionSubscriberManager;
import sessions.SessionSubscriberRegistry;
import tasks.TopicTask;
import topics.MessagingStore;
import topics.Serializers;
import topics.TopicCache;
import topics.TopicKey;
import topics.TopicRegistry;

public final class MultiTaskCallbackLibraryCases implements OnCompleteListener, OnSuccessListener, OnFailureListener, ErrorIgnorer, Continuation, SuccessContinuation, ValueMapper, ComponentRegistrar, ComponentMarker, TaskDispatcher, ResultMarker {
    /** Selects the branch, as in MultiTaskCallback. */
    public final int classId;

    public MultiTaskCallbackLibraryCases(int classId) {
        this.classId = classId;
    }

    @Override
    public void dispatch(DispatchTarget target, DispatchArgs args) {
        // Ids 12, 13, 14 and 15 start, stop, pause and resume the target. Every other id resets
        // it.
        switch (this.classId) {
            case 12:
                target.start(args);
                return;
            case 13:
                target.stop(args);
                return;
            case 14:
                target.pause(args);
                return;
            case 15:
                target.resume();
                return;
            default:
                target.reset();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        Message value = (Message) obj;
        // Calling getClass() acts as a null check, so a null message or encoder throws
        // NullPointerException.
        value.getClass();
        DataEncoder encoder = Serializers.DEFAULT;
        encoder.getClass();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            encoder.encode(value, stream);
        } catch (IOException ignored) {
        }
        return stream.toByteArray();
    }

    @Override
    public void ignoreError(Exception exc) {
    }

    @Override
    public Object instantiate(IncludedLayoutBinding container) {
        switch (this.classId) {
            case 10:
                Set set = container.getSet(ComponentFactory.of(SessionSubscriber.class));
                SessionSubscriberRegistry sessionSubscriberRegistry = SessionSubscriberRegistry.instance;
                // The instance is read again inside the lock so that two threads racing here
                // create only one registry.
                if (sessionSubscriberRegistry == null) {
                    synchronized (SessionSubscriberRegistry.class) {
                        sessionSubscriberRegistry = SessionSubscriberRegistry.instance;
                        if (sessionSubscriberRegistry == null) {
                            sessionSubscriberRegistry = new SessionSubscriberRegistry(0);
                            SessionSubscriberRegistry.instance = sessionSubscriberRegistry;
                        }
                    }
                }
                return new SessionSubscriberManager(set, sessionSubscriberRegistry);
            case 18:
                return FirebaseSessionsRegistrar.f(container);
            case 19:
                return FirebaseSessionsRegistrar.e(container);
            case 20:
                return FirebaseSessionsRegistrar.d(container);
            case 21:
                return FirebaseSessionsRegistrar.c(container);
            case 22:
                return FirebaseSessionsRegistrar.a(container);
            case 23:
                return FirebaseSessionsRegistrar.b(container);
            // Any id other than 10 and 18 to 23 builds the AbtRegistrar component.
            default:
                return AbtRegistrar.a(container);
        }
    }

    @Override
    public Task then(Object obj) {
        switch (this.classId) {
            case 7:
                MessagingStore messagingStore = (MessagingStore) obj;
                messagingStore.getClass();
                TopicKey topicKey = new TopicKey("S", "ProtectiveScreenGuard");
                TopicCache topicCache = messagingStore.cache;
                synchronized (topicCache) {
                    TopicRegistry topicRegistry = topicCache.registry;
                    String str = topicKey.topic;
                    topicRegistry.getClass();
                    // The topic is queued for subscription only when it is non-empty and does not
                    // contain the registry's topic. The subscription task is scheduled only when
                    // adding to the pending queue reports a change.
                    if (!TextUtils.isEmpty(str) && !str.contains((String) topicRegistry.topic)) {
                        synchronized (((ArrayDeque) topicRegistry.pendingTopics)) {
                            if (((ArrayDeque) topicRegistry.pendingTopics).add(str)) {
                                ((ScheduledThreadPoolExecutor) topicRegistry.executor).execute(new TopicTask(topicRegistry, 7));
                            }
                        }
                    }
                }
                // Every call queues a new completion source under the topic. The returned task
                // completes only when that queued source is resolved.
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                synchronized (messagingStore.pendingRequests) {
                    String str3 = topicKey.topic;
                    ArrayDeque arrayDeque;
                    if (messagingStore.pendingRequests.containsKey(str3)) {
                        arrayDeque = (ArrayDeque) messagingStore.pendingRequests.get(str3);
                    } else {
                        arrayDeque = new ArrayDeque();
                        messagingStore.pendingRequests.put(str3, arrayDeque);
                    }
                    arrayDeque.add(taskCompletionSource);
                }
                Task task3 = taskCompletionSource.getTask();
                // Pending requests are flushed only when the cache already holds a value and no
                // sync is running. The syncing flag is read under the store's lock.
                if (messagingStore.cache.getValue() != null) {
                    boolean syncing;
                    synchronized (messagingStore) {
                        syncing = messagingStore.syncing;
                    }
                    if (!syncing) {
                        messagingStore.flush(0L);
                    }
                }
                return task3;
            default:
                EventPayload eventPayload = (EventPayload) obj;
                // Every other id ignores its input and completes with null.
                return Tasks.forResult(null);
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.classId) {
            // Id 5 maps any task to 403 and every other id maps it to -1. The task itself is never
            // inspected.
            case 5:
                return 403;
            default:
                return -1;
        }
    }
}
