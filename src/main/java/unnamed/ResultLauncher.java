package unnamed;

/** Starts the activity its contract describes for one input. */
public abstract class ResultLauncher {
    public abstract void launch(Object input);
}
