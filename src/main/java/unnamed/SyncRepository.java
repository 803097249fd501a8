package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The remote sync service that CompositeCallback kind 1 and HomeRenderer kind 0 were written for.
 * The app keeps its records on the device only, so nothing creates one; these are the members
 * those branches reach.
 */
public final class SyncRepository {
    public final SyncErrors errors;
    public final SyncConnectionSlot lazyConnection;
    public final SyncStateCell syncState;

    public SyncRepository(SyncErrors errors, SyncConnectionSlot lazyConnection, SyncStateCell syncState) {
        this.errors = errors;
        this.lazyConnection = lazyConnection;
        this.syncState = syncState;
    }

    public static Object refreshInternal(SyncRepository repository, boolean force, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

interface SyncErrors {
    void emit(ErrorEvent event);
}

final class ErrorEvent {
    final Throwable error;

    ErrorEvent(Throwable error) {
        this.error = error;
    }
}

final class SyncConnectionSlot {
    Object currentValue = LazyState.UNINITIALIZED;

    Object getValue() {
        return currentValue;
    }
}

final class LazyState {
    static final Object UNINITIALIZED = new Object();
}

interface SyncConnection {
    void close();
}

interface SyncStateCell {
    Object current();
}

final class CachedState {
}

/** The state a StateHolder (CompositeCallback's default kind) keeps. */
final class StateHolder {
    StateValue latest;
}

final class StateValue {
}
