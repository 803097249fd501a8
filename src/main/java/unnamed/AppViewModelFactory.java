package unnamed;

/**
 * Only builds RecordViewModel from the three injected dependencies, and every other class is
 * rejected.
 */
public final class AppViewModelFactory implements ViewModelFactory {
    public final BabyProfileRepository repository;
    public final RecordRepository dispatcher;
    public final RecordEventBus handle;

    public AppViewModelFactory(BabyProfileRepository babyProfileRepository, RecordRepository recordRepository, RecordEventBus recordEventBus) {
        // A null dependency fails here with NullPointerException, before any view model exists.
        babyProfileRepository.getClass();
        recordRepository.getClass();
        recordEventBus.getClass();
        this.repository = babyProfileRepository;
        this.dispatcher = recordRepository;
        this.handle = recordEventBus;
    }

    @Override
    public final ViewModelBase create(Class cls) {
        // Accepts RecordViewModel and any of its supertypes.
        if (cls.isAssignableFrom(RecordViewModel.class)) {
            Object obj = RecordViewModel.DEFAULTS;
            return new RecordViewModel(this.repository, this.dispatcher, this.handle);
        }
        ErrorThrower.throwIllegalArgument("Unknown ViewModel class: ".concat(cls.getName()));
        return null;
    }

    @Override // unnamed.ViewModelFactory
    public final ViewModelBase create(Class cls, ViewModelExtras viewModelExtras) {
        // Extras are ignored.
        return create(cls);
    }
}
