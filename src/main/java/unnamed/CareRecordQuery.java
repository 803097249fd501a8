/*
 * A database callback that answers one question about a baby's care records on one date, chosen by
 * queryType. The questions are a count per record type, the latest occurrence time per type, the
 * day's total feeding volume, or a supplement item lookup. invoke casts the database argument and
 * dispatches to one query. Every query prepares its SQL, binds babyId to parameter 1 and
 * recordDate to parameter 2, reads only the first row, and closes the statement in finally, so it
 * is released whether the read succeeds or throws. Counts and the volume come back as Integer,
 * latest times as a Long or null, and the lookup as an entity or null.
 */
package unnamed;

public final class CareRecordQuery implements Callback {
    public final String babyId;
    public final String recordDate;
    public final int queryType;

    public CareRecordQuery(int queryType, String babyId, String recordDate) {
        this.queryType = queryType;
        this.babyId = babyId;
        this.recordDate = recordDate;
    }

    @Override
    public final Object invoke(Object db) {
        int variant = this.queryType;
        // Value 7 has no case, so it runs the supplement item lookup, as does any value outside 0
        // to 9.
        switch (variant) {
            case 0:
                // The long result is cast to int before boxing, so these branches return an
                // Integer; a value above Integer.MAX_VALUE keeps only its low 32 bits.
                return (int) queryFeedingAmount((unnamed.SqliteDatabase) db);
            case 1:
                return queryLastPoopTime((unnamed.SqliteDatabase) db);
            case 2:
                return (int) querySupplementCount((unnamed.SqliteDatabase) db);
            case 3:
                return (int) queryPoopCount((unnamed.SqliteDatabase) db);
            case 4:
                return queryLastFeedingTime((unnamed.SqliteDatabase) db);
            case 5:
                return (int) queryActivityCount((unnamed.SqliteDatabase) db);
            case 6:
                return queryLastSupplementTime((unnamed.SqliteDatabase) db);
            case 8:
                return (int) queryGrowthCount((unnamed.SqliteDatabase) db);
            case 9:
                return queryLastGrowthTime((unnamed.SqliteDatabase) db);
            default:
                return querySupplementVitaminDose((unnamed.SqliteDatabase) db);
        }
    }

    private final long queryFeedingAmount(unnamed.SqliteDatabase db) {
        // Only non-deleted feeding records that have a feeding_details row contribute. COALESCE
        // turns the NULL sum of an empty match into 0. For example, feedings of 90 ml and 120 ml
        // on the date give 210.
        String sql = "\n        SELECT COALESCE(SUM(detail.amountMl), 0)\n        FROM care_records AS record\n        INNER JOIN feeding_details AS detail\n            ON detail.recordId = record.id\n        WHERE record.babyId = ?\n          AND record.recordDate = ?\n          AND record.type = 'feeding'\n          AND record.deletedAt IS NULL\n        ";
        unnamed.SqliteCursor statement = db.prepare(sql);
        try {
            statement.bindString(this.babyId, 1);
            statement.bindString(this.recordDate, 2);
            boolean hasRow = statement.moveToFirst();
            // An aggregate without GROUP BY returns one row, so the 0L fallback only covers a
            // statement that yields no row at all.
            return hasRow ? statement.getLong(0) : 0L;
        } finally {
            statement.close();
        }
    }

    private final java.lang.Long queryLastFeedingTime(unnamed.SqliteDatabase db) {
        // MAX over no rows is NULL, so a day with no feeding that has a detail row yields null,
        // not 0.
        String sql = "\n        SELECT MAX(record.occurredAt)\n        FROM care_records AS record\n        INNER JOIN feeding_details AS detail\n            ON detail.recordId = record.id\n        WHERE record.babyId = ?\n          AND record.recordDate = ?\n          AND record.type = 'feeding'\n          AND record.deletedAt IS NULL\n        ";
        unnamed.SqliteCursor statement = db.prepare(sql);
        try {
            statement.bindString(this.babyId, 1);
            statement.bindString(this.recordDate, 2);
            java.lang.Long lastFeeding = null;
            boolean hasRow = statement.moveToFirst();
            if (hasRow) {
                // Checking isNull first keeps the no-match case as null instead of reading the
                // column as a number.
                if (!statement.isNull(0)) {
                    long value = statement.getLong(0);
                    lastFeeding = java.lang.Long.valueOf(value);
                } else {
                    lastFeeding = null;
                }
            }
            return lastFeeding;
        } finally {
            statement.close();
        }
    }

