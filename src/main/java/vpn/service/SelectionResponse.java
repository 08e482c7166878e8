package vpn.service;

public enum SelectionResponse {
    
    /**
     * Each constant carries its camelCase name in an H2.b_2 annotation.
     */
    @H2.b_2("acceptSelected") ACCEPT_SELECTED,
    @H2.b_2("rejectSelected") REJECT_SELECTED;
    
    private static final Y3.a_2 $ENTRIES = new Y3.b_2(values());
    
}
