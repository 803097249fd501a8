/*
 * Shows a menu and its submenus as a stack of popup windows, each submenu placed beside the row
 * that opened it. Menus added before show() wait in pendingMenus, and show() opens them in order.
 * After that, addMenu opens each one at once through showMenu, which builds a MenuPopupWindow and
 * appends an OpenMenuEntry to showingItems. The last entry is the list that getListView returns
 * and that new submenus anchor to; the first entry decides isShowing. Closing goes through
 * removeMenu, which closes deeper menus first; when the stack empties it detaches the layout and
 * attach listeners and notifies the callback and the dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvoria.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Serves as the key listener of every list, so a menu key-up in any level dismisses the whole
 * stack. It is also the dismiss listener of every window, so a window closed from outside closes
 * its menu too.
 */
public final class CascadingMenuPopup extends MenuPopupBase implements View.OnKeyListener, PopupWindow.OnDismissListener {
	public final Context context;
	/**
	 * Width limit passed to measureMenuWidth, set to the larger of half the screen width and the
	 * abc_config_prefDialogWidth dimension; e.g. a 1080 px screen and a 320 px dimension give 540.
	 */
	public final int menuMaxWidth;
	public final boolean overflowOnly;
	public final Handler handler;
	/**
	 * Menus given to addMenu while nothing shows; show() opens them in insertion order and then
	 * empties the list.
	 */
	public final ArrayList pendingMenus = new ArrayList<>();
	/**
	 * Open menus as OpenMenuEntry records, root first and deepest last; removeMenu and dismiss
	 * rely on this order matching nesting depth.
	 */
	public final ArrayList showingItems = new ArrayList<>();
	public final GlobalLayoutListener globalLayoutListener =
			new GlobalLayoutListener(2, this);
	public final AttachStateListener attachStateListener =
			new AttachStateListener(0, this);
	public final ConfigWrapper itemHoverListener =
			new ConfigWrapper(13, this);
	/**
	 * The anchor captured by show(). The listeners are attached to it and removed from it in
	 * removeMenu, so a later setAnchorView does not change which view they are removed from.
	 */
	public View shownAnchorView;
	public View anchorView;
	public int rawGravity = 0;
	/**
	 * rawGravity resolved into absolute left/right against the anchor's layout direction;
	 * recomputed when either the gravity or the anchor changes.
	 */
	public int resolvedGravity = 0;
	public boolean hasXOffset;
	public boolean hasYOffset;
	public int xOffset;
	public int yOffset;
	public boolean forceShowIcon;
	public MenuPresenterCallback presenterCallback;
	public ViewTreeObserver treeObserver;
	public PopupWindow.OnDismissListener dismissListener;
	public boolean headerEnabled;
	public boolean animationEnabled;
	public final int popupStyleAttr;
	/**
	 * Side the next submenu opens on: 1 for right, 0 for left. Each entry stores the value it was
	 * opened with, so removeMenu can restore it.
	 */
	public int dropDirection;

	@Override
	public final void show() {
		// Does nothing while the root window is up, so a second call neither reopens pending menus
		// nor registers listeners twice.
		if (!this.isShowing()) {
			ArrayList pendingMenus = this.pendingMenus;
			int count = pendingMenus.size();

			for (int index = 0; index < count; ++index) {
				MenuBuilder pendingMenu = (MenuBuilder) pendingMenus.get(index);
				this.showMenu(pendingMenu);
			}

			pendingMenus.clear();
			View anchor = this.anchorView;
			this.shownAnchorView = anchor;
			if (anchor != null) {
				boolean addGlobalListener;
				// A non-null treeObserver means the global layout listener is still registered
				// from an earlier show, so it is added only once; removeMenu clears the field when
				// the last menu closes.
				if (this.treeObserver == null) {
					addGlobalListener = true;
				} else {
					addGlobalListener = false;
				}

				ViewTreeObserver observer = anchor.getViewTreeObserver();
				this.treeObserver = observer;
				if (addGlobalListener) {
					observer.addOnGlobalLayoutListener(this.globalLayoutListener);
				}

				this.shownAnchorView.addOnAttachStateChangeListener(this.attachStateListener);
			}
		}

	}

	@Override
	public final void addMenu(MenuBuilder menu) {
		// Registers this popup with the menu first; the menu is then either opened at once, if the
		// stack shows, or queued for show().
		menu.addMenuPresenter(this, this.context);
		if (this.isShowing()) {
			this.showMenu(menu);
		} else {
			this.pendingMenus.add(menu);
		}

	}

