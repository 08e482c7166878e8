package vpn.service;

/**
 * Declaration order fixes the ordinals: STOP 0, START 1, TOGGLE 2.
 */
public enum ServiceCommand {
    STOP,
    START,
    TOGGLE;
    
    private static final Y3.a_2 $ENTRIES = new Y3.b_2(values());
}
