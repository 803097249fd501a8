package unnamed;

/** Notifies one listener of a transition event. */
interface TransitionNotification {
  void notifyListener(TransitionListener listener, Transition source, boolean reverseOrder);
}
