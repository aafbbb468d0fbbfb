/*
 * When called, runs one of two three-string queries on the F object of owner.D, chosen by kind,
 * and returns that query's result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final byte kind;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final pd6 owner;

    public QueryCallable(pd6 owner, String firstArg, String secondArg, String thirdArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        String third = this.thirdArg;
        String second = this.secondArg;
        String first = this.firstArg;
        pd6 owner = this.owner;

        // Every branch first calls b0 on the database object and passes F to bi6.A before
        // querying; kinds 0 and 2 end in Y, while kind 1 and any other value end in D.
        switch (kind) {
            case 0: {
                bi6 db = owner.D;
                db.b0();
                l36 dao = db.F;
                bi6.A(dao);
                return dao.Y(first, second, third);
            }
            case 1: {
                bi6 db = owner.D;
                db.b0();
                l36 dao = db.F;
                bi6.A(dao);
                return dao.D(first, second, third);
            }
            case 2: {
                bi6 db = owner.D;
                db.b0();
                l36 dao = db.F;
                bi6.A(dao);
                return dao.Y(first, second, third);
            }
            default: {
                bi6 db = owner.D;
                db.b0();
                l36 dao = db.F;
                bi6.A(dao);
                return dao.D(first, second, third);
            }
        }
    }
}
