package unnamed;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Coroutine helpers: the state flow's symbols, launch and the suspend calls of hand-written state machines. */
public final class CoroutineUtils {
    /** Symbols of ValueStateFlow: the stored null, and a collector slot's waiting and updated marks. */
    public static final Object NULL = new Object();
    public static final Object PENDING = new Object();
    public static final Object DONE = new Object();

    public static ValueStateFlow mutableStateFlow(Object initialValue) {
        return new ValueStateFlow(initialValue == null ? NULL : initialValue);
    }

    /** launch$default: a null context is the empty one, and the coroutine starts at once. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** Runs a DAO block (performDatabaseCall) for a coroutine state machine that holds its own continuation. */
    public static Object performDatabaseCall(kotlin.coroutines.Continuation continuation, Function1 block, RoomDatabase db, boolean readOnly, boolean inTransaction) {
        return DatabaseCallsKt.performDatabaseCall(db, readOnly, inTransaction, block, continuation);
    }

    /** Runs a suspend block (a two-argument lambda) in the given context, resuming the continuation when done. */
    public static Object withContext(CoroutineContext context, Object block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }
}
