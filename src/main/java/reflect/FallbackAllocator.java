package reflect;

/** Used when no allocation strategy is available: every allocation fails. */
final class FallbackAllocator extends ObjectAllocator {
    @Override
    public Object allocate(Class clazz) {
        throw new UnsupportedOperationException(clazz.getName());
    }
}
