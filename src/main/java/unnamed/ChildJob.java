/*
 * Job handle that can take a child's cancellation cause and expose its parent.
 */
package unnamed;

public interface ChildJob extends JobHandle {

    boolean childCancelled(Throwable cause);

    ParentHandle getParent();
}
