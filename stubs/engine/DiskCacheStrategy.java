// Stand-in for the image loader's disk cache strategy (engine.DiskCacheStrategy).
package engine;

public enum DiskCacheStrategy {
    NONE
}
