package unnamed;

/** The text field end layout that ThemeAttributes' icon delegates belong to; they call nothing on it here. */
public interface ThemeOwner {
}
