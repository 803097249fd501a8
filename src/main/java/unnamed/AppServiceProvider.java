package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.lorvoria.LorvoRiaApp;
import com.lorvoria.core.database.LorvoRiaDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Supplies one app-level dependency, chosen by kind when getValue is called. Each call builds a
 * new object; nothing is cached here.
 */
public final class AppServiceProvider implements ValueSupplier {
    public final LorvoRiaApp app;
    public final int kind;

    public AppServiceProvider(LorvoRiaApp app, int kind) { this.kind = kind; this.app = app; }

    @Override
    public Object getValue() {
        int serviceKind = kind;
        // 0 is the database, 1 the profile repository, 2 the record repository, 3 legal
        // preferences and 4 the voice repository. Any other value, negative ones included, gives
        // the event repository.
        switch (serviceKind) {
            case 0:
                return provideDatabase();
            case 1:
                return provideProfileRepository();
            case 2:
                return provideRecordRepository();
            case 3:
                return provideLegalPreferences();
            case 4:
                return provideVoiceRepository();
            default:
                return provideEventRepository();
        }
    }

    /**
     * Builds the Room database file "baby_easy_record.db" by hand. It follows the builder's own
     * checks: migrations, open delegate, connection pool, auto-migration specs and type
     * converters. result stays null unless every step succeeds.
     */
    private final Object provideDatabase() {
        int version = LorvoRiaApp.DEFAULT_VALUE;
        Context applicationContext = this.app.getApplicationContext();
        // The name is a constant, so the else branch that rejects a null or empty name is reached
        // only if this literal is made blank.
        boolean blankName = TextChecks.isBlank("baby_easy_record.db");
        Object result = null;
        if (!blankName) {
            ArrayList callbacks = new ArrayList<>();
            ArrayList typeConverters = new ArrayList<>();
            MigrationRegistry migrations = new MigrationRegistry(1);
            Set migrationNotRequiredFrom = new LinkedHashSet<>();
            LinkedHashSet migrationStartAndEndVersions = new LinkedHashSet<>();
            ArrayList autoMigrationSpecs = new ArrayList<>();
            ClassRef databaseClassRef = ClassRefs.classRef(LorvoRiaDatabase.class);
            // Both sets are created empty just above, so this check does nothing as written. It
            // rejects a migration whose start or end version is also listed as a version allowed
            // to fall back to destructive migration.
            if (!migrationStartAndEndVersions.isEmpty()) {
                Iterator iterator = migrationStartAndEndVersions.iterator();
                while (iterator.hasNext()) {
                    int startVersion = ((Number) iterator.next()).intValue();
                    if (migrationNotRequiredFrom.contains(startVersion)) {
                        String message = CommonHelpers.concatInt("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ",
                                startVersion).toString();
                        throw new IllegalArgumentException(message);
                    }
                }
            }
            HelperFactory openHelperFactory = new HelperFactory(10);
            // "activity" is the ActivityManager service name. The instanceof test turns null or a
            // different type into null rather than a ClassCastException.
            Object systemService = applicationContext.getSystemService("activity");
            ActivityManager activityManager;
            if (systemService instanceof ActivityManager) {
                activityManager = (ActivityManager) systemService;
            } else {
                activityManager = null;
            }
            JournalingMode writeAheadLogging = JournalingMode.WRITE_AHEAD_LOGGING;
            // Write-ahead logging is used only when ActivityManager is available and the device is
            // not low-RAM. Otherwise TRUNCATE is used.
            JournalingMode journalMode = activityManager != null && !activityManager.isLowRamDevice()
                    ? writeAheadLogging : JournalingMode.TRUNCATE;
            // The same executor serves queries and transactions. Transactions are later wrapped in
            // a SerialTransactionExecutor so they run one at a time.
            IoExecutor ioExecutor = TaskExecutors.ioExecutor;
            DatabaseConfig config = new DatabaseConfig(applicationContext, "baby_easy_record.db", openHelperFactory,
                    migrations, callbacks, false, journalMode, ioExecutor, ioExecutor, null, true, false,
                    migrationNotRequiredFrom, null, null, null, typeConverters, autoMigrationSpecs, false, null, null);
            Class databaseClass = databaseClassRef.jClass;
            Object instance = databaseClass;
            // The generated implementation is named <Outer_Inner>_Impl and lives in the database class's package.
            Package databasePackage = databaseClass.getPackage();
            String packageName;
            // A class in the default package gets "", so neither the prefix strip nor the "." join
            // below applies.
            if (databasePackage == null || (packageName = databasePackage.getName()) == null) {
                packageName = "";
            }
            String canonicalName = databaseClass.getCanonicalName();
            // Example: com.lorvoria.core.database.LorvoRiaDatabase loses its package
            // to give "LorvoRiaDatabase", then "_Impl" is appended. A nested Outer.Inner
            // would become "Outer_Inner".
            String simpleName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1)
                    : canonicalName).replace('.', '_');
            String implName = simpleName.concat("_Impl");
            try {
                Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName,
                        true, databaseClass.getClassLoader());
                instance = implClass.getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                String message = "Cannot find implementation for " + databaseClass.getCanonicalName() + ". " + implName
                        + " does not exist. Is Room annotation processor correctly configured?";
                throw new RuntimeException(message, e);
            } catch (IllegalAccessException e) {
                String message = "Cannot access the constructor " + databaseClass.getCanonicalName();
                throw new RuntimeException(message, e);
            } catch (InstantiationException e) {
                String message = "Failed to create an instance of " + databaseClass.getCanonicalName();
                throw new RuntimeException(message, e);
            } catch (ReflectiveOperationException e) {
                throw rethrowUnchecked(e);
            }
            AppDatabaseBase database = (AppDatabaseBase) instance;
            // Marked initialized before createOpenDelegate is called on it.
            database.initialized = true;
            OpenDelegate openDelegate;
            // UnimplementedError means the generated class supplies no open delegate. That case
            // takes the branch below.
            try {
                openDelegate = database.createOpenDelegate();
            } catch (UnimplementedError error) {
                openDelegate = null;
            }
            List emptyCallbacks = EmptyLists.EMPTY;
            List configCallbacks = config.callbacks;
            // This branch always ends by throwing UnimplementedError. Nothing built inside it is
            // kept.
            if (openDelegate == null) {
                new DatabaseBinding(database);
                new TransactionFunctionRef(2, database, TransactionHelpers.class, "compatTransactionCoroutineExecute",
                        "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        1, 0, 0);
                ConnectionManager fallbackManager = new ConnectionManager();
                fallbackManager.configuration = config;
                fallbackManager.openDelegate = new PlaceholderOpenDelegate(-1, "", "");
                fallbackManager.callbacks = configCallbacks == null ? emptyCallbacks : configCallbacks;
                ManagerCallback managerCallback = new ManagerCallback(4, fallbackManager);
                List baseCallbacks = configCallbacks != null ? configCallbacks : emptyCallbacks;
                CallbackAdapter callbackAdapter = new CallbackAdapter(managerCallback);
                int capacity = baseCallbacks.size() + 1;
                ArrayList allCallbacks = new ArrayList<>(capacity);
                allCallbacks.addAll(baseCallbacks);
                allCallbacks.add(callbackAdapter);
                throw new UnimplementedError();
            }
            TransactionFunctionRef transactionFunction = new TransactionFunctionRef(2, database, TransactionHelpers.class,
                    "compatTransactionCoroutineExecute",
                    "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    1, 0, 1);
            ConnectionManager connectionManager = new ConnectionManager();
            connectionManager.configuration = config;
            connectionManager.openDelegate = openDelegate;
            connectionManager.callbacks = configCallbacks != null ? configCallbacks : emptyCallbacks;
            String memoryName = ":memory:";
            JournalingMode configJournalMode = config.journalMode;
            SqlDriver driver = config.driver;
            String databaseName = config.name;
            // With no driver, the framework SQLite open helper is used, and it needs an open
            // helper factory.
            if (driver == null) {
                if (config.openHelperFactory == null) {
                    ThrowHelpers.fail("SQLiteManager was constructed with both null driver and open helper factory!");
                    throw null;
                }
                int schemaVersion = openDelegate.version;
                HelperCallback helperCallback = new HelperCallback(connectionManager, schemaVersion);
                Context configContext = config.context;
                SystemOpenHelper systemOpenHelper = new SystemOpenHelper(configContext, databaseName, helperCallback);
                connectionManager.openHelper = systemOpenHelper;
                AdapterHandle helperHandle = new AdapterHandle(0);
                helperHandle.target = systemOpenHelper;
                // A null name means an in-memory database, addressed as ":memory:".
                String fileName = databaseName != null ? databaseName : memoryName;
                connectionManager.connectionPool = new PassthroughConnectionPool(helperHandle, fileName, transactionFunction);
            } else {
                connectionManager.openHelper = null;
                Object connectionPool;
                // A driver with its own pool is passed straight through. An unnamed database gets
                // a default DriverConnectionPool. A named one gets a pool sized by journal mode.
                if (driver.hasConnectionPool()) {
                    ManagedDriver managedDriver = new ManagedDriver(connectionManager, driver);
                    String fileName = databaseName != null ? databaseName : memoryName;
                    connectionPool = new PassthroughConnectionPool(managedDriver, fileName, transactionFunction);
                } else if (databaseName == null) {
                    ManagedDriver managedDriver = new ManagedDriver(connectionManager, driver);
                    connectionPool = new DriverConnectionPool(managedDriver);
                } else {
                    ManagedDriver managedDriver = new ManagedDriver(connectionManager, driver);
                    int ordinal = configJournalMode.ordinal();
                    int maxReaders;
                    // Journal-mode ordinal 1 allows one reader and ordinal 2 allows four. Any
                    // other mode throws here, before the pool is built.
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            String message = "Can't get max number of reader for journal mode '" + configJournalMode + "'";
                            throw new IllegalStateException(message);
                        }
                        maxReaders = 4;
                    } else {
                        maxReaders = 1;
                    }
                    int writerOrdinal = configJournalMode.ordinal();
                    if (writerOrdinal != 1 && writerOrdinal != 2) {
                        String message = "Can't get max number of writers for journal mode '" + configJournalMode + "'";
                        throw new IllegalStateException(message);
                    }
                    connectionPool = new DriverConnectionPool(managedDriver, databaseName, maxReaders);
                }
                connectionManager.connectionPool = connectionPool;
            }
            // The WAL flag reaches the framework helper only on the driver-less path. On the
            // driver path openHelper is null.
            boolean walEnabled = configJournalMode == writeAheadLogging;
            OpenHelper managedHelper = (OpenHelper) connectionManager.openHelper;
            if (managedHelper != null) {
                managedHelper.setWriteAheadLoggingEnabled(walEnabled);
            }
            database.connectionManager = connectionManager;
            // connectionManager must be assigned first, because the invalidation tracker is
            // created from the finished database.
            database.invalidationTracker = database.createInvalidationTracker();
            LinkedHashMap autoMigrationSpecMap = new LinkedHashMap<>();
            Set requiredSpecClasses = database.getRequiredAutoMigrationSpecClasses();
            List providedSpecs = config.autoMigrationSpecs;
            int providedSpecCount = providedSpecs.size();
            boolean[] usedSpecs = new boolean[providedSpecCount];
            // Every required auto-migration spec class must match a provided instance. The search
            // runs from the end of the list, so the last matching instance wins. A missing spec
            // throws IllegalArgumentException.
            for (ClassRef specClass : (Set<ClassRef>) requiredSpecClasses) {
                int index = providedSpecs.size() - 1;
                findSpec: {
                    if (index >= 0) {
                        while (true) {
                            int next = index - 1;
                            if (specClass.isInstance(providedSpecs.get(index))) {
                                usedSpecs[index] = true;
                                break findSpec;
                            }
                            if (next < 0) {
                                break;
                            }
                            index = next;
                        }
                    }
                    index = -1;
                }
                if (index < 0) {
                    String message = "A required auto migration spec (" + specClass.qualifiedName()
                            + ") is missing in the database configuration.";
                    throw new IllegalArgumentException(message);
                }
                autoMigrationSpecMap.put(specClass, providedSpecs.get(index));
            }
            // Every provided spec must have been claimed by some required class. A single
            // unclaimed spec fails the build.
            int specIndex = providedSpecs.size() - 1;
            if (specIndex >= 0) {
                while (true) {
                    int next = specIndex - 1;
                    if (specIndex >= providedSpecCount || !usedSpecs[specIndex]) {
                        ThrowHelpers.fail("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                        return result;
                    }
                    if (next < 0) {
                        break;
                    }
                    specIndex = next;
                }
            }
            // The remaining setup runs only when createAutoMigrations yields no entries.
            Iterator autoMigrations = database.createAutoMigrations(autoMigrationSpecMap).iterator();
            if (!autoMigrations.hasNext()) {
                LinkedHashMap requiredConverters = database.getRequiredTypeConverterClasses();
                List providedConverters = config.typeConverters;
                boolean[] usedConverters = new boolean[providedConverters.size()];
                // Converters follow the same rule as specs, checked per DAO. One provided
                // converter may satisfy several DAOs and is marked used once.
                for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                    ClassRef daoClass = (ClassRef) entry.getKey();
                    for (ClassRef converterClass : (List<ClassRef>) entry.getValue()) {
                        int index = providedConverters.size() - 1;
                        findConverter: {
                            if (index >= 0) {
                                while (true) {
                                    int next = index - 1;
                                    if (converterClass.isInstance(providedConverters.get(index))) {
                                        usedConverters[index] = true;
                                        break findConverter;
                                    }
                                    if (next < 0) {
                                        break;
                                    }
                                    index = next;
                                }
                            }
                            index = -1;
                        }
                        if (index < 0) {
                            String message = "A required type converter (" + converterClass.qualifiedName() + ") for "
                                    + daoClass.qualifiedName() + " is missing in the database configuration.";
                            throw new IllegalArgumentException(message);
                        }
                        Object converter = providedConverters.get(index);
                        database.typeConverters.put(converterClass, converter);
                    }
                }
                // A provided converter that no DAO requires fails the build.
                int converterIndex = providedConverters.size() - 1;
                if (converterIndex >= 0) {
                    while (true) {
                        int next = converterIndex - 1;
                        if (!usedConverters[converterIndex]) {
                            MessageErrors.failWith("Unexpected type converter ", providedConverters.get(converterIndex),
                                    ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                            return result;
                        }
                        if (next < 0) {
                            break;
                        }
                        converterIndex = next;
                    }
                }
                database.internalQueryExecutor = config.queryExecutor;
                Executor transactionExecutor = config.transactionExecutor;
                database.internalTransactionExecutor = new SerialTransactionExecutor(transactionExecutor);
                Executor queryExecutor = database.internalQueryExecutor;
                if (queryExecutor == null) {
                    RuntimeChecks.throwUninitialized("internalQueryExecutor");
                    throw null;
                }
                // Query work is dispatched on the query executor under the root job.
                TaskContext coroutineContext = RuntimeChecks.combine(new ExecutorDispatcher(queryExecutor),
                        DatabaseQueries.rootJob());
                // Makes sure the context holds a job, so the database scope always has a parent
                // job.
                if (coroutineContext.get(JobKeys.KEY) == null) {
                    coroutineContext = coroutineContext.plus(new ParentJob(null));
                }
                database.coroutineScope = new DatabaseScope(coroutineContext);
                SerialTransactionExecutor internalTransactionExecutor = database.internalTransactionExecutor;
                if (internalTransactionExecutor == null) {
                    RuntimeChecks.throwUninitialized("internalTransactionExecutor");
                    throw null;
                }
                // Transactions share the query context but run on the serial transaction executor.
                database.transactionContext = coroutineContext.plus(new ExecutorDispatcher(internalTransactionExecutor));
                database.allowMainThreadQueries = config.allowMainThreadQueries;
                ConnectionManager firstManager = database.connectionManager;
                if (firstManager == null) {
                    RuntimeChecks.throwUninitialized("connectionManager");
                    throw null;
                }
                // Unwrap delegating helpers until a copying helper is found.
                OpenHelper copyCandidate = (OpenHelper) firstManager.openHelper;
                findCopyHelper: {
                    if (copyCandidate != null) {
                        while (true) {
                            if (copyCandidate instanceof CopyingOpenHelper) {
                                break findCopyHelper;
                            }
                            if (!(copyCandidate instanceof WrappingOpenHelper)) {
                                break;
                            }
                            copyCandidate = ((WrappingOpenHelper) copyCandidate).getDelegate();
                        }
                    }
                    copyCandidate = null;
                }
                // copyingHelper is null when the chain holds no copying helper. The search also
                // stops at the first helper that does not wrap another.
                CopyingOpenHelper copyingHelper = (CopyingOpenHelper) copyCandidate;
                ConnectionManager secondManager = database.connectionManager;
                if (secondManager == null) {
                    RuntimeChecks.throwUninitialized("connectionManager");
                    throw null;
                }
                // Unwrap delegating helpers until an auto-closing helper is found.
                Object autoClosingCandidate = null;
                OpenHelper closingSearch = (OpenHelper) secondManager.openHelper;
                if (closingSearch != null) {
                    while (true) {
                        if (closingSearch instanceof AutoClosingOpenHelper) {
                            autoClosingCandidate = closingSearch;
                            break;
                        }
                        if (!(closingSearch instanceof WrappingOpenHelper)) {
                            break;
                        }
                        closingSearch = ((WrappingOpenHelper) closingSearch).getDelegate();
                    }
                }
                // Null when no helper in the wrapper chain closes automatically.
                AutoClosingOpenHelper autoClosingHelper = (AutoClosingOpenHelper) autoClosingCandidate;
                result = (LorvoRiaDatabase) database;
            } else {
                autoMigrations.next();
                MigrationHooks.onAutoMigration();
            }
        } else {
            ThrowHelpers.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return result;
    }

    /**
     * Reads the shared database from app.profileStore, so every repository uses the same instance.
     */
    private final Object provideProfileRepository() {
        int version = LorvoRiaApp.DEFAULT_VALUE;
        LorvoRiaDatabase raw = (LorvoRiaDatabase) this.app.profileStore.getValue();
        return new BabyProfileRepository(raw);
    }

    private final Object provideRecordRepository() {
        int version = LorvoRiaApp.DEFAULT_VALUE;
        LorvoRiaDatabase raw = (LorvoRiaDatabase) this.app.profileStore.getValue();
        unnamed.RecordEventBus raw2 = (unnamed.RecordEventBus) this.app.recordStore.getValue();
        return new RecordRepository(raw, raw2);
    }

    private final Object provideLegalPreferences() {
        int version = LorvoRiaApp.DEFAULT_VALUE;
        android.content.Context raw = this.app.getApplicationContext();
        // Uses the DataStore bound to the application context through the delegate's first
        // property.
        AdapterHandle store = LegalPreferencesDelegate.dataStore.getValue(raw, LegalPreferencesDelegate.delegatedProperties[0]);
        return new LegalPreferences(store);
    }

    private final Object provideVoiceRepository() {
        int version = LorvoRiaApp.DEFAULT_VALUE;
        android.content.Context raw = this.app.getApplicationContext();
        AdapterHandle store = VoiceAsrDelegate.dataStore.getValue(raw, VoiceAsrDelegate.delegatedProperties[0]);
        return new VoiceAsrRepository(store);
    }

    private final Object provideEventRepository() {
        int version = LorvoRiaApp.DEFAULT_VALUE;
        LorvoRiaDatabase raw = (LorvoRiaDatabase) this.app.profileStore.getValue();
        return new EventRepository(raw);
    }

    /**
     * Throws any Throwable without wrapping it. The cast to T is erased, so checked exceptions
     * pass unchecked. The return type lets callers write "throw rethrowUnchecked(e)" so the
     * compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
