package androidx.appcompat.view.menu;

import androidx.room.x;

/** A shared statement of the database {@link #a}; its SQL text comes from {@link #h()}. */
public abstract class d {
    public final x a;

    public d(x database) {
        this.a = database;
    }

    public abstract String h();
}
