package app.measurement;

/** Told when the rows of a loader's URI change. */
public interface FlagListener {
    /**
     * Called after the loader has dropped its rows, outside its lock.
     */
    void onFlagsChanged();
}
