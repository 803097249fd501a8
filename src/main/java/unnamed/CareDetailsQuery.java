/*
 * Runs one single-row lookup on the SQLite connection passed to invoke and maps the row to an
 * entity. The row is the newest detail row of a care record type, a care record by id, or a baby's
 * built-in AD supplement item. The query kind fixed at construction picks both the SQL text and
 * the row mapping, so the two switches in invoke must stay aligned case for case. Each query binds
 * the id string to its only placeholder, returns null when no row matches, and closes the
 * statement on every path.
 */
package unnamed;

public final class CareDetailsQuery implements Callback {
  // Selects which query runs: 0-3 latest detail of a record type, 4 record by id, otherwise the built-in AD item.
  public final int queryKind;
  /**
   * Bound to the single placeholder of every query; for kind 4 it is matched against
   * care_records.id rather than babyId.
   */
  public final String babyId;

  /**
   * The store argument is not kept; this form always selects kind 4, a lookup of a care record by
   * its id.
   */
  public CareDetailsQuery(String babyId, CareRecordDao store) {
    this.queryKind = 4;
    this.babyId = babyId;
  }

  /**
   * Any value other than 0 to 4 falls through to the supplement-item query in both switches.
   */
  public CareDetailsQuery(String babyId, int queryKind) {
    this.queryKind = queryKind;
    this.babyId = babyId;
  }

