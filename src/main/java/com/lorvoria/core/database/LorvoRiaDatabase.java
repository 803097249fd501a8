/*
 * Declares the Room database as an abstract class whose four abstract accessors hand out the DAOs
 * for baby profiles, care records, supplement items and voice diagnostics.
 */
package com.lorvoria.core.database;

import androidx.room.RoomDatabase;

import unnamed.BabyProfileDao;
import unnamed.CareRecordDao;
import unnamed.SupplementItemDao;
import unnamed.VoiceDiagnosticsDao;

public abstract class LorvoRiaDatabase extends RoomDatabase {

    public abstract BabyProfileDao profileDao();

    public abstract CareRecordDao recordDao();

    public abstract SupplementItemDao supplementItemDao();

    public abstract VoiceDiagnosticsDao voiceDiagnosticsDao();
}
