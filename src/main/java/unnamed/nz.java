package unnamed;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Kotlin's null-safe equality under the name the entity classes call, and the suspend calls the
 * decompiled lambdas make: B runs a DAO block (performDatabaseCall), Q is withContext.
 */
public final class nz {
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Object B(Continuation continuation, Function1 block, RoomDatabase db, boolean readOnly, boolean inTransaction) {
        return DatabaseCallsKt.performDatabaseCall(db, readOnly, inTransaction, block, continuation);
    }

    public static Object Q(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static kotlinx.coroutines.Job x(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineUtils.launch(scope, context, block, mask);
    }
}
