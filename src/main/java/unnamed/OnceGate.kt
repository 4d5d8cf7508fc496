package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Live data that hands each new value to its observers once: setValue opens [gate], and the
 * first observer call (through ThemeObserver kind 0) closes it again.
 */
open class OnceGate : MutableLiveData<Any?>() {
    val gate = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        super.observe(owner, ThemeObserver(0, this, observer))
    }

    override fun setValue(value: Any?) {
        gate.set(true)
        super.setValue(value)
    }
}
