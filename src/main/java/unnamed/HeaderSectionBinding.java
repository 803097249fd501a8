package unnamed;

/** A section TooltipWindow's third constructor takes; nothing in the app builds one. */
final class HeaderSectionBinding {
}
