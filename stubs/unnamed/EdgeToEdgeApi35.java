package unnamed;

/** Replaces androidx.activity's edge-to-edge for SDK 35, where the system draws edge to edge itself. */
public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {}
