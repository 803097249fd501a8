package unnamed;

/** The creation extras a view model factory may be given. */
public interface ViewModelExtras {
}
