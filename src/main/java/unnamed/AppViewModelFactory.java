/*
 * Builds HomeViewModel instances from the profile repository, record repository, event bus and
 * diagnostics repository held in its fields. The two-argument create ignores the extras and
 * forwards to the one-argument create. Any class that cannot take a HomeViewModel is passed to
 * ErrorThrower.throwIllegalArgument, with a message naming that class.
 */
package unnamed;

/**
 * Only builds HomeViewModel from the injected dependencies, and every other class is
 * rejected.
 */
public final class AppViewModelFactory implements ViewModelFactory {
    public final BabyProfileRepository repository;
    public final RecordRepository recordRepository;
    public final RecordEventBus recordEventBus;

    public AppViewModelFactory(BabyProfileRepository babyProfileRepository, RecordRepository recordRepository, RecordEventBus recordEventBus) {
        // Each getClass() call throws NullPointerException if that dependency is null, so
        // construction fails before any field is assigned.
        babyProfileRepository.getClass();
        recordRepository.getClass();
        recordEventBus.getClass();
        this.repository = babyProfileRepository;
        this.recordRepository = recordRepository;
        this.recordEventBus = recordEventBus;
    }

    /** Where Home's voice diagnostics are written. */
    public VoiceDiagnosticsRepository events;

    /**
     * Runs the null checks of the three-argument constructor first; events itself is not checked,
     * and it stays null when the shorter constructor is used.
     */
    public AppViewModelFactory(BabyProfileRepository babyProfileRepository, RecordRepository recordRepository, RecordEventBus recordEventBus, VoiceDiagnosticsRepository events) {
        this(babyProfileRepository, recordRepository, recordEventBus);
        this.events = events;
    }

    @Override
    public final ViewModelBase create(Class cls) {
        // Accepts HomeViewModel and any of its supertypes.
        if (cls.isAssignableFrom(HomeViewModel.class)) {
            return new HomeViewModel(this.repository, this.recordRepository, this.recordEventBus, this.events);
        }
        ErrorThrower.throwIllegalArgument("Unknown ViewModel class: ".concat(cls.getName()));
        return null;
    }

    @Override // unnamed.ViewModelFactory
    public final ViewModelBase create(Class cls, ViewModelExtras viewModelExtras) {
        return create(cls);
    }
}
