/*
 * Supplies one of three fixed delete statements to its base class, chosen by variant. Variant 0
 * deletes a SystemIdInfo row by work spec id and generation, and 1 by id alone. Any other value
 * deletes WorkTag rows by id.
 */
package androidx.work.impl.model;

import androidx.room.x;

public final class h extends androidx.appcompat.view.menu.d {
    public final int d;
    public final Object e;

    public h(Object owner, x db, int variant) {
        super(db);
        this.d = variant;
        this.e = owner;
    }

    @Override
    public final String h() {
        return switch (d) {
            case 0 -> "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 1 -> "DELETE FROM SystemIdInfo where work_spec_id=?";
            default -> "DELETE FROM worktag WHERE work_spec_id=?";
        };
    }

}
