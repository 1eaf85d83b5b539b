package k2;

/** Stand-in for Firebase Instance ID's result: a() is the id. */
public class a_2 {
    private final String id;

    public a_2(String id) {
        this.id = id;
    }

    public String a() {
        return id;
    }
}