    private final long querySupplementCount(unnamed.SqliteDatabase db) {
        // Unlike queryLastSupplementTime, this counts from care_records alone, so supplement
        // records with no supplement_details row are still counted.
        String sql = "\n        SELECT COUNT(*)\n        FROM care_records\n        WHERE babyId = ?\n          AND recordDate = ?\n          AND type = 'supplement'\n          AND deletedAt IS NULL\n        ";
        unnamed.SqliteCursor statement = db.prepare(sql);
        try {
            statement.bindString(this.babyId, 1);
            statement.bindString(this.recordDate, 2);
            boolean hasRow = statement.moveToFirst();
            return hasRow ? statement.getLong(0) : 0L;
        } finally {
            statement.close();
        }
    }

    private final java.lang.Long queryLastSupplementTime(unnamed.SqliteDatabase db) {
        String sql = "\n        SELECT MAX(record.occurredAt)\n        FROM care_records AS record\n        INNER JOIN supplement_details AS detail\n            ON detail.recordId = record.id\n        WHERE record.babyId = ?\n          AND record.recordDate = ?\n          AND record.type = 'supplement'\n          AND record.deletedAt IS NULL\n        ";
        unnamed.SqliteCursor statement = db.prepare(sql);
        try {
            statement.bindString(this.babyId, 1);
            statement.bindString(this.recordDate, 2);
            java.lang.Long lastSupplement = null;
            boolean hasRow = statement.moveToFirst();
            if (hasRow) {
                if (!statement.isNull(0)) {
                    long value = statement.getLong(0);
                    lastSupplement = java.lang.Long.valueOf(value);
                } else {
                    lastSupplement = null;
                }
            }
            return lastSupplement;
        } finally {
            statement.close();
        }
    }

    private final long queryPoopCount(unnamed.SqliteDatabase db) {
        String sql = "\n        SELECT COUNT(*)\n        FROM care_records\n        WHERE babyId = ?\n          AND recordDate = ?\n          AND type = 'poop'\n          AND deletedAt IS NULL\n        ";
        unnamed.SqliteCursor statement = db.prepare(sql);
        try {
            statement.bindString(this.babyId, 1);
            statement.bindString(this.recordDate, 2);
            boolean hasRow = statement.moveToFirst();
            return hasRow ? statement.getLong(0) : 0L;
        } finally {
            statement.close();
        }
    }

    private final java.lang.Long queryLastPoopTime(unnamed.SqliteDatabase db) {
        String sql = "\n        SELECT MAX(record.occurredAt)\n        FROM care_records AS record\n        INNER JOIN poop_details AS detail\n            ON detail.recordId = record.id\n        WHERE record.babyId = ?\n          AND record.recordDate = ?\n          AND record.type = 'poop'\n          AND record.deletedAt IS NULL\n        ";
        unnamed.SqliteCursor statement = db.prepare(sql);
        try {
            statement.bindString(this.babyId, 1);
            statement.bindString(this.recordDate, 2);
            java.lang.Long lastPoop = null;
            boolean hasRow = statement.moveToFirst();
            if (hasRow) {
                if (!statement.isNull(0)) {
                    long value = statement.getLong(0);
                    lastPoop = java.lang.Long.valueOf(value);
                } else {
                    lastPoop = null;
                }
            }
            return lastPoop;
        } finally {
            statement.close();
        }
    }

    private final long queryGrowthCount(unnamed.SqliteDatabase db) {
        String sql = "\n        SELECT COUNT(*)\n        FROM care_records\n        WHERE babyId = ?\n          AND recordDate = ?\n          AND type = 'growth'\n          AND deletedAt IS NULL\n        ";
        unnamed.SqliteCursor statement = db.prepare(sql);
        try {
            statement.bindString(this.babyId, 1);
            statement.bindString(this.recordDate, 2);
            boolean hasRow = statement.moveToFirst();
            return hasRow ? statement.getLong(0) : 0L;
        } finally {
            statement.close();
        }
    }

