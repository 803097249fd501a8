package com.lorvoria.core.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.BabyRecordDatabaseOpenDelegate;
import unnamed.DaoInitializer;
import unnamed.DaoLazy;
import unnamed.DaoMarker;
import unnamed.FetchConfig;
import unnamed.ProfileStore;
import unnamed.Reflection;
import unnamed.RecordStore;
import unnamed.RoomDatabaseHolder;
import unnamed.RoomOpenDelegate;
import unnamed.VoiceDiagnosticsDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LorvoRiaDatabase_Impl extends LorvoRiaDatabase {
  // The accessors below cast each holder's value, so the index given to DaoInitializer must stay
  // paired with its field: 0 profile, 1 record, 2 feeding, 3 voice diagnostics.
  public final DaoLazy profileDaoLazy = new DaoLazy(new DaoInitializer(this, 0));

  public final DaoLazy recordDaoLazy = new DaoLazy(new DaoInitializer(this, 1));

  public final DaoLazy feedingDaoLazy = new DaoLazy(new DaoInitializer(this, 2));

  public final DaoLazy voiceDiagnosticsDaoLazy = new DaoLazy(new DaoInitializer(this, 3));

  @Override
  public final RoomOpenDelegate buildOpenHelper() {
    return new BabyRecordDatabaseOpenDelegate(this);
  }

  @Override
  public final RoomDatabaseHolder buildInvalidationTracker() {
    // Both maps stay empty, so no shadow tables or views are tracked, only the table names passed
    // below.
    final LinkedHashMap shadowTablesMap = new LinkedHashMap();
    final LinkedHashMap _viewTables = new LinkedHashMap();
    // Table names are passed as trailing varargs. A new table needs its name added here.
    return new RoomDatabaseHolder(this, shadowTablesMap, _viewTables, "baby_profiles","care_records","feeding_details","poop_details","solid_food_details","supplement_items","supplement_details","growth_details","voice_asr_diagnostics");
  }

  @Override
  public final List autoMigrationsFor(final LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations are registered, and each call returns a new empty list.
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final Set requiredAutoMigrationSpecs() {
    final Set _requiredAutoMigrationSpecs = new LinkedHashSet();
    return _requiredAutoMigrationSpecs;
  }

  @Override
  public final LinkedHashMap typeConverterMap() {
    // The keys are the four DAO types, and every one maps to the same shared DaoMarker.instance.
    final LinkedHashMap _typeConvertersMap = new LinkedHashMap();
    _typeConvertersMap.put(Reflection.kClassOf(FetchConfig.class), DaoMarker.instance);
    _typeConvertersMap.put(Reflection.kClassOf(RecordStore.class), DaoMarker.instance);
    _typeConvertersMap.put(Reflection.kClassOf(ProfileStore.class), DaoMarker.instance);
    _typeConvertersMap.put(Reflection.kClassOf(VoiceDiagnosticsDao.class), DaoMarker.instance);
    return _typeConvertersMap;
  }

  @Override
  public final FetchConfig profileDao() {
    // The cast matches the abstract return type, so profileDao yields a FetchConfig.
    return (FetchConfig) profileDaoLazy.getValue();
  }

  @Override
  public final RecordStore recordDao() {
    return (RecordStore) recordDaoLazy.getValue();
  }

  @Override
  public final ProfileStore feedingDao() {
    return (ProfileStore) feedingDaoLazy.getValue();
  }

  @Override
  public final VoiceDiagnosticsDao voiceDiagnosticsDao() {
    return (VoiceDiagnosticsDao) voiceDiagnosticsDaoLazy.getValue();
  }
}
