package seldenor.qb;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