    private final java.lang.Long queryLastGrowthTime(unnamed.SqliteDatabase db) {
        String sql = "\n        SELECT MAX(record.occurredAt)\n        FROM care_records AS record\n        INNER JOIN growth_details AS detail\n            ON detail.recordId = record.id\n        WHERE record.babyId = ?\n          AND record.recordDate = ?\n          AND record.type = 'growth'\n          AND record.deletedAt IS NULL\n        ";
        unnamed.SqliteCursor statement = db.prepare(sql);
        try {
            statement.bindString(this.babyId, 1);
            statement.bindString(this.recordDate, 2);
            boolean hasRow = statement.moveToFirst();
            // Follows the same rule as the other latest-time queries, written as one expression: a
            // missing row or a NULL maximum gives null.
            return hasRow && !statement.isNull(0) ? java.lang.Long.valueOf(statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }

    private final long queryActivityCount(unnamed.SqliteDatabase db) {
        // There is no type filter, so every non-deleted record on the date counts; for example, 3
        // feedings and 2 poops give 5.
        String sql = "\n        SELECT COUNT(*)\n        FROM care_records\n        WHERE babyId = ?\n          AND recordDate = ?\n          AND deletedAt IS NULL\n        ";
        unnamed.SqliteCursor statement = db.prepare(sql);
        try {
            statement.bindString(this.babyId, 1);
            statement.bindString(this.recordDate, 2);
            boolean hasRow = statement.moveToFirst();
            return hasRow ? statement.getLong(0) : 0L;
        } finally {
            statement.close();
        }
    }

    private final unnamed.SupplementItemEntity querySupplementVitaminDose(unnamed.SqliteDatabase db) {
        // Matches an item by name for the baby. With LIMIT 1, when several live items share the
        // name, whichever row SQLite returns first is used.
        String sql = "\n        SELECT * FROM supplement_items\n        WHERE babyId = ?\n          AND name = ?\n          AND deletedAt IS NULL\n        LIMIT 1\n        ";
        unnamed.SqliteCursor statement = db.prepare(sql);
        try {
            statement.bindString(this.babyId, 1);
            // The second placeholder is the item name, so for this query type the recordDate field
            // carries the name that gets bound.
            statement.bindString(this.recordDate, 2);
            // Column indexes are looked up by name before stepping, so the mapping does not depend
            // on the column order that SELECT * produces.
            int idIndex = DatabaseQueries.columnIndex(statement, "id");
            int babyIdIndex = DatabaseQueries.columnIndex(statement, "babyId");
            int nameIndex = DatabaseQueries.columnIndex(statement, "name");
            int enabledIndex = DatabaseQueries.columnIndex(statement, "enabled");
            int builtInIndex = DatabaseQueries.columnIndex(statement, "builtIn");
            int createdAtIndex = DatabaseQueries.columnIndex(statement, "createdAt");
            int updatedAtIndex = DatabaseQueries.columnIndex(statement, "updatedAt");
            int deletedAtIndex = DatabaseQueries.columnIndex(statement, "deletedAt");
            unnamed.SupplementItemEntity result = null;
            boolean hasRow = statement.moveToFirst();
            if (hasRow) {
                String id = statement.getString(idIndex);
                String stringResult = statement.getString(babyIdIndex);
                String stringResult1 = statement.getString(nameIndex);
                // enabled and builtIn are stored as integers, and any nonzero value maps to true.
                boolean booleanResult = (int) statement.getLong(enabledIndex) != 0;
                int intResult = (int) statement.getLong(builtInIndex);
                boolean booleanResult1 = intResult != 0;
                long longResult = statement.getLong(createdAtIndex);
                long longResult1 = statement.getLong(updatedAtIndex);
                java.lang.Long deletedAt = null;
                // The WHERE clause keeps only rows where deletedAt IS NULL, so deletedAt stays
                // null for every row this query returns.
                boolean isNull = statement.isNull(deletedAtIndex);
                if (!isNull) {
                    long value = statement.getLong(deletedAtIndex);
                    deletedAt = java.lang.Long.valueOf(value);
                }
                result = new unnamed.SupplementItemEntity(id, stringResult, stringResult1, booleanResult, booleanResult1, longResult, longResult1, deletedAt);
            }
            // Returns null when the baby has no live item with that name.
            return result;
        } finally {
            statement.close();
        }
    }
}
