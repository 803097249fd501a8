package unnamed;

/** The transition a notification is about. */
interface Transition {
}
