package unnamed;

/**
 * Adds no members to BaseSpec and only narrows the type.
 */
public interface ViewAnimationSpec extends BaseSpec {
}
