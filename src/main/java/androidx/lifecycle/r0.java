package androidx.lifecycle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/** Lazy initializer of the saved-state handles provider: the owner's SavedStateHandlesVM. */
public final class r0 implements Function0<Object> {
    public final ViewModelStoreOwner a;
    public final int b;

    public r0(ViewModelStoreOwner owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public Object invoke() {
        return SavedStateHandleSupport.getSavedStateHandlesVM(a);
    }

    /** The view model's handles by key (the class is internal to lifecycle's Kotlin API, public to Java). */
    public static Map<String, SavedStateHandle> handles(Object viewModel) {
        return ((SavedStateHandlesVM) viewModel).getHandles();
    }
}
