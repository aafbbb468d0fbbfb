/*
 * Implements gw1.b in two ways, chosen by the constructor used. With a DriveFragment it takes a
 * Boolean and sets the visibility of the fragment's two aim hints. With a string id it runs an
 * UPDATE on PROGRAM that sets two sharing columns from the flags for the row whose CWIST_ID
 * matches, and returns the integer from kg0.m. The two flags mean different things in each
 * variant.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class AimHintVisibilityAction implements gw1 {
    public final byte variant;
    public final Object subject;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public AimHintVisibilityAction(DriveFragment driveFragment, boolean z, boolean z2) {
        this.variant = 0;
        this.subject = driveFragment;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
    }

    public AimHintVisibilityAction(String str, boolean z, boolean z2) {
        this.variant = 1;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.subject = str;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.variant) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DriveFragment driveFragment = (DriveFragment) this.subject;
                View view = driveFragment.aimHintViewKeyboard;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aimHintViewKeyboard");
                    throw null;
                }
                // Visibility 0 is VISIBLE and 8 is GONE, and the two hints differ only in the
                // keyboard check, so at most one shows: with input false, primaryFlag true,
                // secondaryFlag false and the keyboard view visible, the keyboard hint shows and
                // the plain one is hidden, while secondaryFlag true hides both.
                view.setVisibility((booleanValue || this.primaryFlag) && driveFragment.isKeyboardViewVisible && !this.secondaryFlag ? 0 : 8);
                View view2 = driveFragment.aimHintView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aimHintView");
                    throw null;
                }
                view2.setVisibility((booleanValue || this.primaryFlag) && !driveFragment.isKeyboardViewVisible && !this.secondaryFlag ? 0 : 8);
                return pl5.a;
            default:
                String str = (String) this.subject;
                s85 database = (s85) obj;
                database.getClass();
                // Parameters are bound by 1-based index: the classmates flag, then the teacher
                // flag, then the id, with each flag stored as 1 or 0.
                da4 statement = database.a("UPDATE PROGRAM SET SHARED_WITH_CLASSMATES = ?, SHARED_WITH_TEACHER = ? WHERE CWIST_ID = ?");
                try {
                    int changedRows;
                    try {
                        statement.e(1, this.primaryFlag ? 1 : 0);
                        statement.e(2, this.secondaryFlag ? 1 : 0);
                        statement.r(3, str);
                        statement.O();
                        changedRows = kg0.m(database);
                    } finally {
                        // The finally block releases the statement even when binding or execution
                        // throws.
                        statement.close();
                    }
                    return Integer.valueOf(changedRows);
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
