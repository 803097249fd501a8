/*
 * Continuation for RecordRepository.loadBundles. invokeSuspend stores the resumed value in result
 * and sets the sign bit of label to mark a resumption. It then calls loadBundles again with null
 * and itself, so the call continues from its saved state.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class RecordLoadContinuation extends BaseContinuation {
    public List entries;
    public Map indexMap;
    public Map keyMap;
    public Map valueMap;
    public Map cache;
    public Object firstResult;
    public Object result;
    public int label;
    public final RecordRepository flow;

    public RecordLoadContinuation(RecordRepository recordRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.flow = recordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.loadBundles(null, this);
    }
}
