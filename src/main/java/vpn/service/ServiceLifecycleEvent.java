package vpn.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceLifecycleEvent {
    SERVICE_CREATED,
    SERVICE_DESTROYED;
    
    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
