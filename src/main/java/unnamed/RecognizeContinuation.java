/*
 * Continuation object for a suspending recognize call on VoiceRecognizeClient. On resume it stores
 * the result and re-enters recognize, passing itself.
 */
package unnamed;

public final class RecognizeContinuation extends BaseContinuation {
    public VoiceRecognizeClient savedClient;
    public Object result;
    public int label;
    public final VoiceRecognizeClient client;

    public RecognizeContinuation(VoiceRecognizeClient voiceRecognizeClient, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.client = voiceRecognizeClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits of label intact while marking that this call
        // is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.client.recognize(null, this);
    }
}
