package measure;

/** UI toolkit stand-in: ContentScale; computeScaleFactor(src, dst) = a packed ScaleFactor (two floats). */
public interface ContentScale {
    long computeScaleFactor(long srcSize, long dstSize);
}
