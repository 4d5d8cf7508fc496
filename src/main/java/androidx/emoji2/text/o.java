// R8 copy of emoji2's background font loader (EmojiCompatInitializer's default loader), written from its callers: the context it loads for.
package androidx.emoji2.text;

import android.content.Context;

public final class o {
    public final Context b;

    public o(Context context) {
        this.b = context;
    }

    /** Starts loading the config's emoji metadata, reporting to callback (the config's own loader is package-private). */
    public static void a(FontRequestEmojiCompatConfig config, EmojiCompat.MetadataRepoLoaderCallback callback) {
        config.mMetadataLoader.load(callback);
    }
}
