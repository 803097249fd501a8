package unnamed;

/** The base of the app's screen view models. */
public abstract class ContextualBase extends ViewModelBase {
}
