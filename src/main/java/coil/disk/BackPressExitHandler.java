package coil.disk;

/**
 * Stand-in for an R8 helper class placed under coil.disk (not a Coil class): the 3DS page's
 * back-press exit handler: b_2 a first back was pressed within the window, c_2 the pending exit,
 * d_2 the activity that shows the hint and e the dialog a second back closes.
 */
public class BackPressExitHandler {
    public boolean b_2;
    public Object c_2;
    public Object d_2;
    public Object e;
}
