package androidx.core.graphics;

/** R8's public copy of TypefaceCompatBaseImpl.StyleExtractor (package-private in androidx.core): a font entry's weight (q) and italic flag (r). */
public interface s {

    int q(Object font);

    boolean r(Object font);
}
