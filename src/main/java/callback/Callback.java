package callback;

/** The callback a providers.Provider hands out. */
public interface Callback {
}
