// R8 class of Room, written from its only caller: MultiTaskRunnable kind 2 only null-checks it (and then ends in a NullPointerException); no member is called.
package androidx.room;

public final class s {
}
