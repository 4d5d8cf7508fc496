package androidx.recyclerview.widget;

/** R8 helper: a full-span item of a staggered grid's span lookup; a = its adapter position. */
public class a2 {
    public int a;
}
