/*
 * Adapts a bound function reference to a no-argument function that opens the voice examples screen
 * on its receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 3: HomeFragment::openVoiceExamples. */
public final class FunctionReferenceAdapter extends FunctionReference implements Function0<Object> {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.kind = kind;
    }

    /**
     * Kind is ignored; the receiver must be a HomeFragment or the cast throws.
     */
    @Override
    public Object invoke() {
        ((HomeFragment) this.receiver).openVoiceExamples();
        return kotlin.Unit.INSTANCE;
    }
}
