package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawOneShotListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
  public final Runnable action;
  public final View view;
  /**
   * Replaced on each attach, because a view can get a different tree observer once it is attached
   * to a window.
   */
  public ViewTreeObserver observer;

  public PreDrawOneShotListener(View view, Runnable action) {
    this.view = view;
    this.observer = view.getViewTreeObserver();
    this.action = action;
  }

  /**
   * Runs the [action] once, just before the view is next drawn, and then removes the listener.
   *
   * @param view the view whose view tree will be observed
   * @param action the action to execute at the time of [ViewTreeObserver.OnPreDrawListener.onPreDraw]
   *
   * @see ViewTreeObserver.OnPreDrawListener
   */
  public static void addOneShot(View view, Runnable action) {
    if (view != null) {
      PreDrawOneShotListener listener = new PreDrawOneShotListener(view, action);
      view.getViewTreeObserver().addOnPreDrawListener(listener);
      view.addOnAttachStateChangeListener(listener);
    } else {
      ErrorThrower.throwNullPointer("view == null");
    }
  }

  @Override
  public final boolean onPreDraw() {
    // The captured observer may be dead by now, so fall back to the view's current observer so the
    // listener is still removed.
    if (observer.isAlive()) {
      observer.removeOnPreDrawListener(this);
    } else {
      view.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    view.removeOnAttachStateChangeListener(this);
    action.run();
    // Returning true lets this draw pass go ahead.
    return true;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    observer = view.getViewTreeObserver();
  }

  /**
   * Detaching before the next draw removes both listeners, so the action never runs.
   */
  @Override
  public final void onViewDetachedFromWindow(View view) {
    if (observer.isAlive()) {
      observer.removeOnPreDrawListener(this);
    } else {
      this.view.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    this.view.removeOnAttachStateChangeListener(this);
  }
}
