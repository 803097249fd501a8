/*
 * Kotlin function reference to Emitter.emit taking a receiver, a value and a continuation; invoke
 * on the shared INSTANCE casts the first and third arguments and forwards the call.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmitFunctionReference extends FunctionReferenceImpl implements CollectorBody {

  public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, Emitter.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    return ((Emitter) p1).emit(p2, (Continuation) p3);
  }

  public EmitFunctionReference(int argc, Class cls, String name, String signature, int tags) {
    super(argc, cls, name, signature, tags);
  }
}