  @Override
  public final Object invoke(Object db) {
    String sql;
    switch (this.queryKind) {
      // Kinds 0 to 3 share one shape: the inner select takes the baby's newest live record of that
      // type, breaking createdAt ties by the higher rowid, and the outer select returns its detail
      // row. If the baby has no such record, the subquery yields NULL, recordId = NULL matches
      // nothing, and the call returns null.
      case 0:
        sql = "\n        SELECT * FROM solid_food_details\n        WHERE recordId = (\n            SELECT record.id\n            FROM care_records AS record\n            WHERE record.babyId = ?\n              AND record.type = 'solid_food'\n              AND record.deletedAt IS NULL\n            ORDER BY record.createdAt DESC, record.rowid DESC\n            LIMIT 1\n        )\n        LIMIT 1\n        ";
        break;
      case 1:
        sql = "\n        SELECT * FROM feeding_details\n        WHERE recordId = (\n            SELECT record.id\n            FROM care_records AS record\n            WHERE record.babyId = ?\n              AND record.type = 'feeding'\n              AND record.deletedAt IS NULL\n            ORDER BY record.createdAt DESC, record.rowid DESC\n            LIMIT 1\n        )\n        LIMIT 1\n        ";
        break;
      case 2:
        sql = "\n        SELECT * FROM supplement_details\n        WHERE recordId = (\n            SELECT record.id\n            FROM care_records AS record\n            WHERE record.babyId = ?\n              AND record.type = 'supplement'\n              AND record.deletedAt IS NULL\n            ORDER BY record.createdAt DESC, record.rowid DESC\n            LIMIT 1\n        )\n        LIMIT 1\n        ";
        break;
      case 3:
        sql = "\n        SELECT * FROM poop_details\n        WHERE recordId = (\n            SELECT record.id\n            FROM care_records AS record\n            WHERE record.babyId = ?\n              AND record.type = 'poop'\n              AND record.deletedAt IS NULL\n            ORDER BY record.createdAt DESC, record.rowid DESC\n            LIMIT 1\n        )\n        LIMIT 1\n        ";
        break;
      // Soft-deleted records are filtered out, so a record with deletedAt set reads as absent.
      case 4:
        sql = "\n        SELECT * FROM care_records\n        WHERE id = ? AND deletedAt IS NULL\n        LIMIT 1\n        ";
        break;
      // The AD lookup needs the same baby, builtIn = 1 and deletedAt NULL together; a user-created
      // item named AD is not returned.
      default:
        sql = "\n        SELECT * FROM supplement_items\n        WHERE babyId = ?\n          AND name = 'AD'\n          AND builtIn = 1\n          AND deletedAt IS NULL\n        LIMIT 1\n        ";
        break;
    }
    // The cast throws ClassCastException if the argument is not a SqliteDatabase.
    SqliteDatabase database = (SqliteDatabase) db;
    SqliteCursor statement = database.prepare(sql);
    // The finally block closes the statement on every return, including the null ones, and on any
    // exception from binding or reading.
    try {
      // Parameter indexes start at 1; each SQL text above has exactly one placeholder.
      statement.bindText(babyId, 1);
      switch (queryKind) {
        case 0:
          {
            // Column positions are looked up by name before stepping, so SELECT * works whatever
            // the table's column order.
            int recordIdIndex = PickerDialogs.getColumnIndexOrThrow(statement, "recordId");
            int foodNameIndex = PickerDialogs.getColumnIndexOrThrow(statement, "foodName");
            int amountTextIndex = PickerDialogs.getColumnIndexOrThrow(statement, "amountText");
            int acceptanceIndex = PickerDialogs.getColumnIndexOrThrow(statement, "acceptance");
            // Only the first row is read; LIMIT 1 already caps the result at one.
            if (!statement.step()) {
              return null;
            }
            String recordId = statement.getText(recordIdIndex);
            String foodName = statement.getText(foodNameIndex);
            // Nullable columns are checked with isNull first so SQL NULL becomes Java null;
            // recordId and foodName are read without that check.
            String amountText = statement.isNull(amountTextIndex) ? null : statement.getText(amountTextIndex);
            String acceptance = statement.isNull(acceptanceIndex) ? null : statement.getText(acceptanceIndex);
            return new SolidFoodDetail(recordId, foodName, amountText, acceptance);
          }
        case 1:
          {
            int recordIdIndex = PickerDialogs.getColumnIndexOrThrow(statement, "recordId");
            int feedingTypeIndex = PickerDialogs.getColumnIndexOrThrow(statement, "feedingType");
            int amountMlIndex = PickerDialogs.getColumnIndexOrThrow(statement, "amountMl");
            int unitIndex = PickerDialogs.getColumnIndexOrThrow(statement, "unit");
            int durationMinutesIndex = PickerDialogs.getColumnIndexOrThrow(statement, "durationMinutes");
            if (!statement.step()) {
              return null;
            }
            String recordId = statement.getText(recordIdIndex);
            String feedingType = statement.getText(feedingTypeIndex);
            // Integer columns come back as long and are narrowed to int; a NULL amount or duration
            // stays null rather than becoming 0.
            Integer amountMl = statement.isNull(amountMlIndex) ? null : Integer.valueOf((int) statement.getLong(amountMlIndex));
            String unit = statement.getText(unitIndex);
            Integer durationMinutes = statement.isNull(durationMinutesIndex) ? null : Integer.valueOf((int) statement.getLong(durationMinutesIndex));
            return new FeedingDetailEntity(recordId, feedingType, amountMl, unit, durationMinutes);
          }
        case 2:
          {
            int recordIdIndex = PickerDialogs.getColumnIndexOrThrow(statement, "recordId");
            int supplementIdIndex = PickerDialogs.getColumnIndexOrThrow(statement, "supplementId");
            int doseTextIndex = PickerDialogs.getColumnIndexOrThrow(statement, "doseText");
            int completedIndex = PickerDialogs.getColumnIndexOrThrow(statement, "completed");
            if (!statement.step()) {
              return null;
            }
            String recordId = statement.getText(recordIdIndex);
            String supplementId = statement.getText(supplementIdIndex);
            String doseText = statement.isNull(doseTextIndex) ? null : statement.getText(doseTextIndex);
            // Stored as an integer flag: any nonzero value, such as 1 or 2, reads as true, and 0
            // reads as false.
            boolean completed = ((int) statement.getLong(completedIndex)) != 0;
            return new SupplementDetail(recordId, supplementId, doseText, completed);
          }
        case 3:
          {
            int recordIdIndex = PickerDialogs.getColumnIndexOrThrow(statement, "recordId");
            int textureIndex = PickerDialogs.getColumnIndexOrThrow(statement, "texture");
            int colorIndex = PickerDialogs.getColumnIndexOrThrow(statement, "color");
            if (!statement.step()) {
              return null;
            }
            String recordId = statement.getText(recordIdIndex);
            String texture = statement.isNull(textureIndex) ? null : statement.getText(textureIndex);
            String color = statement.isNull(colorIndex) ? null : statement.getText(colorIndex);
            return new PoopDetail(recordId, texture, color);
          }
        case 4:
          {
            int idColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "id");
            int babyIdColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "babyId");
            int typeColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "type");
            int occurredAtColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "occurredAt");
            int recordDateColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "recordDate");
            int noteColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "note");
            int sourceColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "source");
            int createdAtColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "createdAt");
            int updatedAtColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "updatedAt");
            int deletedAtColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "deletedAt");
            int syncStatusColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "syncStatus");
            int createdByDeviceIdColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "createdByDeviceId");
            if (!statement.step()) {
              return null;
            }
            String text = statement.getText(idColumnIndex);
            String recordBabyId = statement.getText(babyIdColumnIndex);
            // Type, source and sync status are stored as text and converted to enums by the
            // CoroutineContexts parsers.
            CareRecordType type = CoroutineContexts.parseCareRecordType(statement.getText(typeColumnIndex));
            long occurredAtMillis = statement.getLong(occurredAtColumnIndex);
            String recordDate = statement.getText(recordDateColumnIndex);
            String note = statement.isNull(noteColumnIndex) ? null : statement.getText(noteColumnIndex);
            String sourceValue = statement.getText(sourceColumnIndex);
            Author source = CoroutineContexts.parseAuthor(sourceValue);
            long createdAtMillis = statement.getLong(createdAtColumnIndex);
            long updatedAtMillis = statement.getLong(updatedAtColumnIndex);
            // deletedAt is nullable in the entity, but the query's deletedAt IS NULL filter means
            // it is always null for rows returned here.
            Long deletedAtMillis = statement.isNull(deletedAtColumnIndex) ? null : Long.valueOf(statement.getLong(deletedAtColumnIndex));
            SyncStatus syncStatus = CoroutineContexts.parseSyncStatus(statement.getText(syncStatusColumnIndex));
            // createdByDeviceId may be NULL and is passed through as null.
            String str = statement.isNull(createdByDeviceIdColumnIndex) ? null : statement.getText(createdByDeviceIdColumnIndex);
            return new CareRecordEntity(text, recordBabyId, type, occurredAtMillis, recordDate, note, source, createdAtMillis, updatedAtMillis, deletedAtMillis, syncStatus, str);
          }
        default:
          {
            int idColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "id");
            int babyIdColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "babyId");
            int nameColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "name");
            int enabledColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "enabled");
            int builtInColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "builtIn");
            int createdAtColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "createdAt");
            int updatedAtColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "updatedAt");
            int deletedAtColumnIndex = PickerDialogs.getColumnIndexOrThrow(statement, "deletedAt");
            if (!statement.step()) {
              return null;
            }
            String text = statement.getText(idColumnIndex);
            String itemBabyId = statement.getText(babyIdColumnIndex);
            String name = statement.getText(nameColumnIndex);
            boolean enabled = ((int) statement.getLong(enabledColumnIndex)) != 0;
            // builtIn always reads true here because the query requires builtIn = 1; enabled is
            // not filtered and may be false.
            boolean builtIn = ((int) statement.getLong(builtInColumnIndex)) != 0;
            long createdAtMillis = statement.getLong(createdAtColumnIndex);
            long updatedAtMillis = statement.getLong(updatedAtColumnIndex);
            Long deletedAtMillis = statement.isNull(deletedAtColumnIndex) ? null : Long.valueOf(statement.getLong(deletedAtColumnIndex));
            return new SupplementItemEntity(text, itemBabyId, name, enabled, builtIn, createdAtMillis, updatedAtMillis, deletedAtMillis);
          }
      }
    } finally {
      // Runs after the return value is built, so the entity is fully populated before the
      // statement is released.
      statement.close();
    }
  }
}
