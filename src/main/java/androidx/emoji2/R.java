package androidx.emoji2;

public final class R {

    private R() {}

    public static void resetEmojiState() {
    }
}
