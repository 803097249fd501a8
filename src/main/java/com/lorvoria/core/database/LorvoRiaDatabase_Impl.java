/*
 * Provides the concrete Room database behind the four abstract DAO accessors. Each accessor reads
 * its DAO from a LazyValue holder built around a DaoInitializer. The holders and the open delegate
 * are created here, and the open delegate is given this instance. The invalidation tracker and
 * clearAllTables name the same nine tables. The auto-migration hooks return empty collections, and
 * the type-converter hook maps each DAO class to one shared DaoMarker instance.
 */
package com.lorvoria.core.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.sqlite.SQLiteConnection;

import unnamed.SupplementItemDao;
import unnamed.BabyRecordDatabaseOpenDelegate;
import unnamed.DaoInitializer;
import unnamed.DaoMarker;
import unnamed.BabyProfileDao;
import unnamed.LazyValue;
import unnamed.CareRecordDao;
import unnamed.RoomOpenDelegate;
import unnamed.VoiceDiagnosticsDao;

import kotlin.jvm.internal.Reflection;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LorvoRiaDatabase_Impl extends LorvoRiaDatabase {
  // Each of the four holders passes this database and a distinct index, 0 to 3, to a
  // DaoInitializer. The accessors at the bottom of the class read the holders through getValue.
  public final LazyValue profileDaoLazy = new LazyValue(new DaoInitializer(this, 0));

  public final LazyValue recordDaoLazy = new LazyValue(new DaoInitializer(this, 1));

  // The holder with index 2 is the one supplementItemDao reads, whatever its field name says.
  public final LazyValue feedingDaoLazy = new LazyValue(new DaoInitializer(this, 2));

  public final LazyValue voiceDiagnosticsDaoLazy = new LazyValue(new DaoInitializer(this, 3));

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    // The open delegate receives this instance so it can reach back into the database, which
    // initInvalidationTracker relies on.
    return new BabyRecordDatabaseOpenDelegate(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final LinkedHashMap shadowTablesMap = new LinkedHashMap();
    final LinkedHashMap _viewTables = new LinkedHashMap();
    // The two empty maps mean there are no shadow tables and no views. Room notifies observers
    // only about the nine tables listed here, so a table added to the schema must be added to this
    // list as well.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "baby_profiles","care_records","feeding_details","poop_details","solid_food_details","supplement_items","supplement_details","growth_details","voice_asr_diagnostics");
  }

  @Override
  public final List createAutoMigrations(final Map autoMigrationSpecs) {
    // No auto migrations are declared, so this list and the spec set below both stay empty.
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    final Set _requiredAutoMigrationSpecs = new LinkedHashSet();
    return _requiredAutoMigrationSpecs;
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    final LinkedHashMap _typeConvertersMap = new LinkedHashMap();
    // Every DAO class maps to the same DaoMarker.instance, and Room reads this map when it looks
    // up each DAO's required type converters.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(BabyProfileDao.class), DaoMarker.instance);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(CareRecordDao.class), DaoMarker.instance);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SupplementItemDao.class), DaoMarker.instance);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(VoiceDiagnosticsDao.class), DaoMarker.instance);
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Lists the same nine tables as the invalidation tracker. The first argument tells
    // performClear that the schema has foreign keys.
    performClear(true, "baby_profiles", "care_records", "feeding_details", "poop_details", "solid_food_details", "supplement_items", "supplement_details", "growth_details", "voice_asr_diagnostics");
  }

  /**
   * Sets up the invalidation tracker on a newly opened connection: its temp table and, once
   * observers exist, its triggers. The open delegate calls this from onOpen.
   */
  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final BabyProfileDao profileDao() {
    // The cast matches the abstract return type, so profileDao yields a BabyProfileDao.
    return (BabyProfileDao) profileDaoLazy.getValue();
  }

  @Override
  public final CareRecordDao recordDao() {
    return (CareRecordDao) recordDaoLazy.getValue();
  }

  @Override
  public final SupplementItemDao supplementItemDao() {
    return (SupplementItemDao) feedingDaoLazy.getValue();
  }

  @Override
  public final VoiceDiagnosticsDao voiceDiagnosticsDao() {
    return (VoiceDiagnosticsDao) voiceDiagnosticsDaoLazy.getValue();
  }
}
