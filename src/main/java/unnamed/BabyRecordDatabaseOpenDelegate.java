/*
 * Builds and checks a fixed SQLite schema of nine tables. Those are a profile table, a care-record
 * table tied to profiles, five per-type detail tables tied to care records, a per-profile
 * supplement catalog and a standalone voice diagnostics table. createAllTables creates every table
 * and index with IF NOT EXISTS and writes into room_master_table the same identity hash that the
 * constructor passes to the superclass. onOpen turns on foreign-key enforcement and starts the
 * invalidation tracker of the held database. onPreMigrate drops triggers with one name prefix.
 * onValidateSchema compares the expected shape of each table with what the database reports and
 * returns the first mismatch.
 */
package unnamed;

import com.lorvoria.core.database.LorvoRiaDatabase_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import androidx.sqlite.SQLite;

/**
 * Supplies the Room runtime with the create, drop, open, pre-migrate and validate steps for schema
 * version 1; the two empty hooks are kept only because the base class declares them.
 */
public final class BabyRecordDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Used in onOpen to set up the database's invalidation tracker.
     */
    public final LorvoRiaDatabase_Impl database;
    
    /**
     * The first string is the identity hash that createAllTables also inserts into
     * room_master_table, so a schema change has to update both places together or the stored and
     * expected hashes will differ.
     */
    public BabyRecordDatabaseOpenDelegate(LorvoRiaDatabase_Impl database) {
        super(1, "2cc01692d49b20b89cfafd252c34a048", "a6a5390189a85ef7cc7f6757cf6f602a");
        this.database = database;
    }
    
    /**
     * Tables are created in dependency order: baby_profiles before care_records, care_records
     * before the detail tables, and supplement_items before supplement_details. Each referenced
     * table therefore already exists when a child declares its foreign key.
     */
    @Override
    public void createAllTables(SqliteDatabase db) {
        // Ids are TEXT primary keys rather than integer row ids; createdAt and updatedAt are
        // required integers, while avatarUri and deletedAt may be NULL.
        String info = "CREATE TABLE IF NOT EXISTS `baby_profiles` (`id` TEXT NOT NULL, `nickname` TEXT NOT NULL, `birthday` TEXT NOT NULL, `gender` TEXT NOT NULL, `avatarUri` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`))";

        SQLite.execSQL(db, info);
        String info_1 = "CREATE TABLE IF NOT EXISTS `care_records` (`id` TEXT NOT NULL, `babyId` TEXT NOT NULL, `type` TEXT NOT NULL, `occurredAt` INTEGER NOT NULL, `recordDate` TEXT NOT NULL, `note` TEXT, `source` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, `syncStatus` TEXT NOT NULL, `createdByDeviceId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`babyId`) REFERENCES `baby_profiles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";

        SQLite.execSQL(db, info_1);
        // Under SQLite's leftmost-prefix rule this index serves filters on babyId alone, on babyId
        // plus recordDate, or on all three columns.
        String info_2 = "CREATE INDEX IF NOT EXISTS `index_care_records_babyId_recordDate_deletedAt` ON `care_records` (`babyId`, `recordDate`, `deletedAt`)";

        SQLite.execSQL(db, info_2);
        // Adds type after babyId so lookups for one record type of one baby on a given date can
        // use an index instead of the date-only path.
        String info_3 = "CREATE INDEX IF NOT EXISTS `index_care_records_babyId_type_recordDate_deletedAt` ON `care_records` (`babyId`, `type`, `recordDate`, `deletedAt`)";

        SQLite.execSQL(db, info_3);
        // Orders one baby's records by occurredAt, so time-ordered listings for a single profile
        // can read the index in order.
        String info_4 = "CREATE INDEX IF NOT EXISTS `index_care_records_babyId_occurredAt` ON `care_records` (`babyId`, `occurredAt`)";

        SQLite.execSQL(db, info_4);
        // The only index not led by babyId: it covers queries over updatedAt across all profiles.
        String info_5 = "CREATE INDEX IF NOT EXISTS `index_care_records_updatedAt` ON `care_records` (`updatedAt`)";

        SQLite.execSQL(db, info_5);
        // recordId is both primary key and foreign key, so a care record has at most one feeding
        // row and loses it when the record is deleted; amountMl and durationMinutes may be NULL
        // while unit is required.
        String info_6 = "CREATE TABLE IF NOT EXISTS `feeding_details` (`recordId` TEXT NOT NULL, `feedingType` TEXT NOT NULL, `amountMl` INTEGER, `unit` TEXT NOT NULL, `durationMinutes` INTEGER, PRIMARY KEY(`recordId`), FOREIGN KEY(`recordId`) REFERENCES `care_records`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";

        SQLite.execSQL(db, info_6);
        // Same one-to-one pattern as feeding_details; both texture and color are optional.
        String info_7 = "CREATE TABLE IF NOT EXISTS `poop_details` (`recordId` TEXT NOT NULL, `texture` TEXT, `color` TEXT, PRIMARY KEY(`recordId`), FOREIGN KEY(`recordId`) REFERENCES `care_records`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";

        SQLite.execSQL(db, info_7);
        // One-to-one with care_records like the other detail tables; only foodName is required.
        String info_8 = "CREATE TABLE IF NOT EXISTS `solid_food_details` (`recordId` TEXT NOT NULL, `foodName` TEXT NOT NULL, `amountText` TEXT, `acceptance` TEXT, PRIMARY KEY(`recordId`), FOREIGN KEY(`recordId`) REFERENCES `care_records`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";

        SQLite.execSQL(db, info_8);
        // Catalog entries belong to one profile and are deleted with it; enabled and builtIn are
        // stored as INTEGER columns.
        String info_9 = "CREATE TABLE IF NOT EXISTS `supplement_items` (`id` TEXT NOT NULL, `babyId` TEXT NOT NULL, `name` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `builtIn` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`babyId`) REFERENCES `baby_profiles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";

        SQLite.execSQL(db, info_9);
        String info_10 = "CREATE INDEX IF NOT EXISTS `index_supplement_items_babyId_enabled_builtIn` ON `supplement_items` (`babyId`, `enabled`, `builtIn`)";

        SQLite.execSQL(db, info_10);
        // UNIQUE on (babyId, name): inserting a second item named the same for the same baby fails
        // with a constraint error, while the same name under two different babies is accepted.
        String info_11 = "CREATE UNIQUE INDEX IF NOT EXISTS `index_supplement_items_babyId_name` ON `supplement_items` (`babyId`, `name`)";

        SQLite.execSQL(db, info_11);
        // Two foreign keys with different rules: deleting the care record cascades to this row,
        // but supplementId uses NO ACTION. With enforcement on, deleting a supplement_items row
        // that details still reference is rejected.
        String info_12 = "CREATE TABLE IF NOT EXISTS `supplement_details` (`recordId` TEXT NOT NULL, `supplementId` TEXT NOT NULL, `doseText` TEXT, `completed` INTEGER NOT NULL, PRIMARY KEY(`recordId`), FOREIGN KEY(`recordId`) REFERENCES `care_records`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`supplementId`) REFERENCES `supplement_items`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )";

        SQLite.execSQL(db, info_12);
        // SQLite looks up child rows by supplementId whenever a supplement_items row is deleted or
        // its id changes, so this index keeps that check from scanning the whole table.
        String info_13 = "CREATE INDEX IF NOT EXISTS `index_supplement_details_supplementId` ON `supplement_details` (`supplementId`)";

        SQLite.execSQL(db, info_13);
        String info_14 = "CREATE TABLE IF NOT EXISTS `growth_details` (`recordId` TEXT NOT NULL, `heightCm` REAL, `weightKg` REAL, PRIMARY KEY(`recordId`), FOREIGN KEY(`recordId`) REFERENCES `care_records`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";

        SQLite.execSQL(db, info_14);
        // No foreign keys, so diagnostics rows are independent of profiles and records and survive
        // their deletion.
        String info_15 = "CREATE TABLE IF NOT EXISTS `voice_asr_diagnostics` (`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `asrStatus` TEXT NOT NULL, `parserOutcome` TEXT NOT NULL, `transcript` TEXT, `failureReason` TEXT, `draftType` TEXT, `missingFields` TEXT, PRIMARY KEY(`id`))";

        SQLite.execSQL(db, info_15);
        String info_16 = "CREATE INDEX IF NOT EXISTS `index_voice_asr_diagnostics_createdAt` ON `voice_asr_diagnostics` (`createdAt`)";

        SQLite.execSQL(db, info_16);
        String info_17 = "CREATE INDEX IF NOT EXISTS `index_voice_asr_diagnostics_parserOutcome` ON `voice_asr_diagnostics` (`parserOutcome`)";

        SQLite.execSQL(db, info_17);
        // room_master_table holds the identity hash that the runtime compares on later opens to
        // detect a schema that does not match this code.
        String info_18 = "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)";

        SQLite.execSQL(db, info_18);
        // The fixed id 42 together with INSERT OR REPLACE keeps a single row, so running
        // createAllTables again overwrites the hash instead of adding rows.
        String info_19 = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2cc01692d49b20b89cfafd252c34a048')";

        SQLite.execSQL(db, info_19);
    }
    
    /**
     * Drops the nine entity tables; their indexes go with them, and room_master_table is left in
     * place.
     */
    @Override
    public void dropAllTables(SqliteDatabase db) {
        String info = "DROP TABLE IF EXISTS `baby_profiles`";

        SQLite.execSQL(db, info);
        String info_1 = "DROP TABLE IF EXISTS `care_records`";

        SQLite.execSQL(db, info_1);
        String info_2 = "DROP TABLE IF EXISTS `feeding_details`";

        SQLite.execSQL(db, info_2);
        String info_3 = "DROP TABLE IF EXISTS `poop_details`";

        SQLite.execSQL(db, info_3);
        String info_4 = "DROP TABLE IF EXISTS `solid_food_details`";

        SQLite.execSQL(db, info_4);
        String info_5 = "DROP TABLE IF EXISTS `supplement_items`";

        SQLite.execSQL(db, info_5);
        String info_6 = "DROP TABLE IF EXISTS `supplement_details`";

        SQLite.execSQL(db, info_6);
        String info_7 = "DROP TABLE IF EXISTS `growth_details`";

        SQLite.execSQL(db, info_7);
        String info_8 = "DROP TABLE IF EXISTS `voice_asr_diagnostics`";

        SQLite.execSQL(db, info_8);
    }
    
    /**
     * Nothing is seeded after creation; all schema work happens in createAllTables.
     */
    @Override
    public void onCreate(SqliteDatabase db) {
    }
    
    @Override
    public void onOpen(SqliteDatabase db) {
        String info = "PRAGMA foreign_keys = ON";

        SQLite.execSQL(db, info);
        // The invalidation tracker needs its temp table on every connection before observers are
        // told about changes.
        this.database.initInvalidationTracker(db);
    }
    
    /**
     * No work is done after a migration; checking the result is left to onValidateSchema.
     */
    @Override
    public void onPostMigrate(SqliteDatabase db) {
    }
    
    /**
     * Collects every trigger name first and closes the cursor, and only then issues DROP
     * statements, so no drop runs while the sqlite_master query is still open.
     */
    @Override
    public void onPreMigrate(SqliteDatabase db) {
        // The initial capacity of 10 is only a sizing hint; the list grows as needed.
        List<String> stringList = new ArrayList<>(10);
        String info = "SELECT name FROM sqlite_master WHERE type = 'trigger'";

        SqliteCursor _cursor = db.query(info);

        // On any failure while reading, the cursor is handed to closeFinally along with the
        // exception before the exception propagates. On normal completion it is closed with null.
        try {
            while (_cursor.moveToNext()) {
                String name = _cursor.getString(0);

                stringList.add(name);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ResultKt.closeFinally(_cursor, e);
            }
        }
        ResultKt.closeFinally(_cursor, null);

        // Iterates a copy of the collected names, so the list and the sqlite_master query are
        // decoupled from the drops that follow.
        ListIterator iterator = CollectionsKt.toList(stringList).listIterator(0);

        while (true) {
            ListIterator stringIterator = iterator;

            if (stringIterator.hasNext() == false) {
                break;
            }

            String name_1 = (String) stringIterator.next();
            // Only names with this exact prefix are dropped. For example, a trigger named
            // room_fts_content_sync_notes_BEFORE_UPDATE is removed, while one named audit_log is
            // left alone. Each matching name is appended to the DROP statement as is.
            boolean prefix_0 = StringChecks.startsWith(name_1, "room_fts_content_sync_");
            if (prefix_0) {
                String sql = "DROP TRIGGER IF EXISTS ".concat(name_1);

                SQLite.execSQL(db, sql);
            }
        }

        return;

    }
    
    /**
     * Checks the tables in the same order they are created. Each expected TableInfo is compared
     * with one read from the live database, and the first table that differs ends the check, so
     * later tables are not examined.
     */
    @Override
    public ValidationResult onValidateSchema(SqliteDatabase db) {
        Map<String, ColumnInfo> map = new LinkedHashMap();
        // The third argument is true exactly where the column is NOT NULL. The fourth is 1 only
        // for the primary-key column and 0 elsewhere, matching PRIMARY KEY(`id`) in the table's
        // CREATE statement.
        ColumnInfo colInfo_1 = new ColumnInfo("id", "TEXT", true, 1, null, 1);
        map.put("id", colInfo_1);
        ColumnInfo colInfo_2 = new ColumnInfo("nickname", "TEXT", true, 0, null, 1);
        map.put("nickname", colInfo_2);
        ColumnInfo colInfo_3 = new ColumnInfo("birthday", "TEXT", true, 0, null, 1);
        map.put("birthday", colInfo_3);
        ColumnInfo colInfo_4 = new ColumnInfo("gender", "TEXT", true, 0, null, 1);
        map.put("gender", colInfo_4);
        ColumnInfo colInfo_5 = new ColumnInfo("avatarUri", "TEXT", false, 0, null, 1);
        map.put("avatarUri", colInfo_5);
        ColumnInfo colInfo_6 = new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1);
        map.put("createdAt", colInfo_6);
        ColumnInfo colInfo_7 = new ColumnInfo("updatedAt", "INTEGER", true, 0, null, 1);
        map.put("updatedAt", colInfo_7);
        ColumnInfo colInfo_8 = new ColumnInfo("deletedAt", "INTEGER", false, 0, null, 1);
        map.put("deletedAt", colInfo_8);
        // The expected profile table has no foreign keys and no indexes, matching its CREATE
        // statement.
        Set<ForeignKeyInfo> set = new LinkedHashSet();
        Set<IndexInfo> set_1 = new LinkedHashSet();
        TableInfo tableInfo = new TableInfo("baby_profiles", map, set, set_1);
        TableInfo tableInfo_1 = TableInfoReader.read(db, "baby_profiles");

        boolean _tmp = tableInfo.equals(tableInfo_1);
        if (_tmp == false) {
            // The failure message names the table and entity, then prints the expected and found
            // descriptions on separate lines, and the false flag marks the schema as invalid.
            return new ValidationResult("baby_profiles(com.lorvoria.core.database.entity.BabyProfileEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo_1, false);
        }

        Map<String, ColumnInfo> map_1 = new LinkedHashMap();
        ColumnInfo colInfo_9 = new ColumnInfo("id", "TEXT", true, 1, null, 1);
        map_1.put("id", colInfo_9);
        ColumnInfo colInfo_10 = new ColumnInfo("babyId", "TEXT", true, 0, null, 1);
        map_1.put("babyId", colInfo_10);
        ColumnInfo colInfo_11 = new ColumnInfo("type", "TEXT", true, 0, null, 1);
        map_1.put("type", colInfo_11);
        ColumnInfo colInfo_12 = new ColumnInfo("occurredAt", "INTEGER", true, 0, null, 1);
        map_1.put("occurredAt", colInfo_12);
        ColumnInfo colInfo_13 = new ColumnInfo("recordDate", "TEXT", true, 0, null, 1);
        map_1.put("recordDate", colInfo_13);
        ColumnInfo colInfo_14 = new ColumnInfo("note", "TEXT", false, 0, null, 1);
        map_1.put("note", colInfo_14);
        ColumnInfo colInfo_15 = new ColumnInfo("source", "TEXT", true, 0, null, 1);
        map_1.put("source", colInfo_15);
        ColumnInfo colInfo_16 = new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1);
        map_1.put("createdAt", colInfo_16);
        ColumnInfo colInfo_17 = new ColumnInfo("updatedAt", "INTEGER", true, 0, null, 1);
        map_1.put("updatedAt", colInfo_17);
        ColumnInfo colInfo_18 = new ColumnInfo("deletedAt", "INTEGER", false, 0, null, 1);
        map_1.put("deletedAt", colInfo_18);
        ColumnInfo colInfo_19 = new ColumnInfo("syncStatus", "TEXT", true, 0, null, 1);
        map_1.put("syncStatus", colInfo_19);
        ColumnInfo colInfo_20 = new ColumnInfo("createdByDeviceId", "TEXT", false, 0, null, 1);
        map_1.put("createdByDeviceId", colInfo_20);
        Set<ForeignKeyInfo> set_2 = new LinkedHashSet();
        // The arguments give the referenced table, then CASCADE and NO ACTION in the order of the
        // ON DELETE and ON UPDATE clauses, then the local and referenced column lists.
        ForeignKeyInfo foreignKeyInfo = new ForeignKeyInfo("baby_profiles", "CASCADE", "NO ACTION", CollectionsKt.listOf("babyId"), CollectionsKt.listOf("id"));
        set_2.add(foreignKeyInfo);
        Set<IndexInfo> set_3 = new LinkedHashSet();
        // The second argument marks the index as non-unique. Columns are listed in CREATE INDEX
        // order, with one ASC entry per column.
        IndexInfo indexInfo = new IndexInfo("index_care_records_babyId_recordDate_deletedAt", false, ArraysKt.asList(new String[]{"babyId", "recordDate", "deletedAt"}), ArraysKt.asList(new String[]{"ASC", "ASC", "ASC"}));
        set_3.add(indexInfo);
        IndexInfo indexInfo_1 = new IndexInfo("index_care_records_babyId_type_recordDate_deletedAt", false, ArraysKt.asList(new String[]{"babyId", "type", "recordDate", "deletedAt"}), ArraysKt.asList(new String[]{"ASC", "ASC", "ASC", "ASC"}));
        set_3.add(indexInfo_1);
        IndexInfo indexInfo_2 = new IndexInfo("index_care_records_babyId_occurredAt", false, ArraysKt.asList(new String[]{"babyId", "occurredAt"}), ArraysKt.asList(new String[]{"ASC", "ASC"}));
        set_3.add(indexInfo_2);
        // Single-column indexes build their lists with listOf, while multi-column ones wrap
        // arrays; both yield ordered lists of the same form.
        IndexInfo indexInfo_3 = new IndexInfo("index_care_records_updatedAt", false, CollectionsKt.listOf("updatedAt"), CollectionsKt.listOf("ASC"));
        set_3.add(indexInfo_3);
        TableInfo tableInfo_2 = new TableInfo("care_records", map_1, set_2, set_3);
        TableInfo tableInfo_3 = TableInfoReader.read(db, "care_records");

        boolean _tmp_1 = tableInfo_2.equals(tableInfo_3);
        if (_tmp_1 == false) {
            return new ValidationResult("care_records(com.lorvoria.core.database.entity.CareRecordEntity).\n Expected:\n" + tableInfo_2 + "\n Found:\n" + tableInfo_3, false);
        }

        Map<String, ColumnInfo> map_2 = new LinkedHashMap();
        ColumnInfo colInfo_21 = new ColumnInfo("recordId", "TEXT", true, 1, null, 1);
        map_2.put("recordId", colInfo_21);
        ColumnInfo colInfo_22 = new ColumnInfo("feedingType", "TEXT", true, 0, null, 1);
        map_2.put("feedingType", colInfo_22);
        ColumnInfo colInfo_23 = new ColumnInfo("amountMl", "INTEGER", false, 0, null, 1);
        map_2.put("amountMl", colInfo_23);
        ColumnInfo colInfo_24 = new ColumnInfo("unit", "TEXT", true, 0, null, 1);
        map_2.put("unit", colInfo_24);
        ColumnInfo colInfo_25 = new ColumnInfo("durationMinutes", "INTEGER", false, 0, null, 1);
        map_2.put("durationMinutes", colInfo_25);
        Set<ForeignKeyInfo> set_4 = new LinkedHashSet();
        // Each detail table declares the same cascading link from recordId to care_records.id that
        // its CREATE statement has.
        ForeignKeyInfo foreignKeyInfo_1 = new ForeignKeyInfo("care_records", "CASCADE", "NO ACTION", CollectionsKt.listOf("recordId"), CollectionsKt.listOf("id"));
        set_4.add(foreignKeyInfo_1);
        Set<IndexInfo> set_5 = new LinkedHashSet();
        // An empty index set matches the detail tables that declare no indexes of their own.
        TableInfo tableInfo_4 = new TableInfo("feeding_details", map_2, set_4, set_5);
        TableInfo tableInfo_5 = TableInfoReader.read(db, "feeding_details");

        boolean _tmp_2 = tableInfo_4.equals(tableInfo_5);
        if (_tmp_2 == false) {
            return new ValidationResult("feeding_details(com.lorvoria.core.database.entity.FeedingDetailEntity).\n Expected:\n" + tableInfo_4 + "\n Found:\n" + tableInfo_5, false);
        }

        Map<String, ColumnInfo> map_3 = new LinkedHashMap();
        ColumnInfo colInfo_26 = new ColumnInfo("recordId", "TEXT", true, 1, null, 1);
        map_3.put("recordId", colInfo_26);
        ColumnInfo colInfo_27 = new ColumnInfo("texture", "TEXT", false, 0, null, 1);
        map_3.put("texture", colInfo_27);
        ColumnInfo colInfo_28 = new ColumnInfo("color", "TEXT", false, 0, null, 1);
        map_3.put("color", colInfo_28);
        Set<ForeignKeyInfo> set_6 = new LinkedHashSet();
        ForeignKeyInfo foreignKeyInfo_2 = new ForeignKeyInfo("care_records", "CASCADE", "NO ACTION", CollectionsKt.listOf("recordId"), CollectionsKt.listOf("id"));
        set_6.add(foreignKeyInfo_2);
        Set<IndexInfo> set_7 = new LinkedHashSet();
        TableInfo tableInfo_6 = new TableInfo("poop_details", map_3, set_6, set_7);
        TableInfo tableInfo_7 = TableInfoReader.read(db, "poop_details");

        boolean _tmp_3 = tableInfo_6.equals(tableInfo_7);
        if (_tmp_3 == false) {
            return new ValidationResult("poop_details(com.lorvoria.core.database.entity.PoopDetailEntity).\n Expected:\n" + tableInfo_6 + "\n Found:\n" + tableInfo_7, false);
        }

        Map<String, ColumnInfo> map_4 = new LinkedHashMap();
        ColumnInfo colInfo_29 = new ColumnInfo("recordId", "TEXT", true, 1, null, 1);
        map_4.put("recordId", colInfo_29);
        ColumnInfo colInfo_30 = new ColumnInfo("foodName", "TEXT", true, 0, null, 1);
        map_4.put("foodName", colInfo_30);
        ColumnInfo colInfo_31 = new ColumnInfo("amountText", "TEXT", false, 0, null, 1);
        map_4.put("amountText", colInfo_31);
        ColumnInfo colInfo_32 = new ColumnInfo("acceptance", "TEXT", false, 0, null, 1);
        map_4.put("acceptance", colInfo_32);
        Set<ForeignKeyInfo> set_8 = new LinkedHashSet();
        ForeignKeyInfo foreignKeyInfo_3 = new ForeignKeyInfo("care_records", "CASCADE", "NO ACTION", CollectionsKt.listOf("recordId"), CollectionsKt.listOf("id"));
        set_8.add(foreignKeyInfo_3);
        Set<IndexInfo> set_9 = new LinkedHashSet();
        TableInfo tableInfo_8 = new TableInfo("solid_food_details", map_4, set_8, set_9);
        TableInfo tableInfo_9 = TableInfoReader.read(db, "solid_food_details");

        boolean _tmp_4 = tableInfo_8.equals(tableInfo_9);
        if (_tmp_4 == false) {
            return new ValidationResult("solid_food_details(com.lorvoria.core.database.entity.SolidFoodDetailEntity).\n Expected:\n" + tableInfo_8 + "\n Found:\n" + tableInfo_9, false);
        }

        Map<String, ColumnInfo> map_5 = new LinkedHashMap();
        ColumnInfo colInfo_33 = new ColumnInfo("id", "TEXT", true, 1, null, 1);
        map_5.put("id", colInfo_33);
        ColumnInfo colInfo_34 = new ColumnInfo("babyId", "TEXT", true, 0, null, 1);
        map_5.put("babyId", colInfo_34);
        ColumnInfo colInfo_35 = new ColumnInfo("name", "TEXT", true, 0, null, 1);
        map_5.put("name", colInfo_35);
        ColumnInfo colInfo_36 = new ColumnInfo("enabled", "INTEGER", true, 0, null, 1);
        map_5.put("enabled", colInfo_36);
        ColumnInfo colInfo_37 = new ColumnInfo("builtIn", "INTEGER", true, 0, null, 1);
        map_5.put("builtIn", colInfo_37);
        ColumnInfo colInfo_38 = new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1);
        map_5.put("createdAt", colInfo_38);
        ColumnInfo colInfo_39 = new ColumnInfo("updatedAt", "INTEGER", true, 0, null, 1);
        map_5.put("updatedAt", colInfo_39);
        ColumnInfo colInfo_40 = new ColumnInfo("deletedAt", "INTEGER", false, 0, null, 1);
        map_5.put("deletedAt", colInfo_40);
        Set<ForeignKeyInfo> set_10 = new LinkedHashSet();
        ForeignKeyInfo foreignKeyInfo_4 = new ForeignKeyInfo("baby_profiles", "CASCADE", "NO ACTION", CollectionsKt.listOf("babyId"), CollectionsKt.listOf("id"));
        set_10.add(foreignKeyInfo_4);
        Set<IndexInfo> set_11 = new LinkedHashSet();
        IndexInfo indexInfo_4 = new IndexInfo("index_supplement_items_babyId_enabled_builtIn", false, ArraysKt.asList(new String[]{"babyId", "enabled", "builtIn"}), ArraysKt.asList(new String[]{"ASC", "ASC", "ASC"}));
        set_11.add(indexInfo_4);
        // true marks this as the unique index, matching CREATE UNIQUE INDEX on (babyId, name).
        IndexInfo indexInfo_5 = new IndexInfo("index_supplement_items_babyId_name", true, ArraysKt.asList(new String[]{"babyId", "name"}), ArraysKt.asList(new String[]{"ASC", "ASC"}));
        set_11.add(indexInfo_5);
        TableInfo tableInfo_10 = new TableInfo("supplement_items", map_5, set_10, set_11);
        TableInfo tableInfo_11 = TableInfoReader.read(db, "supplement_items");

        boolean _tmp_5 = tableInfo_10.equals(tableInfo_11);
        if (_tmp_5 == false) {
            return new ValidationResult("supplement_items(com.lorvoria.core.database.entity.SupplementItemEntity).\n Expected:\n" + tableInfo_10 + "\n Found:\n" + tableInfo_11, false);
        }

        Map<String, ColumnInfo> map_6 = new LinkedHashMap();
        ColumnInfo colInfo_41 = new ColumnInfo("recordId", "TEXT", true, 1, null, 1);
        map_6.put("recordId", colInfo_41);
        ColumnInfo colInfo_42 = new ColumnInfo("supplementId", "TEXT", true, 0, null, 1);
        map_6.put("supplementId", colInfo_42);
        ColumnInfo colInfo_43 = new ColumnInfo("doseText", "TEXT", false, 0, null, 1);
        map_6.put("doseText", colInfo_43);
        ColumnInfo colInfo_44 = new ColumnInfo("completed", "INTEGER", true, 0, null, 1);
        map_6.put("completed", colInfo_44);
        Set<ForeignKeyInfo> set_12 = new LinkedHashSet();
        ForeignKeyInfo foreignKeyInfo_5 = new ForeignKeyInfo("care_records", "CASCADE", "NO ACTION", CollectionsKt.listOf("recordId"), CollectionsKt.listOf("id"));
        set_12.add(foreignKeyInfo_5);
        // NO ACTION for both delete and update, matching the supplementId clause in the CREATE
        // statement for supplement_details.
        ForeignKeyInfo foreignKeyInfo_6 = new ForeignKeyInfo("supplement_items", "NO ACTION", "NO ACTION", CollectionsKt.listOf("supplementId"), CollectionsKt.listOf("id"));
        set_12.add(foreignKeyInfo_6);
        Set<IndexInfo> set_13 = new LinkedHashSet();
        // Expected to match the supplementId index created alongside this table.
        IndexInfo indexInfo_6 = new IndexInfo("index_supplement_details_supplementId", false, CollectionsKt.listOf("supplementId"), CollectionsKt.listOf("ASC"));
        set_13.add(indexInfo_6);
        TableInfo tableInfo_12 = new TableInfo("supplement_details", map_6, set_12, set_13);
        TableInfo tableInfo_13 = TableInfoReader.read(db, "supplement_details");

        boolean _tmp_6 = tableInfo_12.equals(tableInfo_13);
        if (_tmp_6 == false) {
            return new ValidationResult("supplement_details(com.lorvoria.core.database.entity.SupplementDetailEntity).\n Expected:\n" + tableInfo_12 + "\n Found:\n" + tableInfo_13, false);
        }

        Map<String, ColumnInfo> map_7 = new LinkedHashMap();
        ColumnInfo colInfo_45 = new ColumnInfo("recordId", "TEXT", true, 1, null, 1);
        map_7.put("recordId", colInfo_45);
        ColumnInfo colInfo_46 = new ColumnInfo("heightCm", "REAL", false, 0, null, 1);
        map_7.put("heightCm", colInfo_46);
        ColumnInfo colInfo_47 = new ColumnInfo("weightKg", "REAL", false, 0, null, 1);
        map_7.put("weightKg", colInfo_47);
        Set<ForeignKeyInfo> set_14 = new LinkedHashSet();
        ForeignKeyInfo foreignKeyInfo_7 = new ForeignKeyInfo("care_records", "CASCADE", "NO ACTION", CollectionsKt.listOf("recordId"), CollectionsKt.listOf("id"));
        set_14.add(foreignKeyInfo_7);
        Set<IndexInfo> set_15 = new LinkedHashSet();
        TableInfo tableInfo_14 = new TableInfo("growth_details", map_7, set_14, set_15);
        TableInfo tableInfo_15 = TableInfoReader.read(db, "growth_details");

        boolean _tmp_7 = tableInfo_14.equals(tableInfo_15);
        if (_tmp_7 == false) {
            return new ValidationResult("growth_details(com.lorvoria.core.database.entity.GrowthDetailEntity).\n Expected:\n" + tableInfo_14 + "\n Found:\n" + tableInfo_15, false);
        }

        Map<String, ColumnInfo> map_8 = new LinkedHashMap();
        ColumnInfo colInfo_48 = new ColumnInfo("id", "TEXT", true, 1, null, 1);
        map_8.put("id", colInfo_48);
        ColumnInfo colInfo_49 = new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1);
        map_8.put("createdAt", colInfo_49);
        ColumnInfo colInfo_50 = new ColumnInfo("asrStatus", "TEXT", true, 0, null, 1);
        map_8.put("asrStatus", colInfo_50);
        ColumnInfo colInfo_51 = new ColumnInfo("parserOutcome", "TEXT", true, 0, null, 1);
        map_8.put("parserOutcome", colInfo_51);
        ColumnInfo colInfo_52 = new ColumnInfo("transcript", "TEXT", false, 0, null, 1);
        map_8.put("transcript", colInfo_52);
        ColumnInfo colInfo_53 = new ColumnInfo("failureReason", "TEXT", false, 0, null, 1);
        map_8.put("failureReason", colInfo_53);
        ColumnInfo colInfo_54 = new ColumnInfo("draftType", "TEXT", false, 0, null, 1);
        map_8.put("draftType", colInfo_54);
        ColumnInfo colInfo_55 = new ColumnInfo("missingFields", "TEXT", false, 0, null, 1);
        map_8.put("missingFields", colInfo_55);
        // Diagnostics carry no foreign keys, so the expected set stays empty.
        Set<ForeignKeyInfo> set_16 = new LinkedHashSet();
        Set<IndexInfo> set_17 = new LinkedHashSet();
        IndexInfo indexInfo_7 = new IndexInfo("index_voice_asr_diagnostics_createdAt", false, CollectionsKt.listOf("createdAt"), CollectionsKt.listOf("ASC"));
        set_17.add(indexInfo_7);
        IndexInfo indexInfo_8 = new IndexInfo("index_voice_asr_diagnostics_parserOutcome", false, CollectionsKt.listOf("parserOutcome"), CollectionsKt.listOf("ASC"));
        set_17.add(indexInfo_8);
        TableInfo tableInfo_16 = new TableInfo("voice_asr_diagnostics", map_8, set_16, set_17);
        TableInfo tableInfo_17 = TableInfoReader.read(db, "voice_asr_diagnostics");

        boolean _tmp_8 = tableInfo_16.equals(tableInfo_17);
        if (_tmp_8 == false) {
            return new ValidationResult("voice_asr_diagnostics(com.lorvoria.core.database.entity.VoiceAsrDiagnosticEntity).\n Expected:\n" + tableInfo_16 + "\n Found:\n" + tableInfo_17, false);
        }

        // Reached only after all nine comparisons succeed; the message is null because there is
        // nothing to report.
        ValidationResult validationResult_9 = new ValidationResult((String) null, true);
        return validationResult_9;
    }
}
