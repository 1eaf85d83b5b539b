package app.measurement;

/** What a message answers to BUILD_MESSAGE_INFO: its default instance, its field info and the objects that info names. */
public final class RawMessageInfo {
    public final GeneratedMessageLite<?, ?> defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessageLite<?, ?> defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        // The array is kept, not copied, so later changes to it show here.
        this.objects = objects;
    }
}
