package vpn.service;

public enum ServiceLifecycleEvent {
    SERVICE_CREATED,
    SERVICE_DESTROYED;
    
    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final Y3.a_2 $ENTRIES = new Y3.b_2(values());
}
