package androidx.work.impl.model;

/** R8 helper: a Room statement of a WorkManager DAO (kind 3 is built by the l DAO), b_2 = the DAO, c_2 = its database. */
public final class b {
    public final int a_3;
    public final Object b_2;
    public final androidx.room.x c_2;

    public b(Object dao, androidx.room.x database, int kind) {
        this.a_3 = kind;
        this.b_2 = dao;
        this.c_2 = database;
    }
}
