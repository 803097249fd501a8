package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Table observers under a lock, notified by VoiceRecordHandler kind 3 (Room's observer map); nothing registers one. */
public final class TableObserverMap {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Object, Observer> entries = new LinkedHashMap<>();
}