	/**
	 * Builds one window for the menu, sizes and places it, and pushes it onto showingItems. If a
	 * menu is already open, the window anchors to the row in the top list whose item owns this
	 * submenu, and the side is chosen by free screen space. Otherwise it uses the configured
	 * offsets and epicenter.
	 */
	public final void showMenu(MenuBuilder menu) {
		Context context = this.context;
		LayoutInflater inflater = LayoutInflater.from(context);
		MenuAdapter menuAdapter = new MenuAdapter(menu, inflater, this.overflowOnly, R.layout.abc_cascading_menu_item_layout);
		// Before the stack shows, icons are forced only on request. Once it shows, a submenu
		// reserves icon space only if some visible item has an icon; e.g. items [hidden with icon,
		// visible without] give false.
		if (!this.isShowing() && this.forceShowIcon) {
			menuAdapter.forceShowIcon = true;
		} else if (this.isShowing()) {
			int count = menu.items.size();
			int itemIndex = 0;
			boolean hasIcon;

			while (true) {
				if (itemIndex >= count) {
					hasIcon = false;
					break;
				}

				MenuItem item = menu.getItem(itemIndex);
				if (item.isVisible() && item.getIcon() != null) {
					hasIcon = true;
					break;
				}

				++itemIndex;
			}

			menuAdapter.forceShowIcon = hasIcon;
		}

		int menuWidth = measureMenuWidth(menuAdapter, context, this.menuMaxWidth);
		MenuPopupWindow menuPopupWindow = new MenuPopupWindow(context, null, this.popupStyleAttr, 0);
		menuPopupWindow.hoverListener = this.itemHoverListener;
		menuPopupWindow.parentPopup = this;
		PopupWindow window = menuPopupWindow.popupWindow;
		window.setOnDismissListener(this);
		menuPopupWindow.anchorView = this.anchorView;
		menuPopupWindow.gravity = this.resolvedGravity;
		menuPopupWindow.overlapAnchor = true;
		window.setFocusable(true);
		// Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the focusable window does not interact
		// with the input method.
		window.setInputMethodMode(2);
		menuPopupWindow.setAdapter(menuAdapter);
		menuPopupWindow.setContentWidth(menuWidth);
		menuPopupWindow.gravity = this.resolvedGravity;
		ArrayList showingItems = this.showingItems;
		OpenMenuEntry openMenuEntry;
		View anchorChildView;
		// Finds the item in the top menu whose submenu is this menu, then its adapter position,
		// then its on-screen row. Any miss leaves anchorChildView null, and the window is placed
		// like a root menu.
		if (showingItems.size() > 0) {
			openMenuEntry = (OpenMenuEntry) showingItems.get(showingItems.size() - 1);
			MenuBuilder entryMenu = openMenuEntry.second;
			int entrySize = entryMenu.items.size();
			int entryIndex = 0;
			MenuItem menuItem;

			while (true) {
				if (entryIndex >= entrySize) {
					menuItem = null;
					break;
				}

				menuItem = entryMenu.getItem(entryIndex);
				if (menuItem.hasSubMenu() && menu == menuItem.getSubMenu()) {
					break;
				}

				++entryIndex;
			}

			if (menuItem == null) {
				anchorChildView = null;
			} else {
				MenuListView listView = openMenuEntry.first.listView;
				ListAdapter listAdapter = listView.getAdapter();
				MenuAdapter wrappedAdapter;
				int headersCount;
				if (listAdapter instanceof HeaderViewListAdapter) {
					HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) listAdapter;
					headersCount = headerViewListAdapter.getHeadersCount();
					wrappedAdapter = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
				} else {
					wrappedAdapter = (MenuAdapter) listAdapter;
					headersCount = 0;
				}

				int itemCount = wrappedAdapter.getCount();
				int position = 0;

				while (true) {
					if (position >= itemCount) {
						position = -1;
						break;
					}

					if (menuItem == wrappedAdapter.getItem(position)) {
						break;
					}

					++position;
				}

				if (position == -1) {
					anchorChildView = null;
				} else {
					// Adapter positions skip header views, while list children cover only the
					// visible rows. E.g. position 3, one header and first visible position 2 give
					// child 2; a row scrolled out of view gives null.
					int childIndex = position + headersCount - listView.getFirstVisiblePosition();
					if (childIndex >= 0 && childIndex < listView.getChildCount()) {
						anchorChildView = listView.getChildAt(childIndex);
					} else {
						anchorChildView = null;
					}
				}
			}
		} else {
			anchorChildView = null;
			openMenuEntry = null;
		}

