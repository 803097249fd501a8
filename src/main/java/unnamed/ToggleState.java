package unnamed;

/**
 * A state that is enabled or not and hands back the singleton it stands for.
 */
public interface ToggleState {
    boolean isEnabled();

    AbstractSingleton getSelf();
}
