package unnamed;

/** Replaces Compose's TextInputSession: a session of a text input service on its platform service. */
public final class ds2 {
    public final as2 service;
    public final ty1 platform;

    public ds2(as2 service, ty1 platform) { this.service = service; this.platform = platform; }
}