		// Turns off touch-modal mode so touches outside the submenu can reach the windows behind
		// it. On API 28 and below this is done through the reflective method, and any failure is
		// ignored.
		if (anchorChildView != null) {
			if (Build.VERSION.SDK_INT <= 28) {
				Method touchModalMethod = MenuPopupWindow.touchModalMethod;
				if (touchModalMethod != null) {
					try {
						touchModalMethod.invoke(window, Boolean.FALSE);
					} catch (Exception e) {
					}
				}
			} else {
				PopupWindowApi23.setTouchModal(window, false);
			}

			PopupWindowCompat.setEnterTransition(window, null);
			MenuListView parentListView = ((OpenMenuEntry) showingItems.get(showingItems.size() - 1)).first.listView;
			int[] parentLocation = new int[2];
			parentListView.getLocationOnScreen(parentLocation);
			Rect rect = new Rect();
			this.shownAnchorView.getWindowVisibleDisplayFrame(rect);
			int nextDirection;
			// Keeps the parent's side when the submenu fits there. Going right needs parent left +
			// parent width + menu width within the visible frame's right edge; going left needs
			// parent left − menu width ≥ 0. E.g. parent at 600, 400 wide, menu 300, frame right
			// 1080: 1300 > 1080, so it flips to the left.
			if (this.dropDirection == 1) {
				int left = parentLocation[0];
				if (parentListView.getWidth() + left + menuWidth > rect.right) {
					nextDirection = 0;
				} else {
					nextDirection = 1;
				}
			} else if (parentLocation[0] - menuWidth >= 0) {
				nextDirection = 0;
			} else {
				nextDirection = 1;
			}

			boolean showOnRight = nextDirection == 1;
			this.dropDirection = nextDirection;
			int verticalOffset;
			int horizontalOffset;
			// On API 26 and above the window anchors directly to the row, so both offsets start at
			// zero. Below that, the row's offset from the main anchor is computed, using right
			// edges when the horizontal gravity (mask 7) is RIGHT (5).
			if (Build.VERSION.SDK_INT >= 26) {
				menuPopupWindow.anchorView = anchorChildView;
				verticalOffset = 0;
				horizontalOffset = 0;
			} else {
				int[] anchorLocation = new int[2];
				this.anchorView.getLocationOnScreen(anchorLocation);
				int[] childLocation = new int[2];
				anchorChildView.getLocationOnScreen(childLocation);
				if ((this.resolvedGravity & 7) == 5) {
					int anchorLeft = anchorLocation[0];
					anchorLocation[0] = this.anchorView.getWidth() + anchorLeft;
					int childLeft = childLocation[0];
					childLocation[0] = anchorChildView.getWidth() + childLeft;
				}

				horizontalOffset = childLocation[0] - anchorLocation[0];
				verticalOffset = childLocation[1] - anchorLocation[1];
			}

			int offset;
			// Shifts the window beside the row. With right gravity, going right adds the menu
			// width and going left subtracts the row width. Otherwise, going right adds the row
			// width and going left subtracts the menu width; e.g. menu 300 going left gives −300.
			if ((this.resolvedGravity & 5) == 5) {
				if (showOnRight) {
					offset = horizontalOffset + menuWidth;
				} else {
					menuWidth = anchorChildView.getWidth();
					offset = horizontalOffset - menuWidth;
				}
			} else if (showOnRight) {
				offset = horizontalOffset + anchorChildView.getWidth();
			} else {
				offset = horizontalOffset - menuWidth;
			}

			menuPopupWindow.horizontalOffset = offset;
			menuPopupWindow.hasHorizontalOffset = true;
			menuPopupWindow.hasVerticalOffset = true;
			menuPopupWindow.setVerticalOffset(verticalOffset);
		} else {
			// Root menus take the caller's offsets only if they were set, and a copy of
			// epicenterBounds, so later edits to that Rect don't affect this window.
			if (this.hasXOffset) {
				menuPopupWindow.horizontalOffset = this.xOffset;
			}

			if (this.hasYOffset) {
				menuPopupWindow.setVerticalOffset(this.yOffset);
			}

			Rect bounds = this.epicenterBounds;
			menuPopupWindow.epicenterBounds = bounds != null ? new Rect(bounds) : null;
		}

