/*
 * The action mode an action bar runs in its context view. It owns a menu whose events come back
 * here through MenuCallback, and it forwards the title, subtitle and custom view to the bar's
 * context view. The callback wrapper handles prepare, item clicks and destroy. finish tears the
 * mode down only while the bar still records this instance as current. Once finished, the callback
 * is null, so item selection returns false and menu-mode changes do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Action mode shown in the action bar's context view.
 */
public final class ToolbarActionMode extends ActionModeBase implements MenuCallback {

  public final Context context;

  public final MenuBuilder menu;
  public ModeCallbackWrapper callback;
  public WeakReference<View> customViewRef;

  public final DecorActionBar owner;

  public ToolbarActionMode(DecorActionBar owner, Context context, ModeCallbackWrapper callback) {
    this.owner = owner;
    this.context = context;
    this.callback = callback;
    MenuBuilder menu = new MenuBuilder(context);
    // The value 1 matches MenuItem.SHOW_AS_ACTION_IF_ROOM.
    menu.defaultShowAsAction = 1;
    this.menu = menu;
    // Registering this instance as the menu callback routes item selection and menu-mode changes
    // back here.
    menu.callback = this;
  }

  /*************************
   * Action mode members
   *************************/

  @Override
  public void finish() {
    DecorActionBar outer = owner;
    if (outer.actionMode != this) {
      // Not the active action mode - no-op
      return;
    }
    // While the bar defers destruction, the mode and its callback are stored on the bar for a
    // later onDestroyActionMode instead of being destroyed now.
    if (outer.deferModeDestroy) {
      outer.deferredDestroyActionMode = this;
      outer.deferredDestroyCallback = callback;
    } else {
      callback.onDestroyActionMode(this);
    }
    // Clearing the callback makes later item selection return false and makes onMenuModeChange
    // return early.
    callback = null;
    outer.animateToMode(false);
    ActionBarContextView contextView = outer.contextView;
    if (contextView.close == null) {
      contextView.killMode();
    }
    outer.overlayLayout.setHideOnContentScrollEnabled(outer.hideOnContentScroll);
    // Clearing actionMode last means a second finish or invalidate sees this mode as inactive and
    // returns early.
    outer.actionMode = null;
  }

  @Override
  public View getCustomView() {
    // The view is held only weakly, so it may already be gone after setCustomView, in which case
    // null is returned.
    if (customViewRef != null) {
      return customViewRef.get();
    }
    return null;
  }

  @Override
  public MenuBuilder getMenu() {
    return menu;
  }

  @Override
  public MenuInflater getMenuInflater() {
    // A new inflater is created on every call.
    return new ActionModeMenuInflater(context);
  }

  @Override
  public CharSequence getSubtitle() {
    return owner.contextView.getSubtitle();
  }

  @Override
  public CharSequence getTitle() {
    return owner.contextView.getTitle();
  }

  @Override
  public void invalidate() {
    if (owner.actionMode != this) {
      // Not the active action mode - no-op
      return;
    }
    MenuBuilder menu = this.menu;
    // Change dispatch is paused while the callback prepares the menu. It is resumed in finally
    // even if the callback throws, so the menu is never left muted.
    menu.stopDispatchingItemsChanged();
    try {
      callback.onPrepareActionMode(this, menu);
    } finally {
      menu.startDispatchingItemsChanged();
    }
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    if (callback != null) {
      // The wrapper's inner callback must be an ActionItemCallback, or this cast throws
      // ClassCastException.
      return ((ActionItemCallback) callback.wrapped).onActionItemClicked(this, item);
    } else {
      return false;
    }
  }

  @Override
  public boolean isTitleOptional() {
    return owner.contextView.isTitleOptional();
  }

  @Override
  public void setCustomView(View view) {
    owner.contextView.setCustomView(view);
    customViewRef = new WeakReference<View>(view);
  }

  @Override
  public void setSubtitleRes(int resId) {
    // Resource strings are resolved against the bar's themed context rather than this mode's
    // context.
    setSubtitle(owner.themedContext.getResources().getString(resId));
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {
    owner.contextView.setSubtitle(subtitle);
  }

  @Override
  public void setTitleRes(int resId) {
    setTitle(owner.themedContext.getResources().getString(resId));
  }

  /*************************
   * Menu callback members
   *************************/

  @Override
  public void onMenuModeChange(MenuBuilder menu) {
    if (callback == null) {
      // No-op
      return;
    }
    // Re-prepares the menu first, then opens the overflow menu if the context view has a
    // presenter.
    invalidate();
    OverflowMenuPresenter menuPopup = owner.contextView.actionMenuPresenter;
    if (menuPopup != null) {
      menuPopup.showOverflowMenu();
    }
  }

  @Override
  public void setTitle(CharSequence title) {
    owner.contextView.setTitle(title);
  }

  @Override
  public void setTitleOptionalHint(boolean titleOptional) {
    // The hint is stored on the base class and also passed on to the context view.
    this.titleOptionalHint = titleOptional;
    owner.contextView.setTitleOptional(titleOptional);
  }
}
