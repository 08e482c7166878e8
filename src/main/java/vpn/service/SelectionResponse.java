package vpn.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectionResponse {
    
    /**
     * Each constant carries its camelCase name in an H2.b_2 annotation.
     */
    @H2.b_2("acceptSelected") ACCEPT_SELECTED,
    @H2.b_2("rejectSelected") REJECT_SELECTED;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
}
