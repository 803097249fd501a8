package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

/**
 * androidx.core's AccessibilityViewCommand, which performs an accessibility action on a view.
 */
public interface CommandHandler extends AccessibilityViewCommand {
}

/** Arguments of the text granularity moves. */
final class TextMovementCommand extends CommandArguments {
}

/** Arguments of the HTML element moves. */
final class HtmlElementCommand extends CommandArguments {
}

/** Arguments of ACTION_SET_SELECTION. */
final class SetTextCommand extends CommandArguments {
}

/** Arguments of ACTION_SET_TEXT. */
final class CollectionCommand extends CommandArguments {
}

/** Arguments of the scroll to a position. */
final class ScrollToPositionCommand extends CommandArguments {
}

/** Arguments of ACTION_SET_PROGRESS. */
final class SetProgressCommand extends CommandArguments {
}

/** Arguments of the window move. */
final class MoveWindowCommand extends CommandArguments {
}
