package unnamed;

/** A transition's listener: one method per event the notifier kinds send. */
interface mq0 {
  void d(pq0 source);

  void e(pq0 source);

  void f(pq0 source);
}
