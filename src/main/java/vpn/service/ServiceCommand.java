package vpn.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes the ordinals: STOP 0, START 1, TOGGLE 2.
 */
public enum ServiceCommand {
    STOP,
    START,
    TOGGLE;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
