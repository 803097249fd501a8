/*
 * Loads the earliest-created baby profile that has not been soft-deleted, as a Callback run
 * against the SqliteDatabase passed to invoke. invoke casts its argument to the database and
 * prepares a query ordered by createdAt ascending with LIMIT 1. It looks up each column index by
 * name and maps the one row, if present, into a BabyProfileEntity. Kind 0 and every other kind
 * value run the same query and mapping, so kind does not change the result. The cursor is closed
 * in a finally block on every path, including when mapping throws.
 */
package unnamed;

public final class BabyProfileLoader implements Callback {
    /**
     * Selects the switch branch in invoke and is set once by the constructor.
     */
    public final int kind;
    public final BabyProfileDao database;

    public BabyProfileLoader(BabyProfileDao config, int kind) {
        this.kind = kind;
        this.database = config;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SqliteDatabase db = (SqliteDatabase) obj;
                // Throws NullPointerException when invoke gets null, before any statement is
                // prepared.
                db.getClass();
                SqliteCursor statement = db.prepare("\n        SELECT * FROM baby_profiles\n        WHERE deletedAt IS NULL\n        ORDER BY createdAt ASC\n        LIMIT 1\n        ");
                try {
                    // Columns are resolved by name, so the mapping does not depend on the column
                    // order that SELECT * returns.
                    int idColumn = PickerDialogs.columnIndex(statement, "id");
                    int nicknameColumn = PickerDialogs.columnIndex(statement, "nickname");
                    int birthdayColumn = PickerDialogs.columnIndex(statement, "birthday");
                    int genderColumn = PickerDialogs.columnIndex(statement, "gender");
                    int avatarUriColumn = PickerDialogs.columnIndex(statement, "avatarUri");
                    int createdAtColumn = PickerDialogs.columnIndex(statement, "createdAt");
                    int updatedAtColumn = PickerDialogs.columnIndex(statement, "updatedAt");
                    int deletedAtColumn = PickerDialogs.columnIndex(statement, "deletedAt");
                    // A single step is enough because LIMIT 1 allows at most one row; when step
                    // returns false, the finally block closes the cursor and the method returns
                    // null.
                    if (statement.step()) {
                        String id = statement.getString(idColumn);
                        String nickname = statement.getString(nicknameColumn);
                        String birthday = statement.getString(birthdayColumn);
                        String gender = statement.getString(genderColumn);
                        // The stored gender text becomes a BabyGender through
                        // CoroutineContexts.parseGender.
                        BabyGender parsedGender = CoroutineContexts.parseGender(gender);
                        // avatarUri and deletedAt are nullable columns, so isNull is checked first
                        // and a SQL NULL becomes Java null instead of a read value.
                        String avatarUri = statement.isNull(avatarUriColumn) ? null : statement.getString(avatarUriColumn);
                        return new BabyProfileEntity(id, nickname, birthday, parsedGender, avatarUri, statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn), statement.isNull(deletedAtColumn) ? null : Long.valueOf(statement.getLong(deletedAtColumn)));
                    }
                } finally {
                    statement.close();
                }
                // Null means no row matched: the table is empty, or every row has deletedAt set.
                return null;
            }
            default: {
                // Same query, column lookup and mapping as kind 0.
                SqliteDatabase db = (SqliteDatabase) obj;
                db.getClass();
                SqliteCursor statement = db.prepare("\n        SELECT * FROM baby_profiles\n        WHERE deletedAt IS NULL\n        ORDER BY createdAt ASC\n        LIMIT 1\n        ");
                try {
                    int idColumn = PickerDialogs.columnIndex(statement, "id");
                    int nicknameColumn = PickerDialogs.columnIndex(statement, "nickname");
                    int birthdayColumn = PickerDialogs.columnIndex(statement, "birthday");
                    int genderColumn = PickerDialogs.columnIndex(statement, "gender");
                    int avatarUriColumn = PickerDialogs.columnIndex(statement, "avatarUri");
                    int createdAtColumn = PickerDialogs.columnIndex(statement, "createdAt");
                    int updatedAtColumn = PickerDialogs.columnIndex(statement, "updatedAt");
                    int deletedAtColumn = PickerDialogs.columnIndex(statement, "deletedAt");
                    if (statement.step()) {
                        String id = statement.getString(idColumn);
                        String nickname = statement.getString(nicknameColumn);
                        String birthday = statement.getString(birthdayColumn);
                        String gender = statement.getString(genderColumn);
                        BabyGender parsedGender = CoroutineContexts.parseGender(gender);
                        String avatarUri = statement.isNull(avatarUriColumn) ? null : statement.getString(avatarUriColumn);
                        return new BabyProfileEntity(id, nickname, birthday, parsedGender, avatarUri, statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn), statement.isNull(deletedAtColumn) ? null : Long.valueOf(statement.getLong(deletedAtColumn)));
                    }
                } finally {
                    statement.close();
                }
                return null;
            }
        }
    }
}
