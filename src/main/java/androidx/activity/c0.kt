package androidx.activity

import androidx.fragment.app.n0

class c0(
    @JvmField val b: e0,
    @JvmField val a: n0,
) : c
{
    // Detaches both ways: removed from b's list and its current slot, then from a's list. The
    // callback is cleared after it runs, so a second cancel skips it.
    override fun cancel() {
        b.b.remove(a)
        if (b.c == a) {
            b.c = null
        }
        a.b.remove(this)
        a.c?.invoke()
        a.c = null
    }
}
