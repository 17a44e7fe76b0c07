package unnamed;

/** Replaces Media3's MediaSource.MediaPeriodId where ComponentPair, LoadEventListener and ResultPoster name it. */
public final class FirstComponent {}
