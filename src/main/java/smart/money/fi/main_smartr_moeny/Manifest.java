/*
 * Declares one permission name constant, built from the app's package name.
 */
package smart.money.fi.main_smartr_moeny;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "smart.money.fi.main_smartr_moeny.permission.C2D_MESSAGE";
    }
}
