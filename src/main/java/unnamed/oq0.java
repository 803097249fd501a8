package unnamed;

/** Notifies one listener of a transition event. */
interface oq0 {
  void a(mq0 listener, pq0 source, boolean reverseOrder);
}
