package app.core6;

public final class CollectContinuation extends im.c_2 {
    public sn.a_2 owner;
    public Object result;
    public int label;
    public final PermissionRequester requester;

    public CollectContinuation(PermissionRequester permissionRequester, im.c_2 continuation) {
        super(continuation);
        this.requester = permissionRequester;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // The sign bit flags a resumption, and request receives this object, which also carries
        // owner.
        label |= 0x80000000;
        return this.requester.request(this);
    }
}
