package com.lorvoria.core.database;

import unnamed.CoroutineContext;
import unnamed.FetchConfig;
import unnamed.ProfileStore;
import unnamed.RecordStore;
import unnamed.VoiceDiagnosticsDao;

/**
 * Four DAO accessors. Each return type is as declared here, whatever the method name suggests.
 */
public abstract class LorvoRiaDatabase extends CoroutineContext {

    public abstract FetchConfig profileDao();

    public abstract RecordStore recordDao();

    public abstract ProfileStore feedingDao();

    public abstract VoiceDiagnosticsDao voiceDiagnosticsDao();
}
