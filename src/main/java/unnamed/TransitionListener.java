package unnamed;

/** A transition's listener: one method per event the notifier kinds send. */
interface TransitionListener {
  void d(Transition source);

  void e(Transition source);

  void f(Transition source);
}
