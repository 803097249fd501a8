package com.lorvoria.core.database;

import androidx.room.RoomDatabase;

import unnamed.AdSettingsRepository;
import unnamed.FetchConfig;
import unnamed.RecordStore;
import unnamed.VoiceDiagnosticsDao;

/**
 * Four DAO accessors. Each return type is as declared here, whatever the method name suggests.
 */
public abstract class LorvoRiaDatabase extends RoomDatabase {

    public abstract FetchConfig profileDao();

    public abstract RecordStore recordDao();

    public abstract AdSettingsRepository feedingDao();

    public abstract VoiceDiagnosticsDao voiceDiagnosticsDao();
}
