// Replaces the unreachable Firebase database: one map in this process, shared by all instances.
package com.google.appinventor.components.runtime;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Firebase_Database implements Component {
    private static final Map<String, Object> store = new ConcurrentHashMap<>();
    private final Form form;
    private String bucket = "";

    public Firebase_Database(Form form) {
        this.form = form;
    }

    @Override
    public Form getDispatchDelegate() {
        return form;
    }

    public void ProjectBucket(String bucket) {
        this.bucket = bucket;
    }

    public void StoreValue(String tag, Object value) {
        store.put(bucket + "/" + tag, value);
    }

    public void GetValue(String tag, Object valueIfTagNotThere) {
        // GotValue fires before GetValue returns here, unlike Firebase, which answers
        // asynchronously.
        EventDispatcher.dispatchEvent(this, "GotValue", tag, store.getOrDefault(bucket + "/" + tag, valueIfTagNotThere));
    }
}
