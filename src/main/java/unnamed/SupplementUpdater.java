/*
 * Runs one parameterised UPDATE on the connection given to invoke and returns the number of
 * changed rows. Mode 0 updates supplement_details and any other mode updates poop_details. The
 * three strings fill the placeholders in order, with descriptionText always bound to recordId. The
 * statement is closed in finally whether the update succeeds or throws.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;

public final class SupplementUpdater implements Callback {
   public final int mode;
   public final String supplementName;
   public final String doseText;
   public final String descriptionText;

   @Override
   public final Object invoke(Object param) {
      SqliteDatabase db = (SqliteDatabase) param;
      switch (this.mode) {
         case 0: {
            db.getClass();
            String sql =
                    "\n"
                    + "        UPDATE supplement_details\n"
                    + "        SET supplementId = ?,\n"
                    + "            doseText = ?,\n"
                    + "            completed = ?\n"
                    + "        WHERE recordId = ?\n"
                    + "        ";
            SqliteCursor stmt = db.prepare(sql);

            int changes;
            try {
               // bindString here takes the value first and the index second.
               stmt.bindString(this.supplementName, 1);
               if (this.doseText == null) {
                  stmt.bindNull(2);
               } else {
                  stmt.bindString(this.doseText, 2);
               }

               // completed is set to 1 by every update in this mode.
               stmt.bindLong(3, 1L);
               stmt.bindString(this.descriptionText, 4);
               stmt.executeUpdate();
               // The change count is read from the connection after executing and before the
               // statement closes.
               changes = SQLiteConnectionUtil.getTotalChangedRows(db);
            } finally {
               stmt.close();
            }

            return changes;
         }
         default: {
            db.getClass();
            String sql =
                    "\n"
                    + "        UPDATE poop_details\n"
                    + "        SET color = ?,\n"
                    + "            texture = ?\n"
                    + "        WHERE recordId = ?\n"
                    + "        ";
            SqliteCursor stmt = db.prepare(sql);

            try {
               // In this mode the first two strings fill color and texture; either may be null and
               // is then bound as SQL NULL.
               if (this.supplementName == null) {
                  stmt.bindNull(1);
               } else {
                  stmt.bindString(this.supplementName, 1);
               }

               if (this.doseText == null) {
                  stmt.bindNull(2);
               } else {
                  stmt.bindString(this.doseText, 2);
               }

               stmt.bindString(this.descriptionText, 3);
               stmt.executeUpdate();
               return SQLiteConnectionUtil.getTotalChangedRows(db);
            } finally {
               stmt.close();
            }
         }
      }
   }

   public SupplementUpdater(String supplementName, String doseText, String descriptionText, int mode) {
      this.mode = mode;
      this.supplementName = supplementName;
      this.doseText = doseText;
      this.descriptionText = descriptionText;
   }
}
