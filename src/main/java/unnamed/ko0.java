package unnamed;

/** Marker of the merged notifier kinds. */
interface ko0 {
}