		// Stores the direction used for this level so removeMenu can restore it when a deeper menu
		// closes.
		showingItems.add(new OpenMenuEntry(menuPopupWindow, menu, this.dropDirection));
		menuPopupWindow.show();
		MenuListView listView = menuPopupWindow.listView;
		listView.setOnKeyListener(this);
		// Only the root menu gets a title header, which is disabled and not selectable. The list
		// exists only after show(), so the header is added then and show() runs a second time.
		if (openMenuEntry == null && this.headerEnabled && menu.headerTitle != null) {
			View headerView = (FrameLayout) inflater.inflate(R.layout.abc_popup_menu_header_item_layout, listView, false);
			TextView titleView = (TextView) headerView.findViewById(android.R.id.title);
			headerView.setEnabled(false);
			titleView.setText(menu.headerTitle);
			listView.addHeaderView(headerView, null, false);
			menuPopupWindow.show();
		}
	}

	@Override
	public final void setGravity(int gravity) {
		// Recomputes only when the value changes. The anchor must already be set, because its
		// layout direction resolves start/end into left/right.
		if (this.rawGravity != gravity) {
			this.rawGravity = gravity;
			this.resolvedGravity = Gravity.getAbsoluteGravity(gravity, this.anchorView.getLayoutDirection());
		}

	}

	@Override
	public final void setAnchorView(View anchor) {
		// A new anchor can have a different layout direction, so the stored raw gravity is
		// resolved again against it.
		if (this.anchorView != anchor) {
			this.anchorView = anchor;
			int gravity = this.rawGravity;
			this.resolvedGravity = Gravity.getAbsoluteGravity(gravity, anchor.getLayoutDirection());
		}

	}

	@Override
	public final void setForceShowIcon(boolean value) {
		this.forceShowIcon = value;
	}

	@Override
	public final void setHorizontalOffset(int offset) {
		// The flag lets showMenu apply the offset only when one was given; an offset of zero still
		// counts as given.
		this.hasXOffset = true;
		this.xOffset = offset;
	}

	@Override
	public final void setVerticalOffset(int offset) {
		this.hasYOffset = true;
		this.yOffset = offset;
	}

	@Override
	public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		this.dismissListener = listener;
	}

	@Override
	public final MenuListView getListView() {
		ArrayList items = this.showingItems;
		// Deepest open list, or null when nothing is open.
		return items.isEmpty() ? null : ((OpenMenuEntry) items.get(items.size() - 1)).first.listView;
	}

	@Override
	public final void onDismiss() {
		// Runs when any window closes. It finds the first entry whose window is no longer showing
		// and closes that entry's menu; if every window still shows, nothing happens.
		ArrayList items = this.showingItems;
		int itemsCount = items.size();

		OpenMenuEntry dismissedEntry = null;

		for (int index = 0; index < itemsCount; ++index) {
			OpenMenuEntry item = (OpenMenuEntry) items.get(index);
			if (!item.first.popupWindow.isShowing()) {
				dismissedEntry = item;
				break;
			}
		}

		if (dismissedEntry != null) {
			dismissedEntry.second.close(false);
		}

	}

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event) {
		// Action 1 is key-up and key code 82 is the menu key. Releasing it dismisses every window;
		// any other key is left to the list.
		if (event.getAction() == 1 && keyCode == 82) {
			this.dismiss();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void removeMenu(MenuBuilder menu, boolean allMenus) {
		ArrayList items = this.showingItems;
		int size = items.size();
		int index = -1;

		// Finds the menu's depth in the stack; a menu that isn't open is ignored.
		for (int i = 0; i < size; ++i) {
			if (menu == ((OpenMenuEntry) items.get(i)).second) {
				index = i;
				break;
			}
		}

		if (index >= 0) {
			// Asks the next deeper menu to close before this entry is removed, so the stack is
			// torn down from the inside out.
			int nextIndex = index + 1;
			if (nextIndex < items.size()) {
				((OpenMenuEntry) items.get(nextIndex)).second.close(false);
			}

			OpenMenuEntry openMenuEntry = (OpenMenuEntry) items.remove(index);
			MenuBuilder entryMenu = openMenuEntry.second;
			MenuPopupWindow entryHelper = openMenuEntry.first;
			PopupWindow popupWindow = entryHelper.popupWindow;
			entryMenu.removeMenuPresenter(this);
			// When animationEnabled is true, the exit transition and the animation style are
			// cleared before dismissing.
			if (this.animationEnabled) {
				PopupWindowCompat.setExitTransition(popupWindow, null);
				popupWindow.setAnimationStyle(0);
			}

			entryHelper.dismiss();
			int remaining = items.size();
			// Restores the direction the new top menu was opened with. With no menus left, it
			// falls back to the anchor default: 0 for a right-to-left anchor, otherwise 1.
			if (remaining > 0) {
				this.dropDirection = ((OpenMenuEntry) items.get(remaining - 1)).direction;
			} else {
				this.dropDirection = this.anchorView.getLayoutDirection() == 1 ? 0 : 1;
			}

			// Last menu closed: dismisses, reports a full close to the callback, and removes the
			// layout listener only while its observer is still alive. It then drops the attach
			// listener and notifies the dismiss listener.
			if (remaining == 0) {
				dismiss();
				MenuPresenterCallback presenterCallback = this.presenterCallback;
				if (presenterCallback != null) {
					presenterCallback.onCloseMenu(menu, true);
				}

				ViewTreeObserver observer = this.treeObserver;
				if (observer != null) {
					if (observer.isAlive()) {
						this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
					}

					this.treeObserver = null;
				}

				this.shownAnchorView.removeOnAttachStateChangeListener(this.attachStateListener);
				this.dismissListener.onDismiss();
				return;
			}

			// With allMenus, closing continues from the root menu, so the rest of the stack closes
			// as well.
			if (allMenus) {
				((OpenMenuEntry) items.get(0)).second.close(false);
			}
		}

	}

	@Override
	public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
		// A submenu already on the stack only gets focus back. A new one with visible items is
		// added and reported to the callback, and one with no visible items returns false.
		ArrayList items = this.showingItems;
		int size = items.size();

		for (int index = 0; index < size; ++index) {
			OpenMenuEntry openMenuEntry = (OpenMenuEntry) items.get(index);
			if (subMenu == openMenuEntry.second) {
				MenuListView listView = openMenuEntry.first.listView;
				listView.requestFocus();
				return true;
			}
		}

		if (subMenu.hasVisibleItems()) {
			this.addMenu((MenuBuilder) subMenu);
			MenuPresenterCallback presenterCallback = this.presenterCallback;
			if (presenterCallback != null) {
				presenterCallback.onOpenSubMenu(subMenu);
			}
			return true;
		}

		return false;
	}

	@Override
	public final void updateMenuView() {
		ArrayList items = this.showingItems;
		int size = items.size();

		for (int index = 0; index < size; ++index) {
			// Unwraps the header wrapper that titled root menus get, so each MenuAdapter can
			// refresh its rows.
			ListAdapter listAdapter = ((OpenMenuEntry) items.get(index)).first.listView.getAdapter();
			MenuAdapter adapter;
			if (listAdapter instanceof HeaderViewListAdapter) {
				adapter = (MenuAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
			} else {
				adapter = (MenuAdapter) listAdapter;
			}

			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public final void setCallback(MenuPresenterCallback callback) {
		this.presenterCallback = callback;
	}

	@Override
	public final boolean isShowing() {
		ArrayList items = this.showingItems;
		// The stack counts as showing only when its root window does.
		return items.size() > 0 && ((OpenMenuEntry) items.get(0)).first.popupWindow.isShowing();
	}

	@Override
	public final boolean isPinned() {
		return false;
	}

	@Override
	public final void dismiss() {
		ArrayList items = this.showingItems;
		int size = items.size();
		if (size > 0) {
			// Works on an array copy because dismissals call back into onDismiss during the loop;
			// goes deepest first.
			OpenMenuEntry[] entries = (OpenMenuEntry[]) items.toArray(new OpenMenuEntry[size]);

			for (int i = size - 1; i >= 0; --i) {
				OpenMenuEntry entry = entries[i];
				if (entry.first.popupWindow.isShowing()) {
					entry.first.dismiss();
				}
			}
		}

	}

	@Override
	public final void setHeaderEnabled(boolean value) {
		this.headerEnabled = value;
	}

	public CascadingMenuPopup(Context context, View anchorView, int popupStyleAttr, boolean overflowOnly) {
		this.handler = new Handler();
		this.context = context;
		this.anchorView = anchorView;
		this.popupStyleAttr = popupStyleAttr;
		this.overflowOnly = overflowOnly;
		this.forceShowIcon = false;
		// Initial side: 0 (left) for a right-to-left anchor, otherwise 1 (right).
		int layoutDirection = anchorView.getLayoutDirection();
		int direction;
		if (layoutDirection == 1) {
			direction = 0;
		} else {
			direction = 1;
		}

		this.dropDirection = direction;
		Resources resources = context.getResources();
		DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		int screenWidth = displayMetrics.widthPixels;
		int prefDialogWidth = resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth);
		this.menuMaxWidth = Math.max(screenWidth / 2, prefDialogWidth);
	}
}
