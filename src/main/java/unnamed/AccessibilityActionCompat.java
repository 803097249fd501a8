/*
 * Pairs a platform AccessibilityNodeInfo.AccessibilityAction with an action id, an optional
 * command handler and an optional argument class. Equality, hashing and getId all go through the
 * wrapped platform action, not the stored id. The static block builds one instance per standard
 * action and keeps a few of them as constants. Entries that need a newer SDK get a null action on
 * older devices, so the constructor builds a plain action from the id instead.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    public final int mActionId;
    public final Object mAction;
    public final CommandHandler mCommandHandler;

    public static final AccessibilityActionCompat CLICK;
    public static final AccessibilityActionCompat COLLAPSE;
    public static final AccessibilityActionCompat DISMISS;
    public static final AccessibilityActionCompat EXPAND;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    /**
     * Class of the argument object that goes with this action. It is null for actions that take no
     * argument.
     */
    public final Class mViewCommandArgumentClass;
    public static final AccessibilityActionCompat SCROLL_UP;

    /**
     * All other constructors end here. When action is null, a new platform action is built from
     * actionId and label, so mAction is never null after construction. A non-null action is kept
     * as given, and its own id may differ from actionId.
     */
    public AccessibilityActionCompat(Object action, int actionId, CharSequence label, CommandHandler commandHandler, Class cls) {
        this.mActionId = actionId;
        this.mCommandHandler = commandHandler;
        if (action == null) {
            this.mAction = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.mAction = action;
        }
        this.mViewCommandArgumentClass = cls;
    }

    public AccessibilityActionCompat(int actionId, Class cls) {
        this((Object) null, actionId, (CharSequence) null, (CommandHandler) null, cls);
    }

    public AccessibilityActionCompat(String label, int actionId) {
        this((Object) null, actionId, label, (CommandHandler) null, (Class) null);
    }

    /**
     * Reads the id from the wrapped platform action, not from mActionId. The cast throws
     * ClassCastException if mAction is some other kind of object.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.mAction).getId();
    }

    @Override
    public final boolean equals(Object o) {
        // Two instances are equal when their wrapped actions are equal; mActionId, the handler and
        // the argument class are ignored. For example, instances built with the same platform
        // action but different handlers compare equal.
        if (o != null && (o instanceof AccessibilityActionCompat)) {
            Object x = ((AccessibilityActionCompat) o).mAction;
            Object y = this.mAction;
            if (y == null) {
                if (x != null) {
                    return false;
                }
            } else if (!y.equals(x)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.mAction;
        // Hashes only the wrapped action, which keeps hashCode consistent with equals.
        return obj != null ? obj.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("AccessibilityActionCompat: ");
        String actionSymbolicName = ActionNames.toName(mActionId);
        // When the id has no symbolic name and the action has a label, the label is used instead.
        // For example, an unnamed custom id labelled "Share" prints "AccessibilityActionCompat:
        // Share".
        if (actionSymbolicName.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) mAction).getLabel() != null) {
            actionSymbolicName = ((AccessibilityNodeInfo.AccessibilityAction) mAction).getLabel().toString();
        }
        return append.append(actionSymbolicName).toString();
    }

    static {
        // The first entries use ids that double each time, from 1 up to 2097152. Each is built
        // from its id alone with a null label.
        new AccessibilityActionCompat(null, 1);
        new AccessibilityActionCompat(null, 2);
        new AccessibilityActionCompat(null, 4);
        new AccessibilityActionCompat(null, 8);
        // CLICK is the instance with id 16.
        CLICK = new AccessibilityActionCompat(null, 16);
        new AccessibilityActionCompat(null, 32);
        new AccessibilityActionCompat(null, 64);
        new AccessibilityActionCompat(null, 128);
        // Ids 256 and 512 take a TextMovementCommand argument, and ids 1024 and 2048 take an
        // HtmlElementCommand argument.
        new AccessibilityActionCompat(256, TextMovementCommand.class);
        new AccessibilityActionCompat(512, TextMovementCommand.class);
        new AccessibilityActionCompat(1024, HtmlElementCommand.class);
        new AccessibilityActionCompat(2048, HtmlElementCommand.class);
        SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096);
        SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192);
        new AccessibilityActionCompat(null, 16384);
        new AccessibilityActionCompat(null, 32768);
        new AccessibilityActionCompat(null, 65536);
        // Id 131072 takes a SetTextCommand argument, and 2097152 below takes a CollectionCommand
        // argument.
        new AccessibilityActionCompat(131072, SetTextCommand.class);
        EXPAND = new AccessibilityActionCompat(null, 262144);
        COLLAPSE = new AccessibilityActionCompat(null, 524288);
        DISMISS = new AccessibilityActionCompat(null, 1048576);
        new AccessibilityActionCompat(2097152, CollectionCommand.class);
        // From here on, the platform's predefined action object is passed in directly together
        // with its android.R.id value.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionCommand.class);
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        // Below SDK 29 the page actions receive a null action, so the constructor builds them from
        // the id with a null label. The later gates for SDK 26, 28, 30, 32, 33 and 34 work the
        // same way.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, SetProgressCommand.class);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowCommand.class);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 34 ? Api34Actions.createScrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);
        // This one needs both SDK_INT of at least 36 and a full SDK version of at least 3600001.
        // Its id is given as a numeric literal.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 36 && FullSdkVersion.getVersion() >= 3600001 ? Api36Actions.create() : null, 16908383, null, null, null);
    }
}
