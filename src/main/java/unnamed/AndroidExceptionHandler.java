/*
 * Forwards an exception to the platform's uncaught-exception pre-handler on Android API 26 and 27,
 * finding Thread's hidden static getter by reflection. The lookup's outcome, a Method or null, is
 * cached in a volatile field, so later calls skip the lookup and go straight to invoking the
 * method.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class AndroidExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements ExceptionHandler {
   // Holds this until the reflective lookup has run, then the found method or null.
   private volatile Object _preHandler = this;

   public AndroidExceptionHandler() {
      super(CoroutineContexts.DEFAULT);
   }

   // On API 26 and 27 the exception is passed to the thread's uncaught-exception pre-handler, if there is one.
   public final void dispatchToPreHandler(Throwable exception) throws IllegalAccessException, InvocationTargetException {
      int sdkInt = Build.VERSION.SDK_INT;
      if (26 <= sdkInt && sdkInt < 28) {
         Object cached = this._preHandler;
         Thread.UncaughtExceptionHandler handler = null;
         Method method;
         // Because the marker is this rather than null, a cached null means the lookup already
         // failed, and it is not tried again.
         if (cached != this) {
            method = (Method)cached;
         } else {
            try {
               method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
               // The method is invoked with a null receiver below, so a non-static or non-public
               // match is treated as absent.
               if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                  method = null;
               }
            } catch (Throwable lookupError) {
               method = null;
            }

            this._preHandler = method;
         }

         Object result;
         if (method != null) {
            result = method.invoke(null);
         } else {
            result = null;
         }

         if (result instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler)result;
         }

         if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
         }
      }
   }
}
