package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin, collection and SQLite helpers under the names this code calls. */
public final class CoroutineUtils {
    public static void execSql(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> toList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Walks a ContainerNode's child with constraintlayout-core's Grouping.findDependents. */
    public static void traverse(Node node, int direction, java.util.ArrayList groups, TraverseState state) {
        androidx.constraintlayout.core.widgets.analyzer.Grouping.findDependents(node, direction, groups, state);
    }
}
